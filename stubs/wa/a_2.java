// Stands in for Google Analytics v4's CampaignTrackingReceiver statics (machine name wa.a_2; the
// play-services-analytics SDK is not served): a = whether the receiver is registered, exported and
// enabled, checked once per process (null until dispatch5.TaskRunnable kind 18 checks it).
package wa;

public final class a_2 {
    public static Boolean a;

    private a_2() {
    }
}
