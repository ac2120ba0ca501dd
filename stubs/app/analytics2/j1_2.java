// Stands in for Play services measurement's config provider (machine name app.analytics2.j1_2): the
// upload controller's `a`, which dispatch5.TaskRunnable kind 12 sets as the config's provider (qc.g_2.d).
package app.analytics2;

public final class j1_2 extends UploadComponent {
    public j1_2(p4_2 controller) {
        super(controller);
    }
}
