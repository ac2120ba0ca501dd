// Stands in for nothing of its own: reaches DrawerLayout's package-private findDrawerWithGravity(int)
// (the drawer child on that side, or null) from inside its package, for app.dispatch5.TaskRunnable
// kind 16 (the drawer's peek runnable, inlined; the renamer called the method d(int)).
package androidx.drawerlayout.widget;

import android.view.View;

public final class DrawerLayoutAccess {
    private DrawerLayoutAccess() {
    }

    public static View findDrawerWithGravity(DrawerLayout layout, int gravity) {
        return layout.findDrawerWithGravity(gravity);
    }
}
