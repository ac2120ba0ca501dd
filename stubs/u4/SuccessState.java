// Stands in for AndroidX core's ColorUtils (androidx.core.graphics) under a renamed name: the colour
// with its alpha replaced, handing on to the served class.
package u4;

import androidx.core.graphics.ColorUtils;

public final class SuccessState {
    private SuccessState() {
    }

    /** {@code color} with its alpha set to {@code alpha} (0..255). */
    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
