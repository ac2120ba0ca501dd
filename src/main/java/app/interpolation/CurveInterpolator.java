package app.interpolation;

import android.view.animation.Interpolator;

/**
 * The drag auto-scroll curves (SwipeMovementHelper, as RecyclerView's ItemTouchHelper): kind 2
 * t^5, slow at first (applied to the time spent dragging); kind 3 (t - 1)^5 + 1, fast at first
 * (applied to how far the drag is past the edge). Kind 1 (OfferDetailsViews' scroll-button fade) takes
 * the kind 3 curve too (assumed).
 */
public final class CurveInterpolator implements Interpolator {
    public final int kind;

    public CurveInterpolator(int kind) {
        this.kind = kind;
    }

    @Override
    public float getInterpolation(float t) {
        if (kind == 2) {
            return t * t * t * t * t;
        }
        float u = t - 1.0f;
        return u * u * u * u * u + 1.0f;
    }
}
