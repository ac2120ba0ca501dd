/*
 * Shows a modal's content in a BottomSheetBehavior sheet over a dim view, on top of the base modal
 * lifecycle. onPostCreate offsets the expanded sheet below the status bar, starts the sheet hidden
 * and registers sheetCallback. While the sheet is not expanded, onStart makes the dim transparent
 * and onResume posts a scroll runnable. Closing while connected hides the sheet; without a
 * connection the screen fades out.
 */
package app.sheet

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.widget.NestedScrollView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.movi.taxi.partner.R
import app.workmanager.IdleScrollRunnable
import text.TextStyles
import layout.LayoutChangeListener
import app.ui.model.TransitionType

abstract class BottomSheetModalActivity : BaseModalActivity() {
    @JvmField var sheetExpanded: Boolean = false
    /**
     * These holders are built on first access without locking, so only one thread may read them.
     * The casts below read them as the dim view, the scroll view and the sheet behavior.
     */
    @JvmField val dimView = lazy(LazyThreadSafetyMode.NONE, BottomSheetLookup(this, 0))
    @JvmField val scrollViewHolder = lazy(LazyThreadSafetyMode.NONE, BottomSheetLookup(this, 1))
    @JvmField val sheetBehaviorHolder = lazy(LazyThreadSafetyMode.NONE, BottomSheetLookup(this, 2))
    @JvmField val sheetCallback = SheetStateCallback(this)

    /**
     * Finishes through the base setTransition with the FADE animations, then blocks touches on the
     * window and runs backPressed.
     */
    fun finishWithFade() {
        super.setTransition(TransitionType.FADE)
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        backPressed()
    }

    /**
     * Maps alpha 0..1 to 0..92 on the drawable's 0..255 scale; for example, 0.5 gives 46. It does
     * nothing while the dim has no background.
     */
    fun setDimAlpha(alpha: Float) {
        (dimView.value as View)
            .background
            ?.alpha = (92 * alpha).toInt()
    }

    fun getSheetBehavior() = sheetBehaviorHolder.value as BottomSheetBehavior<*>

    final override fun setTransition(exitAnim: TransitionType) {
        val e = connector

        // A connected activity that is already destroyed does nothing here.
        if (e != null && e.connection != null) {
            // Hiding the sheet finishes the activity once the animation is done.
            if (!isDestroyed) {
                window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                getSheetBehavior().setState(BottomSheetBehavior.STATE_HIDDEN)
            }
            return
        }
        finishWithFade()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        created = true
    }

    final override fun onDestroy() {
        try {
            // Removed before the base onDestroy drops the connector. A missing sheet view is
            // logged instead of thrown.
            getSheetBehavior().removeBottomSheetCallback(sheetCallback)
        } catch (e: NullPointerException) {
            log.exception("BottomSheet view is null", e)
        }
        super.onDestroy()
    }

    final override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Uses the platform status_bar_height dimen, or 0 when that resource is missing, so the
        // expanded sheet stops below the status bar.
        val statusBarResId = resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight: Int = if (statusBarResId > 0) {
            resources.getDimensionPixelSize(statusBarResId)
        } else {
            0
        }

        getSheetBehavior().setExpandedOffset(statusBarHeight)

        (scrollViewHolder.value as NestedScrollView).addOnLayoutChangeListener(
            LayoutChangeListener(this, statusBarHeight)
        )

        // The sheet is set to hidden before sheetCallback is added.
        getSheetBehavior().setState(BottomSheetBehavior.STATE_HIDDEN)
        getSheetBehavior().addBottomSheetCallback(sheetCallback)

        window.run {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = Color.TRANSPARENT
        }

        TextStyles.applyStyle(
            this@BottomSheetModalActivity.findViewById<View>(R.id.modal_content),
            7,
            false
        )
    }

    final override fun onResume() {
        super.onResume()
        if (!sheetExpanded) {
            (scrollViewHolder.value as NestedScrollView).post(IdleScrollRunnable(this, 17))
        }
    }

    final override fun onStart() {
        super.onStart()

        (dimView.value as View).setOnClickListener(com.google.android.material.datepicker.n_2(this, 6))

        if (!sheetExpanded) {
            // The colour drawable is set first because setDimAlpha changes nothing without a
            // background. This leaves an unexpanded sheet over a fully transparent dim.
            getColor(R.color.technical_1).also {
                (dimView.value as View).background = ColorDrawable(it)
            }
            setDimAlpha(0f)
        }
    }
}
