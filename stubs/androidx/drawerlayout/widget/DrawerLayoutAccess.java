// Stands in for nothing of its own: reaches DrawerLayout's package-private findDrawerWithGravity(int)
// (the drawer child on that side, or null) from inside its package, for app.dispatch5.TaskRunnable
// kind 16 (the drawer's peek runnable, inlined; the renamer called the method d(int)); and, for the same
// runnable, LayoutParams' package-private isPeeking (the renamer's `c`) and DrawerLayout's package-private
// cancelChildViewTouch() (the inlined body read its private mChildrenCanceledTouch as `x0`).
package androidx.drawerlayout.widget;

import android.view.View;

public final class DrawerLayoutAccess {
    private DrawerLayoutAccess() {
    }

    public static View findDrawerWithGravity(DrawerLayout layout, int gravity) {
        return layout.findDrawerWithGravity(gravity);
    }

    public static void setPeeking(DrawerLayout.LayoutParams params, boolean peeking) {
        params.isPeeking = peeking;
    }

    public static void cancelChildViewTouch(DrawerLayout layout) {
        layout.cancelChildViewTouch();
    }
}
