// Reaches Material 1.4.0's HeaderBehavior from inside Material's package (the class and its members are
// package-private in the served library; the code names it by its shrunk name id.g_2), as app.task.TaskDispatcher
// kind 6 (HeaderBehavior's fling runnable, inlined) reads it: scroller (d), setHeaderTopBottomOffset (x) and
// onFlingFinished (AppBarLayout.BaseBehavior's: snap to a child, then the lift-on-scroll state, which the
// caller inlined over BaseBehavior's private members). Hands on to the served behavior.
package com.google.android.material.appbar;

import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class HeaderBehaviorAccess {
    private HeaderBehaviorAccess() {
    }

    public static OverScroller scroller(CoordinatorLayout.Behavior behavior) {
        return ((HeaderBehavior) behavior).scroller;
    }

    public static int setHeaderTopBottomOffset(CoordinatorLayout.Behavior behavior, CoordinatorLayout parent, View header, int offset) {
        return ((HeaderBehavior) behavior).setHeaderTopBottomOffset(parent, header, offset);
    }

    public static void onFlingFinished(CoordinatorLayout.Behavior behavior, CoordinatorLayout parent, View header) {
        ((HeaderBehavior) behavior).onFlingFinished(parent, header);
    }
}
