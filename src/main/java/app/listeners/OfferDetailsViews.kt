/*
 * Holds the views of an offer details panel and keeps its scroll hints in step with the scroll
 * position. The constructor looks up the views and registers scroll and global-layout listeners on
 * the ScrollView. It also binds the scroll button's click, sets the pickup and drop-off pin icons,
 * and schedules the text cells to be selected. updateScrollButton turns the scroll fraction into
 * top and bottom gradient opacity and fades the scroll button in or out. A fade is skipped while
 * state is already HIDING or SHOWING.
 */
package app.listeners

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import com.movi.taxi.partner.R
import math.MathUtils
import views.ClickBinder
import app.interpolation.CurveInterpolator as Interpolator
import app.dispatch.DispatchingThunk
import app.graphics.IconUtils
import app.markers.PinIcon

class OfferDetailsViews(context: Context, offerContainer: ViewGroup) {

    val scrollView: ScrollView = offerContainer.findViewById(R.id.offer_container_details_scroll)
    @JvmField
    val scrollButton: View = offerContainer
        .findViewById(R.id.offer_container_details_scroll_button)
    val detailsView: View = offerContainer.findViewById(R.id.offer_container_details)
    val topGradient: View = offerContainer.findViewById(R.id.offer_container_details_top_gradient)
    val bottomGradient: View = offerContainer.findViewById(R.id.offer_container_details_bottom_gradient)

    @JvmField
    var state = OfferDetailsState.EMPTY

    init {
        scrollView.viewTreeObserver.addOnScrollChangedListener(ScrollListener(this, 0))
        scrollView.viewTreeObserver.addOnGlobalLayoutListener(LayoutListener(this, 0))

        ClickBinder.onClick(scrollButton, DispatchingThunk(this, 9))

        val pickIcon = offerContainer.findViewById<ImageView>(R.id.offer_pickup_icon)
        pickIcon.setImageDrawable(IconUtils.pinDrawable(PinIcon.A, context, R.dimen.size_L))

        val dropIcon = offerContainer.findViewById<ImageView>(R.id.offer_dropoff_icon)
        dropIcon.setImageDrawable(IconUtils.pinDrawable(PinIcon.B, context, R.dimen.size_L))

        val customerCell = offerContainer.findViewById<View>(R.id.offer_customer_name)

        val notesCell = offerContainer.findViewById<View>(R.id.offer_notes_text)
        val pickupCell = offerContainer.findViewById<View>(R.id.offer_pickup_text)
        val stopCell = offerContainer.findViewById<View>(R.id.offer_stop_text)
        val dropOffCell = offerContainer.findViewById<View>(R.id.offer_dropoff_text)

        // All five cells are deselected now and selected together 3000 ms later, by a callback
        // posted on notesCell.
        notesCell.isSelected = false
        customerCell.isSelected = false
        pickupCell.isSelected = false
        stopCell.isSelected = false
        dropOffCell.isSelected = false
        notesCell.postDelayed({
            customerCell.isSelected = true
            notesCell.isSelected = true
            pickupCell.isSelected = true
            stopCell.isSelected = true
            dropOffCell.isSelected = true
        }, 3000)
    }

    fun updateScrollButton() {
        // range is how far the content can scroll; it is 0 when the details fit, which leaves both
        // gradients fully transparent.
        val range = Math.max(detailsView.height - scrollView.height, 0)
        val position = scrollView.scrollY

        val visualPosition = if (range > 0) {
            // Example: details 1500 px tall in a 1000 px ScrollView gives range 500. At scrollY 50
            // the fraction is 0.1, so top alpha is 0.4 and bottom alpha is 1; at scrollY 450
            // bottom alpha is 0.4, and at 500 it is 0. Each gradient therefore fades fully over a
            // quarter of the range.
            MathUtils.clampInt(position, 0, range).toFloat() / range
        } else 0f

        val topOpacity = if (range > 0) {
            MathUtils.clampFloat((visualPosition * 4), 0f, 1f)
        } else 0f

        val bottomOpacity = if (range > 0) {
            MathUtils.clampFloat((1 - visualPosition) * 4, 0f, 1f)
        } else 0f

        topGradient.alpha = topOpacity
        bottomGradient.alpha = bottomOpacity

        val view = scrollButton

        // A zero bottom alpha means the end is reached or nothing scrolls. The button then fades
        // out over 300 ms, but only if it is visible and not already hiding.
        if (bottomOpacity == 0f) {
            if(state != OfferDetailsState.HIDING && view.visibility == View.VISIBLE) {
                view.animate()
                    .alpha(0f)
                    .setDuration(300)
                    .setInterpolator(Interpolator(1))
                    .withStartAction(VisibilityRunnable(this, 1))
                    .withEndAction(VisibilityRunnable(this, 0))
                    .start()
            }
        } else {
            // Otherwise it fades in unless already SHOWING; unlike the hide branch, this one does
            // not check the current visibility.
            if(state != OfferDetailsState.SHOWING) {
                view.animate()
                        .alpha(1f)
                        .setDuration(300)
                        .setInterpolator(Interpolator(1))
                        .withStartAction(VisibilityRunnable(this, 3))
                        .withEndAction(VisibilityRunnable(this, 2))
                        .start()
            }
        }
    }
}
