// Stands in for DrawerLayout's ViewDragCallback under its machine name s5.e_2 (a private class of the served
// drawerlayout 1.0.0), as app.dispatch5.TaskRunnable kind 16 (its peek runnable, inlined) reads it: a = the
// gravity of the edge it drags from, b = its ViewDragHelper (served), d = the drawer layout.
package s5;

import androidx.customview.widget.ViewDragHelper;
import androidx.drawerlayout.widget.DrawerLayout;

public final class e_2 {
    public final int a;
    public ViewDragHelper b;
    public final DrawerLayout d;

    public e_2(DrawerLayout layout, int gravity) {
        this.d = layout;
        this.a = gravity;
    }
}
