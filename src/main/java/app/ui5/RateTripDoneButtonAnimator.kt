/*
 * Collapses the rate trip payment status area and grows the rating area, once, the first time the
 * view is asked to hide. On that call the hide starts four things: a height animation, a fade, a
 * toolbar button color animation and a rating container size animation, all with the collapse
 * duration. The expanded flag keeps the sequence from running a second time. Views are looked up
 * from the activity at construction, so the activity layout must already be set.
 */
package app.ui5

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.map.ValueAnimatorListener as ViewAnimatorUpdateListener
import app.imagehelper.HeightAnimation
import app.imagehelper.ViewAnimations
import app.theme.ThemeColors
import app.view2.AnimationEndListener as ViewAnimatorListener
import com.movi.taxi.partner.R
import app.ui.dialog2.GradientShaderFactory
import app.ui.views.Dismissible

class RateTripDoneButtonAnimator(activity: Activity) : Dismissible {
	/**
	 * Set to true after the first hide and never reset, so the collapse sequence runs at most once
	 * per instance.
	 */
	private var expanded = false

	/**
	 * Read once from an integer resource; this class does not use it itself.
	 */
	@JvmField
	val expandDuration = activity.resources.getInteger(R.integer.rate_trip_done_button_expand_duration)

	/**
	 * Used as the duration of the height collapse, the fade and both value animators, so they all
	 * run in step.
	 */
	private val collapseDuration = activity.resources.getInteger(R.integer.rate_trip_collapse_duration)

	private val rateContainer = activity.findViewById<LinearLayout>(R.id.rate_trip_rate_container)

	@JvmField
	val doneButton = activity.findViewById<Button>(R.id.rate_trip_done_button)

	/**
	 * Given a rectangular background at construction, painted with a gradient between shades 1 and
	 * 2 of the theme primary color.
	 */
	private val paymentStatusContainer = activity.findViewById<View>(R.id.rate_trip_payment_status_container).apply {
		val colors = ThemeColors.lock.getColors(activity)
		background = PaintDrawable().apply {
			shape = RectShape()
			shaderFactory = GradientShaderFactory(intArrayOf(colors.primaryColor.shade(1), colors.primaryColor.shade(2)))
		}
	}

	private val additionalInfoContainer = activity.findViewById<View>(R.id.rate_trip_additional_info_container)

	private val toolbarRightButton = activity.findViewById<TextView>(R.id.rate_trip_toolbar_button_right)

	override fun setEnabled(enable: Boolean) {

	}

	// Collapses the payment status area, recolors the toolbar button and grows the rating area once, when hidden.
	override fun setVisible(visible: Boolean) {
		// Showing the view, or hiding it after it has expanded, does nothing.
		if (!visible && !expanded) {
			// Cancels any animation still attached to the container before the new height
			// animation is started on it.
			paymentStatusContainer.animation?.cancel()
			val height = paymentStatusContainer.height
			// The layout-param height can be a constant such as WRAP_CONTENT (-2) rather than a
			// pixel size, unlike the measured height read above.
			val startHeight = paymentStatusContainer.layoutParams.height
			val collapse = HeightAnimation(paymentStatusContainer, startHeight, height, 1)
			val duration = collapseDuration.toLong()
			collapse.duration = duration
			paymentStatusContainer.startAnimation(collapse)
			ViewAnimations.animateFade(additionalInfoContainer, collapseDuration)

			val context = toolbarRightButton.context
			val startColor = ThemeColors.lock.getColors(context).getContentOnPrimary()
			val endColor = ThemeColors.lock.getColors(context).secondaryColor.shade(2)
			// ArgbEvaluator blends each color channel separately, from the content-on-primary
			// color to shade 2 of the secondary color.
			val colorAnimator = ValueAnimator.ofObject(ArgbEvaluator(), startColor, endColor)
			colorAnimator.duration = duration
			colorAnimator.addUpdateListener(ViewAnimatorUpdateListener(toolbarRightButton, 7))
			colorAnimator.addListener(ViewAnimatorListener(1, toolbarRightButton, context))
			colorAnimator.start()

			// Runs from size_2XL to size_2XL plus size_L. For example, 32 px and 16 px give a
			// range of 32 to 48.
			val startSize = toolbarRightButton.resources.getDimension(R.dimen.size_2XL)
			val sizeAnimator = ValueAnimator.ofFloat(startSize,
					toolbarRightButton.resources.getDimension(R.dimen.size_L) + startSize)
			sizeAnimator.duration = duration
			sizeAnimator.addUpdateListener(ViewAnimatorUpdateListener(rateContainer, 6))
			// The done button is hidden at once, before the size animation begins.
			doneButton.visibility = View.GONE
			sizeAnimator.addListener(AnimatorEndListener(this))
			sizeAnimator.start()
			// Set only after every animation has started, so later calls fail the check above.
			expanded = true
		}
	}
}
