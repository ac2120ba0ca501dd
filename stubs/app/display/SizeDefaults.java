// Stands in for CameraX's SizeUtil (CameraX is not served here): the VGA size that bounds image
// analysis by default.
package app.display;

import android.util.Size;

public final class SizeDefaults {
    public static final Size ANALYSIS_SIZE = new Size(640, 480);

    private SizeDefaults() {
    }
}
