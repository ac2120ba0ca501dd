// Stands in for nothing of its own: reaches CoordinatorLayout's package-private setWindowInsets(insets) (keep the
// insets, status bar background drawing, dispatch to the children's behaviours, layout) from inside its package,
// for app.wrap.ViewDelegate's inset listener (the library's own listener body, inlined; it wrote the private
// mLastInsets / mDrawStatusBarBackground under the renamer's names u0 / v0).
package androidx.coordinatorlayout.widget;

import androidx.core.view.WindowInsetsCompat;

public final class CoordinatorLayoutAccess {
    private CoordinatorLayoutAccess() {
    }

    public static WindowInsetsCompat setWindowInsets(CoordinatorLayout layout, WindowInsetsCompat insets) {
        return layout.setWindowInsets(insets);
    }
}
