// Stands in for Material's AppBarLayout.Behavior.DragCallback (machine name appbar.f_2): whether the
// user may drag the app bar (canDrag), set on the behavior with setDragCallback.
package com.google.android.material.appbar;

public abstract class f_2 extends AppBarLayout.Behavior.DragCallback {
}
