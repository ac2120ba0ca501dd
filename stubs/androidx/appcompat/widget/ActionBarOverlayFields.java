// Stands in for nothing: writes the two fields that AppCompat 1.3.1 keeps package-private in
// ActionBarOverlayLayout (mCurrentActionBarTopAnimator, mAnimatingForFling), which
// app.support.AnimatorCallbackAdapter kind 8 (the layout's top-animator listener: both cleared when the
// animation ends or is cancelled) writes under shrunk names (C0, p0). It sits in AppCompat's package for
// that access and hands the served fields on.
package androidx.appcompat.widget;

import android.view.ViewPropertyAnimator;

public final class ActionBarOverlayFields {
    private ActionBarOverlayFields() {
    }

    public static void setTopAnimator(ActionBarOverlayLayout layout, ViewPropertyAnimator animator) {
        layout.mCurrentActionBarTopAnimator = animator;
    }

    public static void setAnimatingForFling(ActionBarOverlayLayout layout, boolean animating) {
        layout.mAnimatingForFling = animating;
    }
}
