/*
 * Plays a swipe hint on the row at adapter position 0 as an item decoration. On construction it
 * starts a 750 ms slide left to 20% of the row width, then a 375 ms slide back. Each frame stores
 * the offset in swipeOffset and invalidates the RecyclerView, and onDraw paints the background and
 * translates the row from that offset through SwipeBackgroundHelper.
 */
package app.view2

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import recycler.BaseViewHolder
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import androidx.recyclerview.widget.RecyclerView.State as RecyclerViewState

class UnderSwipeAnimator(
    @JvmField val recyclerView: RecyclerView,
    private val underSwipeDrawable: Drawable
) : ItemDecoration() {

    @JvmField val viewHolder: BaseViewHolder
    /**
     * The helper is built lazily on the first onDraw, and the same instance is reused for every
     * frame.
     */
    @JvmField val helperLazy = lazy { SwipeBackgroundHelper(underSwipeDrawable) }
    @JvmField val itemView: View
    var swipeOffset = 0f
    private val animatorSet: AnimatorSet = AnimatorSet()

    init {
        // This throws IllegalArgumentException when no holder is bound at position 0, for example
        // when the list is empty or not yet laid out.
        viewHolder = requireNotNull(recyclerView.findViewHolderForAdapterPosition(0)) as BaseViewHolder
        itemView = viewHolder.itemView
        // The width is read once at construction, so a 500 px row gives -100 px, and an unmeasured
        // row of width 0 makes both animators run from 0 to 0.
        val swipeOffsetPlaceHolder = -itemView.width * .2f
        val leftAnimator =
            ValueAnimator.ofFloat(0f, swipeOffsetPlaceHolder).apply { duration = 750 }
        leftAnimator.addUpdateListener { it: ValueAnimator ->
            swipeOffset = it.animatedValue as Float
            recyclerView.invalidate()
        }
        val backToNormalAnimator =
            ValueAnimator.ofFloat(swipeOffsetPlaceHolder, 0f).apply { duration = 375 }
        backToNormalAnimator.addUpdateListener { it: ValueAnimator ->
            swipeOffset = it.animatedValue as Float
            recyclerView.invalidate()
        }
        animatorSet.playSequentially(
            leftAnimator,
            backToNormalAnimator
        )
        // The end listener clears the row, removes this decoration and lets the holder recycle again.
        viewHolder.setIsRecyclable(false)
        animatorSet.addListener(AnimationEndListener(0, this, functions.Action { }))
        animatorSet.start()
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerViewState) {
        this.helperLazy.value.drawUnderSwipe(canvas, itemView, swipeOffset)
        this.helperLazy.value.applyTranslation(itemView, swipeOffset, 0f, true)
        // Once no decorations remain attached, this stops asking for another redraw.
        if (recyclerView.itemDecorationCount == 0) return
        recyclerView.invalidateItemDecorations()
    }
}
