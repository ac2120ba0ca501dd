/*
 * Looks up an offer bubble's views once from a root layout, styles them and wires their touch and
 * click input; bindOfferInfo then fills them from a DriverBubbleOfferInfo. Every view field is
 * assigned in the constructor, so it must finish before any bind. Clicks on the slider and the
 * reject button run whichever of firstOverlayAnimator and secondOverlayAnimator is set at click
 * time, so callers can assign them after construction. Each bind sets texts, colors, sizes,
 * visibility and gesture exclusion, and setTextOrHide shows or collapses a view depending on
 * whether its text is null.
 */
package app.async

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import views.ClickBinder
import app.graphics.IconUtils
import app.markers.PinIcon
import app.listeners.OfferDetailsViews
import androidx.core.view.doOnPreDraw
import androidx.core.view.ViewCompat as WindowInsetsSupport
import app.theme.ThemeColors
import com.movi.taxi.partner.R
import com.lanviren.taxi.driver.platform.view.SlideToActionView
import com.lanviren.taxi.driver.platform.view.TimeLine

class CallbackHolder(rootView: ViewGroup) {
    /** The root the views are looked up in (TouchDispatcher kind 0 forwards touches to it). */
    val contentView: ViewGroup = rootView
    /**
     * Read only in bindOfferInfo, where the window width caps how wide the customer name may grow.
     */
    val windowManager: WindowManager
    val arrivalTimeText: TextView
    val offerFullContainer: ViewGroup
    val arrivalDistanceText: TextView
    val priceMultiplierIcon: ImageView
    val priceMultiplierText: TextView
    val priceMultiplierContainer: View
    val channelNameText: TextView
    val costTypeText: TextView
    val costText: TextView
    val actionSlider: SlideToActionView
    val timeline: TimeLine
    val costContainer: View
    val customerNameContainer: View
    val customerNameText: TextView
    val customerRatingContainer: View
    val customerRatingText: TextView
    val ratingAndUsernameContainer: View
    val waypointsContainer: ViewGroup
    val pickupContainer: ViewGroup
    val pickupText: TextView
    val pickupTimeAndDistanceText: TextView
    val stopContainer: ViewGroup
    val stopText: TextView
    val dropoffContainer: ViewGroup
    val dropoffText: TextView
    val dropoffTimeAndDistanceText: TextView
    val notesContainer: ViewGroup
    val notesText: TextView
    val additionalInfoText: TextView
    /**
     * Looked up from the root rather than offerFullContainer, so it may sit outside the full card;
     * its touches go to a TapClickListener set up in init.
     */
    val offerTouchExpander: View
    /**
     * Has no click handling of its own; init forwards each of its touch events to actionSlider.
     */
    val acceptTouchExpander: View
    val bonusForDriverContainer: View
    val bonusForDriverText: TextView
    val costPerDistanceText: TextView
    val tollRoadsText: TextView
    val paymentTypeText: TextView
    val paymentTypeIcon: ImageView
    val secondPaymentTypeIcon: ImageView
    val bonusForDriverHintText: TextView
    /**
     * Built over offer_container from the root; updateScrollButton is called at the start of every
     * bind and from the tap callback on offerTouchExpander.
     */
    val offerContainerController: OfferDetailsViews
    /**
     * Its visibility is copied from paymentTypeIcon in a runnable posted to the main looper during
     * each bind.
     */
    val paymentMethodGradient: View
    var offerState: BubbleViewProvider? = null
    /**
     * Run on a click of actionSlider; while null, the click does nothing.
     */
    var firstOverlayAnimator: ThunkFunction0? = null
    /**
     * Run on a click of the reject button; while null, the click does nothing.
     */
    var secondOverlayAnimator: (() -> Any?)? = null
    val costWeightSpace: View
    val driveMeHomeHeader: TextView
    val assignedByOperatorHeader: TextView

    init {
        windowManager = rootView.context.getSystemService(
            Context.WINDOW_SERVICE
        ) as WindowManager
        // Apart from the touch expanders, the reject button, offer_container and the details
        // scroll, every view below is searched for inside this container, so those ids must sit
        // under it.
        offerFullContainer = rootView.findViewById<ViewGroup>(R.id.offer_full_container)
        arrivalTimeText =
            offerFullContainer.findViewById<TextView>(R.id.offer_estimation_arrival_time)
        arrivalDistanceText =
            offerFullContainer.findViewById<TextView>(R.id.offer_estimation_arrival_distance)
        priceMultiplierIcon =
            offerFullContainer.findViewById<ImageView>(R.id.offer_price_multiplier_icon)
        priceMultiplierText =
            offerFullContainer.findViewById<TextView>(R.id.offer_price_multiplier)
        priceMultiplierContainer =
            offerFullContainer.findViewById<View>(R.id.price_multiplier_container)
        channelNameText = offerFullContainer.findViewById<TextView>(R.id.offer_channel_name)
        costTypeText = offerFullContainer.findViewById<TextView>(R.id.offer_cost_type)
        costText = offerFullContainer.findViewById<TextView>(R.id.offer_cost)
        costContainer = offerFullContainer.findViewById<View>(R.id.cost_container)
        customerNameContainer =
            offerFullContainer.findViewById<View>(R.id.offer_customer_name_container)
        customerNameText = offerFullContainer.findViewById<TextView>(R.id.offer_customer_name)
        ratingAndUsernameContainer = offerFullContainer.findViewById<View>(
            R.id.offer_rating_and_username_container
        )
        customerRatingContainer =
            offerFullContainer.findViewById<View>(R.id.offer_customer_rating_container)
        customerRatingText = offerFullContainer.findViewById<TextView>(R.id.offer_customer_rating)
        timeline = offerFullContainer.findViewById<TimeLine>(R.id.offer_timeline)
        waypointsContainer = offerFullContainer.findViewById<ViewGroup>(R.id.offer_waypoints_container)
        pickupContainer = offerFullContainer.findViewById<ViewGroup>(R.id.offer_pickup_container)
        pickupText = offerFullContainer.findViewById<TextView>(R.id.offer_pickup_text)
        pickupTimeAndDistanceText = offerFullContainer.findViewById<TextView>(R.id.offer_pickup_time_and_distance_text)
        stopContainer = offerFullContainer.findViewById<ViewGroup>(R.id.offer_stop_container)
        stopText = offerFullContainer.findViewById<TextView>(R.id.offer_stop_text)
        dropoffContainer = offerFullContainer.findViewById<ViewGroup>(R.id.offer_dropoff_container)
        dropoffText = offerFullContainer.findViewById<TextView>(R.id.offer_dropoff_text)
        dropoffTimeAndDistanceText =
            offerFullContainer.findViewById<TextView>(R.id.offer_dropoff_time_and_distance_text)
        notesContainer = offerFullContainer.findViewById<ViewGroup>(R.id.offer_notes_container)
        notesText = offerFullContainer.findViewById<TextView>(R.id.offer_notes_text)
        additionalInfoText = offerFullContainer.findViewById<TextView>(R.id.offer_additional_info_text)

        //Actions
        actionSlider = offerFullContainer.findViewById<SlideToActionView>(R.id.offer_action_slider)
        offerTouchExpander = rootView.findViewById<View>(R.id.offer_touch_expander)
        acceptTouchExpander = rootView.findViewById<View>(R.id.bubble_accept_touch_expander)

        // Kept local: after its background and click handler are set here, nothing else uses it.
        val rejectButton = rootView.findViewById<ImageView>(R.id.bubble_reject)

        bonusForDriverText = offerFullContainer.findViewById<TextView>(R.id.offer_bonus_for_driver)
        costPerDistanceText = offerFullContainer.findViewById<TextView>(R.id.offer_cost_per_distance)
        tollRoadsText = offerFullContainer.findViewById<TextView>(R.id.toll_roads)
        paymentTypeText = offerFullContainer.findViewById<TextView>(R.id.payment_type_text)
        paymentTypeIcon = offerFullContainer.findViewById<ImageView>(R.id.payment_type_icon)
        secondPaymentTypeIcon =
            offerFullContainer.findViewById<ImageView>(R.id.second_payment_type_icon)
        bonusForDriverHintText =
            offerFullContainer.findViewById<TextView>(R.id.offer_bonus_for_driver_hint)
        bonusForDriverContainer =
            offerFullContainer.findViewById<View>(R.id.offer_bonus_for_driver_container)

        offerContainerController = OfferDetailsViews(
            rootView.context,
            rootView.findViewById<ViewGroup>(R.id.offer_container)
        )
        paymentMethodGradient =
            offerFullContainer.findViewById<View>(R.id.payment_method_gradient)
        costWeightSpace = offerFullContainer.findViewById<View>(R.id.cost_weight_space)

        driveMeHomeHeader = offerFullContainer.findViewById<TextView>(R.id.drive_me_home_header)
        assignedByOperatorHeader = offerFullContainer.findViewById<TextView>(R.id.assigned_by_operator_header)

        // The lambdas read the fields at click time, so reassigning the animators later takes
        // effect without rebinding.
        ClickBinder.onClick(actionSlider) {
            firstOverlayAnimator?.invoke()
        }
        ClickBinder.onClick(rejectButton) {
            secondOverlayAnimator?.invoke()
        }

        val ctx = offerFullContainer.context

        // Only the first color set used for init styling; bindOfferInfo fetches its own each time.
        val themeColors = ThemeColors.lock.getColors(ctx)

        // With clipToOutline set, the card and its children are drawn clipped to the outline this
        // provider supplies.
        offerFullContainer.outlineProvider = OutlineProvider(ctx, 0)
        offerFullContainer.clipToOutline = true

        offerFullContainer.findViewById<ImageView>(R.id.offer_pickup_icon)
            .setImageDrawable(IconUtils.pinDrawable(PinIcon.A, ctx, R.dimen.size_L))
        offerFullContainer.findViewById<ImageView>(R.id.offer_dropoff_icon)
            .setImageDrawable(IconUtils.pinDrawable(PinIcon.B, ctx, R.dimen.size_L))

        // The init color stands only until the first bind, which replaces it with the preorder or
        // regular accent.
        actionSlider.color = themeColors.primaryColor.shade(2)
        actionSlider.contentColor = themeColors.contentOnPrimary.color

        // An oval filled with the negative accent, so the reject button shows as a colored circle
        // behind its image.
        val rejectDrawable = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(ThemeColors.lock.getColors(ctx).accentNegative.color)
        }
        rejectButton.background = rejectDrawable

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Keeps the system back gesture from stealing swipes on the slider
            WindowInsetsSupport.setOnApplyWindowInsetsListener(rootView) { _, insets ->
                val rightGestureInset = insets.mandatorySystemGestureInsets.right
                // Recomputed on every insets dispatch; the rectangle starts at the slider's left
                // edge, is as wide as the right mandatory gesture inset and as tall as the root.
                actionSlider.systemGestureExclusionRects =
                    listOf(Rect(0, 0, rightGestureInset, rootView.height))
                // Returning the insets unchanged leaves them for the rest of the insets dispatch.
                insets
            }
        }
        val detailsScroll =
            rootView.findViewById<ScrollView>(R.id.offer_container_details_scroll)
        // TapClickListener receives the small pixel size, a callback that refreshes the scroll
        // button, the 2XL dimension as a float, the details scroll and the slider.
        offerTouchExpander.setOnTouchListener(
            TapClickListener(
                ctx.resources.getDimensionPixelSize(R.dimen.size_S),
                {
                    offerContainerController.updateScrollButton()
                },
                ctx.resources.getDimension(R.dimen.size_2XL),
                detailsScroll, actionSlider
            )
        )
        // The slider sees each event first; returning false leaves the event unconsumed by this
        // listener, so the expander's own touch handling still runs.
        acceptTouchExpander.setOnTouchListener { _, motionEvent ->
            actionSlider.onTouchEvent(motionEvent)
            false
        }
    }

    companion object {
        @JvmStatic
        fun setTextOrHide(target: TextView, text: String?, view: View) {
            target.text = text
            view.visibility = if (text != null) View.VISIBLE else View.GONE
        }
    }

    /**
     * Every call rewrites text, color, size and visibility from the given info, so binding a new
     * offer into the same views leaves no earlier values behind, except stop and dropoff texts
     * when pickup is null.
     */
    fun bindOfferInfo(driverBubbleOfferInfo: DriverBubbleOfferInfo) {
        // Runs before any text changes, so the scroll button is refreshed from the layout as it
        // stood before this bind.
        offerContainerController.updateScrollButton()
        val ctx = offerFullContainer.context
        val colors = ThemeColors.lock.getColors(ctx)
        val isPreOrder = driverBubbleOfferInfo.isPreorder
        val tollRoads = driverBubbleOfferInfo.tollRoadsText
        val perMeasurementCost = driverBubbleOfferInfo.perMeasurementCost
        val cost = driverBubbleOfferInfo.cost
        val priceMultiplier = driverBubbleOfferInfo.priceMultiplier
        val tripTimeAndDistance = driverBubbleOfferInfo.tripTimeAndDistance
        val pickupPoint = driverBubbleOfferInfo.pickupPoint
        val customerRating = driverBubbleOfferInfo.customerRating
        val customerName = driverBubbleOfferInfo.customerName
        val bonusForDriver = driverBubbleOfferInfo.bonusForDriver

        // Preorders use the technical content color and the smaller L size for the arrival time;
        // regular offers use secondary shade 2 and XL.
        val textColor =
            if (isPreOrder) colors.technicalContent.color else colors.secondaryColor.shade(2)
        arrivalTimeText.setTextColor(textColor)
        // Applied to the slider further down: info accent for preorders, positive accent
        // otherwise.
        val accentColor = if (isPreOrder) colors.accentInfo.color else colors.accentPositive.color
        //Timetable
        if (isPreOrder) {
            arrivalTimeText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                arrivalTimeText.context.resources.getDimension(R.dimen.text_size_L)
            )
        } else {
            arrivalTimeText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                arrivalTimeText.context.resources.getDimension(R.dimen.text_size_XL)
            )
        }
        setTextOrHide(
            arrivalTimeText,
            driverBubbleOfferInfo.estimationTimeOfArrival,
            arrivalTimeText
        )

        setTextOrHide(
            arrivalDistanceText,
            driverBubbleOfferInfo.estimationDistanceOfArrival,
            arrivalDistanceText
        )
        setTextOrHide(
            priceMultiplierText,
            priceMultiplier,
            priceMultiplierText
        )
        // Icon and container follow the multiplier text, so a null multiplier hides all three.
        priceMultiplierIcon.visibility = priceMultiplierText.visibility
        priceMultiplierContainer.visibility = priceMultiplierText.visibility
        setTextOrHide(channelNameText, driverBubbleOfferInfo.channelName, channelNameText)

        setTextOrHide(costTypeText, driverBubbleOfferInfo.costType, costTypeText)
        setTextOrHide(costText, cost, costText)
        // The cost block collapses only when all six of cost, bonus, per-measurement cost,
        // multiplier, payment methods and toll roads are absent; any one present keeps it visible.
        if (cost == null && driverBubbleOfferInfo.bonusForDriver == null && driverBubbleOfferInfo.perMeasurementCost == null && priceMultiplier == null && driverBubbleOfferInfo.paymentMethodsForBubble.isEmpty && tollRoads == null) {
            costContainer.visibility = View.GONE
        } else {
            costContainer.visibility = View.VISIBLE
        }

        //Info block
        setTextOrHide(customerNameText, customerName, customerNameContainer)
        setTextOrHide(customerRatingText, customerRating, customerRatingContainer)
        var availableWidth = 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Caps the name at 40 percent of the window width with integer math: a 1080 px wide
            // window gives 1080 * 4 / 10 = 432 px.
            availableWidth = windowManager.currentWindowMetrics.bounds.width() * 4 / 10
        } else {
            // Before API 30 the same 40 percent comes from the default display's metrics, read
            // through the deprecated call.
            val displayMetrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            availableWidth = displayMetrics.widthPixels * 4 / 10
        }
        customerNameText.maxWidth = availableWidth

        val timeLineTimer = driverBubbleOfferInfo.timelineInfo
        // INVISIBLE rather than GONE keeps the timeline's space in the layout when there is no
        // countdown.
        timeline.visibility = if (timeLineTimer != null) View.VISIBLE else View.INVISIBLE
        timeLineTimer?.let { timer ->
            timeline.startCountdown(timer.startTime, timer.endTime)
        }
        //Address block
        waypointsContainer.visibility = if (pickupPoint != null) View.VISIBLE else View.GONE
        pickupPoint?.let { addr ->
            setTextOrHide(pickupText, addr, pickupContainer)
            val stop = driverBubbleOfferInfo.stopPoint
            setTextOrHide(stopText, stop, stopContainer)
            val dropOff = driverBubbleOfferInfo.dropoffPoint
            setTextOrHide(dropoffText, dropOff, dropoffContainer)
        }

        // Regular offers always show this line, with an empty text if arriveTimeAndDistance is
        // null; preorders always hide it.
        if (!isPreOrder) {
            pickupTimeAndDistanceText.text = driverBubbleOfferInfo.arriveTimeAndDistance
            pickupTimeAndDistanceText.visibility = View.VISIBLE
        } else {
            pickupTimeAndDistanceText.visibility = View.GONE
        }

        // Same effect as setTextOrHide with the text view as its own visibility target.
        dropoffTimeAndDistanceText.visibility =
            if (tripTimeAndDistance != null) View.VISIBLE else View.GONE
        dropoffTimeAndDistanceText.text = tripTimeAndDistance

        setTextOrHide(notesText, driverBubbleOfferInfo.notes, notesContainer)
        // Visible when either name or rating is present; the two inner containers were already
        // shown or hidden one by one above.
        ratingAndUsernameContainer.visibility =
            if (customerName == null && customerRating == null) View.GONE else View.VISIBLE
        setTextOrHide(additionalInfoText, driverBubbleOfferInfo.additionalInfo, additionalInfoText)

        //Actions
        val contentColor = colors.technicalPalette.shade(9)
        actionSlider.color = accentColor
        actionSlider.contentColor = contentColor
        // While the offer is processing, the slider is disabled.
        actionSlider.isEnabled = !driverBubbleOfferInfo.isProcessing
        actionSlider.text = driverBubbleOfferInfo.acceptText

        setTextOrHide(bonusForDriverText, bonusForDriver, bonusForDriverContainer)
        // Set without touching visibility; whether it shows depends on its place in the layout.
        bonusForDriverHintText.text = driverBubbleOfferInfo.bonusForDriverHint
        setTextOrHide(costPerDistanceText, perMeasurementCost, costPerDistanceText)
        setTextOrHide(tollRoadsText, tollRoads, tollRoadsText)
        // Deferred to the next pre-draw, when the expander's width and height are known; each bind
        // queues one more run, which sets the same full-size exclusion rectangle again.
        acceptTouchExpander.doOnPreDraw {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                acceptTouchExpander.systemGestureExclusionRects =
                    listOf(Rect(0, 0, acceptTouchExpander.width, acceptTouchExpander.height))
            }
        }
        // All payment views are hidden on every bind; nothing here shows them again.
        paymentTypeText.visibility = View.GONE
        paymentTypeIcon.visibility = View.GONE
        secondPaymentTypeIcon.visibility = View.GONE
        // Posting defers the copy until after this call returns, so the gradient takes whatever
        // visibility paymentTypeIcon has when the runnable runs.
        Handler(Looper.getMainLooper()).post {
            paymentMethodGradient.visibility = paymentTypeIcon.visibility
        }

        // Both headers hide themselves when their hint is null.
        setTextOrHide(driveMeHomeHeader, driverBubbleOfferInfo.driveMeHomeHint, driveMeHomeHeader)
        setTextOrHide(assignedByOperatorHeader, driverBubbleOfferInfo.assignedByOperatorHint, assignedByOperatorHeader)
    }
}
