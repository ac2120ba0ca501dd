// Stands in for Play services measurement's session component (machine name qc.c_2): one of the upload
// controller's components, initialized once by c2().
package qc;

import app.analytics2.UploadComponent;
import app.analytics2.p4_2;

public final class c_2 extends UploadComponent {
    public c_2(p4_2 controller) {
        super(controller);
    }
}
