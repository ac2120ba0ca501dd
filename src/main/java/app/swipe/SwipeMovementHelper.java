package app.swipe;

import androidx.recyclerview.widget.RecyclerView;

import app.interpolation.CurveInterpolator;

import recycler.BaseViewHolder;

import com.movi.taxi.partner.R;

/**
 * Converts movement direction flags and computes the auto-scroll speed while dragging.
 */
public abstract class SwipeMovementHelper {

    public static final CurveInterpolator decelerateInterpolator = new CurveInterpolator(2);
    public static final CurveInterpolator accelerateInterpolator = new CurveInterpolator(3);
    public int maxDragScroll = -1;

    /**
     * Replaces the relative direction bits (mask 0x303030) with absolute ones
     * depending on the layout direction (0 means left to right).
     *
     * @param flags     The flag value that include any number of movement flags.
     * @param layoutDirection  The layout direction of the View.
     * @return Updated flags by applying the layout direction.
     */
    public static int convertFlagsToRtl(final int flags, final int layoutDirection) {
        final int masked = flags & 0x303030;
        if (masked == 0) {
            return flags;
        }
        int updatedFlags = flags & ~masked;
        final int converted;
        // Left to right: 0x10 becomes 0x04 and 0x20 becomes 0x08.
        if (layoutDirection == 0) {
            converted = masked >> 2;
        } else {
            // Right to left swaps them: 0x10 becomes 0x08 and 0x20 becomes 0x04.
            final int shifted = masked >> 1;
            updatedFlags |= ~0x303030 & shifted;
            converted = (shifted & 0x303030) >> 2;
        }
        return updatedFlags | converted;
    }

    /**
     * Replaces the absolute direction bits (mask 0xc0c0c) with relative ones
     * depending on the layout direction (0 means left to right).
     *
     * @param flags The flags to be converted
     * @param layoutDirection The layout direction of the View.
     * @return Updated flags by applying the layout direction.
     */
    public static int convertFlagsToLtr(final int flags, final int layoutDirection) {
        final int masked = flags & 0xc0c0c;
        if (masked == 0) {
            return flags;
        }
        int updatedFlags = flags & ~masked;
        final int converted;
        // Left to right: 0x04 becomes 0x10 and 0x08 becomes 0x20.
        if (layoutDirection == 0) {
            converted = masked << 2;
        } else {
            // Right to left swaps them: 0x04 becomes 0x20 and 0x08 becomes 0x10.
            final int shifted = masked << 1;
            updatedFlags |= ~0xc0c0c & shifted;
            converted = (shifted & 0xc0c0c) << 2;
        }
        return updatedFlags | converted;
    }

    /**
     * Scroll step for one frame while dragging past an edge, growing with overshoot and drag time.
     */
    public final int interpolateScrollDistance(
            final RecyclerView recyclerView,
            final int length,
            final int deltaVelocity,
            final long timeStartedDragging) {
        // The dimension is read only while the field holds -1, then reused.
        if (this.maxDragScroll == -1) {
            this.maxDragScroll = recyclerView.getResources().getDimensionPixelSize(
                    R.dimen.item_touch_helper_max_drag_scroll_per_frame);
        }
        final int maxScroll = this.maxDragScroll;
        final int absDelta = Math.abs(deltaVelocity);
        final int sign = (int) Math.signum(deltaVelocity);
        // Calculate the ratio of how far out of bounds we are, between 0 and 1.
        final float ratio = Math.min(1f, 1f * absDelta / length);
        // Uses the overshoot ratio, e.g. a delta of 30 over a length of 60 gives 0.5 before the
        // curve.
        final int speed = (int) (sign * maxScroll
                * accelerateInterpolator.getInterpolation(ratio));
        // Calculate the time spent dragging, capped at 2000 ms.
        final float duration = timeStartedDragging <= 2000L ? timeStartedDragging / 2000.0F : 1f;
        final int finalspeed = (int) (speed * decelerateInterpolator.getInterpolation(duration));
        // Never returns 0, so an edge drag always scrolls; a zero delta yields -1.
        return finalspeed == 0 ? (deltaVelocity > 0 ? 1 : -1) : finalspeed;
    }

    /**
     * The directions a row may be swiped (bits 8-15) and dragged (bits 16-23), relative flags
     * allowed (SwipeGestureListener and SwipeTouchHelper turn them absolute with convertFlagsToRtl).
     */
    public abstract int getMovementFlags(RecyclerView recyclerView, BaseViewHolder viewHolder);

    /** A dragged row was let go over {@code target}: true when the list moved it there. */
    public abstract boolean onMove(RecyclerView recyclerView, BaseViewHolder viewHolder, BaseViewHolder target);

    /** A row was swiped off in {@code direction} (SwipeRunnable kind 3, once the list is idle). */
    public abstract void onSwiped(BaseViewHolder viewHolder, int direction);

    /** A row's drag or swipe is over: its view is drawn in place again. */
    public void clearView(RecyclerView recyclerView, BaseViewHolder viewHolder) {
        viewHolder.itemView.setTranslationX(0f);
        viewHolder.itemView.setTranslationY(0f);
    }
}
