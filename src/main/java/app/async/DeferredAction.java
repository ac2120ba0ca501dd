/*
 * Runnable that carries out one of six deferred actions on an untyped target with a single int,
 * chosen by mode. Mode 0 moves the popup window horizontally, mode 1 re-applies a side sheet
 * state, and mode 2 starts the bottom bar animation. Modes 3 and 4 hand the int to another object.
 * Any other mode walks a set of sessions and acts only on error code 5. Each case casts target to
 * its own type, so the mode and target type must match or run throws ClassCastException.
 */
package app.async;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.view.WindowManager;

import com.google.android.material.sidesheet.SideSheetBehavior;

import g0.l0_2;

import app.bottombar.BottomBarAttacher;
import app.bottombar.BottomBarShowListener;
import app.bottombar.BottomBarUpdateListener;

import java.util.Iterator;
import java.util.LinkedHashSet;

import x.w0_2;

public final class DeferredAction implements Runnable {
    public final int mode;
    public final Object target;
    public final int value;

    public DeferredAction(Object obj, int i, int i2) {
        this.mode = i2;
        this.target = obj;
        this.value = i;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                PopupWindowController popupWindowController = (PopupWindowController) this.target;
                int x = this.value;
                // The new x is always stored in the params, but the window is only relaid out
                // while the bubble is not HIDDEN. A hidden popup therefore keeps the x for when it
                // is shown again.
                WindowManager.LayoutParams layoutParams = popupWindowController.layoutParams;
                layoutParams.x = x;
                ViewManager windowManager = popupWindowController.windowManager;
                ViewGroup container = popupWindowController.windowRoot();
                if (popupWindowController.state != BubbleState.HIDDEN) {
                    windowManager.updateViewLayout(container, layoutParams);
                }
                // The animating flag is cleared even when no layout update was pushed, so a hidden
                // popup does not stay stuck as animating.
                popupWindowController.isAnimating = false;
                return;
            case 1:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                int sheetState = this.value;
                // If no view comes back, the state value is dropped and nothing is applied.
                View view = (View) sideSheetBehavior.p.get();
                if (view != null) {
                    sideSheetBehavior.v(view, sheetState, false);
                    return;
                }
                return;
            case 2:
                BottomBarAttacher bottomBarAttacher = (BottomBarAttacher) this.target;
                int barValue = this.value;
                ValueAnimator animator = new ValueAnimator();
                View barView = bottomBarAttacher.view;
                // Height is read when the task runs, not when it was created, so the bar's size
                // after layout is used.
                int height = barView.getHeight();
                ViewGroup.LayoutParams barLayoutParams = barView.getLayoutParams();
                if (barLayoutParams instanceof ViewGroup.MarginLayoutParams) {
                    height += ((ViewGroup.MarginLayoutParams) barLayoutParams).bottomMargin;
                }
                // The animation runs from 0 to the bar height plus its bottom margin when the
                // params carry margins. For example, height 120 with bottomMargin 16 animates 0 to
                // 136. Without margin params it animates 0 to 120.
                animator.setIntValues(new int[]{0, height});
                animator.setInterpolator(BottomBarAttacher.INTERPOLATOR);
                animator.setDuration(bottomBarAttacher.duration);
                // barValue goes only to the start/end listener. The update listener is always
                // built with mode 1.
                animator.addListener(new BottomBarShowListener(bottomBarAttacher, barValue));
                animator.addUpdateListener(new BottomBarUpdateListener(bottomBarAttacher, 1));
                animator.start();
                return;
            case 3:
                ((t4.b_2) this.target).i(this.value);
                return;
            case 4:
                ((g0.j_2) this.target).a(this.value);
                return;
            default:
                // Here target is a set of sessions and value is an error code. Every element is
                // visited in insertion order.
                LinkedHashSet linkedHashSet = (LinkedHashSet) this.target;
                int code = this.value;
                Iterator it = linkedHashSet.iterator();
                while (it.hasNext()) {
                    w0_2 session = (w0_2) it.next();
                    if (code == 5) {
                        // Only code 5 takes the session's lock. Inside it, the element check and
                        // the close loop run under the same lock.
                        synchronized (session.p) {
                            if (session.m() && session.q != null) {
                                session.l("Close DeferrableSurfaces for CameraDevice error.");
                                Iterator it2 = session.q.iterator();
                                while (it2.hasNext()) {
                                    ((l0_2) it2.next()).a();
                                }
                            }
                        }
                    } else {
                        // For any other code an element is only dereferenced, so a null element
                        // still throws.
                        session.getClass();
                    }
                }
                return;
        }
    }
}
