// Stands in for Play services measurement's holder of its central object (obfuscated in the library)
// under the renamer's name app.analytics2.TrackerHolder: `kind` is the AnalyticsTracker it holds
// (the renamer's field name; exec.ExecutorWrapper kind 2 reads the tracker's worker through it).
package app.analytics2;

public final class TrackerHolder {
    public final Object kind;

    public TrackerHolder(AnalyticsTracker tracker) {
        this.kind = tracker;
    }
}
