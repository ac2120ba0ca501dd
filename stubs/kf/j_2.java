// Stands in for Crashlytics' crash-time task (machine name kf.j_2; firebase-crashlytics is not served here):
// e = the controller whose reports it sends once settings arrive.
package kf;

public final class j_2 {
    public final l e;

    public j_2(l controller) {
        this.e = controller;
    }
}
