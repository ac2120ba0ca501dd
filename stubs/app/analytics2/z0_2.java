// Stands in for Play services measurement's network component (machine name app.analytics2.z0_2): one of
// the upload controller's components (kind = which of the SDK's merged roles; 1 = the upload network
// component), initialized once by c2().
package app.analytics2;

public final class z0_2 extends UploadComponent {
    public final int kind;

    public z0_2(p4_2 controller, int kind) {
        super(controller);
        this.kind = kind;
    }
}
