// Stands in for AndroidX core's ViewCompat API 29 helper (machine name d5.n0_2):
// setSystemGestureExclusionRects (c). Hands on to androidx.core.view.ViewCompat.
package d5;

import android.graphics.Rect;
import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.List;

public final class n0_2 {
    private n0_2() {
    }

    /** Sets the view's system gesture exclusion rectangles. */
    public static void c(View view, List<Rect> rects) {
        ViewCompat.setSystemGestureExclusionRects(view, rects);
    }
}
