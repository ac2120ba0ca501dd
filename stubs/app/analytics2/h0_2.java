// Stands in for Play services measurement's flag list (machine name app.analytics2.h0_2), the flags the
// upload and trigger code reads. Names and defaults assumed: v0 = the trigger-URI age limit (ms; 0 turns
// the clean-up off), N0 = sGTM batch upload on, E = sGTM minimum upload latency (ms), D = the
// batch-upload latency after a trigger registration (ms).
package app.analytics2;

public final class h0_2 {
    public static final g0_2 v0 = new g0_2("measurement.trigger_uri.max_age_millis", 2592000000L);
    public static final g0_2 N0 = new g0_2("measurement.sgtm.batch_upload.enabled", Boolean.TRUE);
    public static final g0_2 E = new g0_2("measurement.sgtm.upload.min_latency_millis", 5000L);
    public static final g0_2 D = new g0_2("measurement.upload.batch_latency_millis", 5000L);

    private h0_2() {
    }
}
