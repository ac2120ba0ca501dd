// Stands in for Play services' GoogleApiAvailability under a machine name (eb.i_2), for its static instance
// field `a` (aa0.z_2 kind 10 reads it before the error string, getInstance() as inlined); hands on to
// GoogleApiAvailability.getInstance().
package eb;

import com.google.android.gms.common.GoogleApiAvailability;

public final class i_2 {
    public static final GoogleApiAvailability a = GoogleApiAvailability.getInstance();

    private i_2() {
    }
}
