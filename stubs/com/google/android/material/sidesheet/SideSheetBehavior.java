// Stands in for Material's SideSheetBehavior (Material 1.8 and later; the build serves 1.4.0, which has
// none), with the members its two posted runnables read under their machine names: app.async.DeferredAction
// kind 1 (setState's run-after-layout: p = viewRef, v(child, state, isReleasingView) = startSettling) and
// app.binding.TaskRunnable kind 25 (the StateSettlingTracker's continue-settling runnable: i = the drag
// helper, whose g() is continueSettling(true); h = state; t(state) = setStateInternal). As in the library,
// viewRef and the drag helper stay null until the sheet is laid out; without a drag helper a settle lands
// on its state at once.
package com.google.android.material.sidesheet;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.customview.widget.ViewDragHelper;

import java.lang.ref.WeakReference;

import com.google.android.gms.common.api.internal.r_2;

public class SideSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    /** The sheet's drag helper (ViewDragHelper); null until the sheet is laid out. */
    public DragHelper i;

    /** The sheet's state (the library's STATE_ codes). */
    public int h = STATE_EXPANDED;

    /** The sheet view, weakly held; null until the sheet is laid out. */
    public WeakReference<V> p;

    /**
     * The settle-continuation tracker (the library's StateSettlingTracker, which posts the settle runnable
     * app.binding.TaskRunnable kind 25); set by whoever lays the sheet out with a drag helper.
     */
    public r_2 stateSettlingTracker;

    /** setStateInternal: records the new state. */
    public void t(int state) {
        if (h == state) {
            return;
        }
        h = state;
    }

    /**
     * startSettling: slides the sheet toward the state's edge when a drag helper can settle it (the state
     * is SETTLING meanwhile and the tracker continues it), else sets the state at once.
     */
    public void v(View child, int state, boolean isReleasingView) {
        DragHelper helper = i;
        int left = state == STATE_HIDDEN ? child.getRight() : child.getLeft();
        boolean settling = helper != null && (isReleasingView
                ? helper.helper.settleCapturedViewAt(left, child.getTop())
                : helper.helper.smoothSlideViewTo(child, left, child.getTop()));
        if (!settling) {
            t(state);
        } else {
            t(STATE_SETTLING);
            if (stateSettlingTracker != null) {
                stateSettlingTracker.c(state);
            }
        }
    }

    /** The sheet's ViewDragHelper under the machine name the settle runnable calls. */
    public static final class DragHelper {
        public final ViewDragHelper helper;

        public DragHelper(ViewDragHelper helper) {
            this.helper = helper;
        }

        /** continueSettling(true): whether the settle still moves. */
        public boolean g() {
            return helper.continueSettling(true);
        }
    }
}
