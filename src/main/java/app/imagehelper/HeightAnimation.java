package app.imagehelper;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Animates a view's height, by kind: 0 grows it from nothing to {@code fullHeight} (the view is
 * shown first), 1 shrinks it from {@code fullHeight} to nothing and hides it at the end
 * (RateTripDoneButtonAnimator's payment status area). Either way the view's layout height goes
 * back to {@code layoutHeight} (the height its layout params asked for) once the animation ends,
 * so the view sizes itself as before.
 */
public final class HeightAnimation extends Animation {
    public final View view;
    public final int layoutHeight;
    public final int fullHeight;
    public final int kind;

    public HeightAnimation(View view, int layoutHeight, int fullHeight, int kind) {
        this.view = view;
        this.layoutHeight = layoutHeight;
        this.fullHeight = fullHeight;
        this.kind = kind;
        if (kind == 0) {
            view.getLayoutParams().height = 0;
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (interpolatedTime >= 1f) {
            if (kind == 1) {
                view.setVisibility(View.GONE);
            }
            params.height = layoutHeight;
        } else {
            float shown = kind == 1 ? 1f - interpolatedTime : interpolatedTime;
            params.height = (int) (fullHeight * shown);
        }
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
