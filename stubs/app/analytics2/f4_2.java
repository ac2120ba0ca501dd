// Stands in for Play services measurement's install-referrer receiver component (machine name app.analytics2.f4_2): one of the upload
// controller's components, initialized once by c2().
package app.analytics2;

public final class f4_2 extends UploadComponent {
    public f4_2(p4_2 controller) {
        super(controller);
    }
}
