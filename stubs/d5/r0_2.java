// Stands in for AndroidX core's ViewCompat (machine name d5.r0_2): its view -> animator map (a) and
// animate(view) (a(View)), handing on to androidx.core.view.ViewCompat.
package d5;

import java.util.WeakHashMap;

public final class r0_2 {
    private r0_2() {
    }

    /** ViewCompat.animate: an animator of the view's properties (app.shared.AppWrapper's action-mode fade). */
    public static ViewAnimator a(android.view.View view) {
        return new ViewAnimator(androidx.core.view.ViewCompat.animate(view));
    }

    /** ViewCompat's per-view animator map. */
    public static final WeakHashMap a = new WeakHashMap();
}
