/*
 * An Animator listener whose kind decides what happens when an animation ends. Kind 0 tears down a
 * swipe-under animation and then runs the payload Action. Any other kind resets a TextView's text
 * color from the default colors for the payload Context. Start, repeat and cancel do nothing for
 * every kind.
 */
package app.view2;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import functions.Action;
import app.theme.ColorsHolder;

public final class AnimationEndListener implements Animator.AnimatorListener {

    public final int kind;
    public final Object holder;
    public final Object payload;

    public AnimationEndListener(int kind, Object holder, Object payload) {
        this.kind = kind;
        this.holder = holder;
        this.payload = payload;
    }

    private final void onFadeOutStart(Animator animation) {}

    private final void onFadeInStart(Animator animation) {}

    private final void onTransitionEnd(Animator animation) {}

    private final void onSlideEnd(Animator animation) {}

    private final void onFadeEnd(Animator animation) {}

    private final void onScaleEnd(Animator animation) {}

    @Override
    public final void onAnimationCancel(Animator animation) {
        // Cancel needs no work of its own, because Animator calls onAnimationEnd after
        // onAnimationCancel, so the teardown still runs.
        int kind = this.kind;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 0:
                {
                    // The helper clears the item view, the animator removes itself as an item
                    // decoration and the holder becomes recyclable again, all before the payload
                    // action runs.
                    UnderSwipeAnimator swipe = (UnderSwipeAnimator) holder;

                    SwipeBackgroundHelper value = (SwipeBackgroundHelper) swipe.helperLazy.getValue();
                    View view = swipe.itemView;

                    // Forces the lazy helper to exist and throws if it is null before clearView
                    // runs.
                    value.getClass();

                    value.clearView(view);
                    swipe.recyclerView.removeItemDecoration(swipe);
                    swipe.viewHolder.setIsRecyclable(true);

                    ((Action) payload).run();
                    return;
                }
            default:
                ((TextView) holder).setTextColor(ColorsHolder.defaultColors.textColors((Context) payload));
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        int kind = this.kind;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        int kind = this.kind;
    }
}
