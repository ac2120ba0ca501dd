/*
 * Builds and drives a floating offer bubble from a ride offer. updateBubble turns an
 * OfferWithDriveMeHomeInfo into a DriverBubbleOfferInfo of formatted strings and hands it to the
 * PopupWindowController in bubbleViews. It then schedules follow-up work on the main-thread
 * handler (updateRunnable after one second, hideRunnable when the offer's time line ends), while
 * bookingState plays or stops a sound by booking type. hideBubble removes the windows and stops
 * that sound. Both methods return early unless the shared bubbleShown flag is set, and
 * updateBubble also needs bubbleViews to be assigned first.
 */
package app.async

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import app.analytics.Analytics
import app.api.ChargeTiming
import app.api.UpdateOfferDriverMessage as OfferBid
import app.api.OfferOrigin
import app.api.PaymentMethod3
import app.api.PaymentMethod4
import app.booking3.OfferBooking
import app.callback.CallbackAdapter
import app.core2.BookingType
import app.core4.ListMerger
import app.core4.ServerClock
import app.dispatch.DispatchingThunk
import app.dispatch7.RequestBuilder
import app.notification2.OfferActionFunction
import app.offerinfo.OfferWithDriveMeHomeInfo
import app.plural.PluralRules
import app.ride.processor.RideProcessor
import strings.SessionInfo
import app.util.UtilsKt as GeneralUtils
import app.driver.core.AndroidSoundManager as BookingStateController
import com.google.android.gms.internal.measurement.g5
import dranonor.DateFormats
import dranonor.NumberFormats as DistanceFormatter
import dranonor.DurationFormatter
import dranonor.MoneyFormatter
import lazyinit.LazyFactory
import routing.Waypoints as OfferAddresses
import format.TariffFormatter
import app.payment.PaymentMethods
import app.timeline.TimelineInfo

class BubbleManager(
    @JvmField val context: Context,
    @JvmField val processor: RideProcessor,
) {

    /**
     * bubbleShown lives in the companion object, so one flag is shared by every BubbleManager;
     * hideBubble clears it, and updateBubble returns early while it is false.
     */
    companion object {
        @JvmField
        var bubbleShown = false
    }

    /**
     * Each lazy value is built on first access by ThunkFunction0 with this manager and a selector
     * number; they are typed Lazy<*> and cast where read, so a type mismatch throws
     * ClassCastException at that read.
     */
    @JvmField val formatter: Lazy<*> = LazyFactory.create(ThunkFunction0(this, 0))
    @JvmField val numberFormatter: Lazy<*> = LazyFactory.create(ThunkFunction0(this, 9))
    @JvmField val distanceFormatter: Lazy<*> = LazyFactory.create(ThunkFunction0(this, 10))
    @JvmField val priceFormatter: Lazy<*> = LazyFactory.create(ThunkFunction0(this, 11))
    @JvmField val resourceProvider: Lazy<*> = LazyFactory.create(ThunkFunction0(this, 12))
    @JvmField val bubbleStrings: Lazy<*> = LazyFactory.create(ThunkFunction0(this, 13))
    @JvmField val paymentFormatter: Lazy<*> = LazyFactory.create(ThunkFunction0(this, 14))
    @JvmField val paymentLabels: Lazy<*> = LazyFactory.create(ThunkFunction0(this, 1))
    @JvmField val clock: Lazy<*> = LazyFactory.create(ThunkFunction0(this, 2))
    @JvmField val stateController: Lazy<*> = LazyFactory.create(ThunkFunction0(this, 3))
    @JvmField val addressFormatter: Lazy<*> = LazyFactory.create(ThunkFunction0(this, 8))
    @JvmField val handler = Handler(Looper.getMainLooper())
    /**
     * updateBubble cancels hideRunnable on every call and reposts it for the end of a new offer's
     * time line; updateRunnable is cancelled for pending-action offers and posted one second after
     * a new offer is shown.
     */
    @JvmField val hideRunnable = HideSheetTask(this, 0)
    @JvmField val updateRunnable = HideSheetTask(this, 1)

    /**
     * Set from outside; while null, updateBubble returns at once and hideBubble only stops the
     * sound.
     */
    @JvmField var bubbleViews: PopupWindowController? = null
    @JvmField var currentOffer: OfferBooking? = null

    @JvmField var panelCoordinator: OfferActionFunction? = null
    @JvmField var bubbleCoordinator: OfferActionFunction? = null
    @JvmField var mapCoordinator: OfferActionFunction? = null

    fun strings(): SessionInfo = bubbleStrings.value as SessionInfo

    fun durationFormatter(): DurationFormatter = formatter.value as DurationFormatter

    fun bookingState(): BookingStateController = stateController.value as BookingStateController

    fun hideBubble() {
        // The flag is cleared before any removal, so a second call returns here even if the
        // removal below threw.
        if (!bubbleShown) return
        bubbleShown = false
        val views = bubbleViews ?: run { bubbleViews = null; bookingState().stop(); return }

        val popupScrim = views.scrim
        val touchListener = views.layoutListener
        val wm = views.windowManager

        try {
            // The HIDDEN check keeps removeView from running for windows already taken out; each
            // window loses its listeners before it is removed.
            if (views.state != BubbleState.HIDDEN) {
                views.state = BubbleState.HIDDEN
                views.windowRoot().visibility = View.GONE
                views.windowRoot().removeOnLayoutChangeListener(touchListener)
                views.windowRoot().setOnClickListener(null)
                wm.removeView(views.windowRoot())

                popupScrim.visibility = View.GONE
                wm.removeView(popupScrim)
                (views.callbackHolder.value as CallbackHolder).firstOverlayAnimator = null

                views.bubbleView().visibility = View.GONE
                views.bubbleView().removeOnLayoutChangeListener(touchListener)
                views.bubbleView().setOnClickListener(null)
                views.contentView.actionSlider.setOnClickListener(null)
                wm.removeView(views.bubbleView())

                Analytics.logEvent("Bubble_Hide")
            }
        } catch (t: Throwable) {
            // A failure during removal is logged and swallowed, skipping the remaining steps in
            // the block, but bubbleViews is still cleared and the sound stopped below.
            views.logger.error("Error on hiding bubble.", arrayOf<Any>(t))
        }

        bubbleViews = null
        bookingState().stop()
    }

    fun updateBubble(offerWithDriveMeHomeInfo: OfferWithDriveMeHomeInfo) {
        val svc = processor.component.appContext()
        val wm = bubbleViews ?: return
        if (!bubbleShown) return

        handler.removeCallbacks(hideRunnable)
        val offer = offerWithDriveMeHomeInfo.offer
        // A null currentOffer counts as new whenever the incoming client id is non-null; the same
        // id means a refresh of the shown offer, which isPreorder records.
        val isNewOffer = currentOffer?.getClientId() != offer.getClientId()
        val isPreorder = !isNewOffer
        currentOffer = offer

        // An offer with a pending action gets a show call with no offer info, stops the one-second
        // ticking and the sound, and leaves hideRunnable cancelled.
        if (offer.pendingAction != null) {
            wm.show(null, false, false)
            handler.removeCallbacks(updateRunnable)
            wm.setTicking(false)
            bookingState().stop()
            return
        }

        val tariff = offer.getOptions()
        val showCostFlag = tariff?.showCost
        val hasPrice = offer.getPrice() != null
        // Price shows only when the offer has a price and the tariff either has no showCost
        // setting or sets it to ALWAYS; a missing tariff counts as no setting.
        val showPriceOnBubble = (showCostFlag == null || showCostFlag == ChargeTiming.ALWAYS) && hasPrice

        val isIntercity = LazyFactory.create(DispatchingThunk(offer, 5))
        val surgeProvider = processor.injector.listProvider.get() as CallbackAdapter
        val bookingTypeStr = LazyFactory.create(SwitchFunction0Task(offer, this, surgeProvider, 0))
        val isProvided = offer.hasDuration()
        val now = (clock.value as ServerClock).now()
        val startTick = offer.getTimeout()
        val lastUpdateTime = offer.getEstimatedTime()

        // Countdown time line, or null when no time is left. With a duration: timeout 1000,
        // estimated 31000, now 11000 gives TimelineInfo(30000, 20000); with no estimated time a
        // fixed 15000 ms window is used, so a timeout 5000 ms ago gives TimelineInfo(15000, 10000)
        // and a null timeout gives null. Without a duration the offer must be unassigned and
        // before its estimated time, and the remainder is capped: timeout 10000, estimated 20000,
        // now 5000 gives TimelineInfo(10000, 10000).
        val timeLine = if (isProvided) {
            if (lastUpdateTime != null) {
                val progress = if (startTick != null) lastUpdateTime - startTick else 0L
                val remaining = lastUpdateTime - now
                if (remaining > 0L) TimelineInfo(progress, remaining) else null
            } else {
                val expand = 15000L
                val progress = if (startTick != null) expand - (now - startTick) else 0L
                if (progress > 0L) TimelineInfo(expand, progress) else null
            }
        } else if (!offer.isAssigned() && lastUpdateTime != null && now < lastUpdateTime) {
            val progress = if (startTick != null) lastUpdateTime - startTick else 0L
            val raw = lastUpdateTime - now
            val remaining = if (raw > progress) progress else raw
            TimelineInfo(progress, remaining)
        } else {
            null
        }

        val bStrings = strings()
        val distFormatter = distanceFormatter.value as DistanceFormatter
        val timingInfo = g5.V(offer, bStrings, distFormatter)

        // Offers without a duration whose lazy bookingTypeStr flag is true get the fixed
        // offer-type label; all others get the label from g5.U.
        val bookingTypeLabel: String? = if (!isProvided && (bookingTypeStr.value as Boolean)) {
            strings().offerTypeLabel()
        } else {
            g5.U(offer, strings(), durationFormatter())
        }

        val tip = offer.getDriver()?.bonusAmount

        val t14 = offer.getStartTime2()
        val endPoint = offer.getEndTime2()
        val arrivalEta = offer.getPickupTime()
        val routeDistance = offer.getDropoffTime()
        val delayInfo = offerWithDriveMeHomeInfo.driveMeHomeEvent

        val priceSymbol = if (showPriceOnBubble) {
            val sessionInfo = resourceProvider.value as SessionInfo
            if (offer.getAllowed()) sessionInfo.currencySymbol() else "~"
        } else null

        val priceFormatted: String? = if (showPriceOnBubble) {
            g5.S(offer, priceFormatter.value as MoneyFormatter)
        } else null

        val dateFormat = numberFormatter.value as DateFormats
        val durations = durationFormatter()
        // Offers with a duration show their scheduled date and time without year; others show the
        // pickup ETA in minutes raised to at least 60000 ms, so an ETA of 20000 formats as 60000,
        // or ? when unknown.
        val arrivalEtaLabel = if (isProvided) {
            dateFormat.dateTimeNoYear.format(offer.getScheduledTime())
        } else {
            if (arrivalEta != null) durations.formatMinutes(maxOf(arrivalEta, 60000L)) else "?"
        }

        val distType = svc.unitsFor(null)
        val arrivalDistLabel = if (routeDistance != null && routeDistance >= 100L) {
            distType.formatWithUnit(routeDistance.toDouble())
        } else null

        val surgeLabel: String? = if (!isProvided) {
            val s = offer.getSurge()
            // A multiplier of 1.0 or below is not shown, nor is any multiplier for offers with a
            // duration.
            if (s > 1.0) distFormatter.formatDecimal(s) else null
        } else null

        val billingMeasure = resourceProvider.value as SessionInfo
        val tariff2 = offer.getOptions()
        // getOptions() must be non-null here; the !! throws NullPointerException otherwise, even
        // though the price check above tolerated a null tariff.
        val route = TariffFormatter.format(tariff2!!.vehicleType, tariff2.tariffType, tariff2.name, billingMeasure)

        val comment = offer.getComment()
        val resolvedPickupEndpoint = (addressFormatter.value as RequestBuilder).buildSimpleRequest(offer.getPickup())?.title
        // Stop and drop-off titles are resolved only for offers with a duration or when
        // isIntercity is true; the pickup title is always attempted and may be null.
        val resolvedDestEndpoint = if (isProvided || (isIntercity.value as Boolean)) {
            g5.X(
                offer,
                addressFormatter.value as RequestBuilder,
                resourceProvider.value as SessionInfo,
                paymentLabels.value as PluralRules,
            )
        } else null

        val leaseTypeLabel = if (isProvided || (isIntercity.value as Boolean)) {
            (addressFormatter.value as RequestBuilder)
                .buildSimpleRequest(OfferAddresses.resolveDropOff(offer.getDriver(), null))?.title
        } else null

        val acceptLabel = strings().acceptLabel()
        val dispatcherPhone = offer.dispatched

        val bidData = offer.payload as OfferBid?
        val clientInfo = bidData?.customerDetails
        val passengerName = clientInfo?.let { ListMerger.formatName(it.fullName) }
        val passengerRating = timingInfo?.text
        val tipLabel = strings().BonusForDriver_plus_bonus()
        val tipFormatted: String? = if (tip != null) (priceFormatter.value as MoneyFormatter).format(tip) else null

        val travelTypeInfo = bidData?.perMeasurementCost
        // Per-unit rate text built as cost, slash and unit name, only for offers without a
        // duration that carry a perMeasurementCost.
        val travelRateText: String? = if (travelTypeInfo != null && !isProvided) {
            val rateStr = (priceFormatter.value as MoneyFormatter).format(travelTypeInfo.cost)
            GeneralUtils.concatThreeStrings(rateStr, "/", svc.unitsFor(travelTypeInfo.measurement).unitName)
        } else null

        // ── Payment method logic ────────────────────────────────────
        val driverInfo = offer.getDriver()
        val paymentMethodsList: java.util.ArrayList<PaymentMethod3>? = if (driverInfo != null) {
            @Suppress("UNCHECKED_CAST") (driverInfo.paymentMethods as java.util.ArrayList<PaymentMethod3>?) ?: java.util.ArrayList<PaymentMethod3>()
        } else null

        val paymentMethodsWrapper = PaymentMethods()

        // No driver or no methods leaves the wrapper as constructed; a single THIRD_PARTY method
        // sets thirdPartyOnly, while any other single method or two or more methods clear it.
        if (paymentMethodsList == null || paymentMethodsList.isEmpty()) {
        } else if (paymentMethodsList.size == 1) {
            if (paymentMethodsList[0].paymentMethodType == PaymentMethod4.THIRD_PARTY) {
                paymentMethodsWrapper.thirdPartyOnly = true
            } else {
                paymentMethodsWrapper.thirdPartyOnly = false
                paymentMethodsList[0].paymentMethodType.ordinal
                val methodResId = paymentMethodsList[0]
                val textResources = paymentFormatter.value as SessionInfo

                when (methodResId.paymentMethodType.ordinal) {
                    0, 1, 3, 5 -> textResources.javaClass
                    6, 7 -> { }
                    else -> methodResId.toString()
                }
            }
        } else {
            paymentMethodsWrapper.thirdPartyOnly = false
            paymentMethodsList[0].paymentMethodType.ordinal
            paymentMethodsList[1].paymentMethodType.ordinal
        }

        val tollInclusionLabel = if (offer.isAllowed()) strings().tollLabel() else null

        val arriveRouteInfo = if (arrivalEta != null && routeDistance != null)
            strings().pickupRouteSummary(
                durationFormatter().formatMinutes(arrivalEta),
                svc.unitsFor(null).formatWithUnit(routeDistance.toDouble()),
            )
        else null

        val t14Summary = if (t14 != null && endPoint != null)
            strings().tripRouteSummary(
                durationFormatter().formatMinutes(t14),
                svc.unitsFor(null).formatWithUnit(endPoint.toDouble()),
            )
        else null

        // Shown for server-created offers while drive-me-home mode is on, counting this ride:
        // usage 2 and limit 5 give the arguments 3 and 5. usage and ridesLimit must be non-null
        // here or !! throws.
        val dmhLeasingHint = if (
            delayInfo.modeEnabled && offer.getCreatedBy() == OfferOrigin.CREATED_BY_SERVER
        ) strings().driveMeHomeRidesCounter(
            (delayInfo.usage!!.toInt() + 1).toString(),
            delayInfo.ridesLimit!!.toInt().toString(),
        ) else null

        // Dispatcher-created offers in the same mode get the dispatcher label instead; the two
        // hints are never both set for one offer.
        val insuranceLabel = if (
            delayInfo.modeEnabled && offer.getCreatedBy() == OfferOrigin.CREATED_BY_DISPATCHER
        ) strings().dispatcherOfferLabel() else null

        wm.show(
            DriverBubbleOfferInfo(
                timelineInfo = timeLine,
                costType = priceSymbol,
                cost = priceFormatted,
                estimationTimeOfArrival = arrivalEtaLabel,
                estimationDistanceOfArrival = arrivalDistLabel,
                priceMultiplier = surgeLabel,
                channelName = route,
                notes = comment,
                additionalInfo = bookingTypeLabel,
                pickupPoint = resolvedPickupEndpoint,
                stopPoint = resolvedDestEndpoint,
                dropoffPoint = leaseTypeLabel,
                acceptText = acceptLabel,
                isProcessing = dispatcherPhone,
                isPreorder =  isProvided,
                customerName = passengerName,
                customerRating = passengerRating,
                bonusForDriverHint = tipLabel,
                bonusForDriver = tipFormatted,
                perMeasurementCost = travelRateText,
                paymentMethodsForBubble = paymentMethodsWrapper,
                tollRoadsText = tollInclusionLabel,
                arriveTimeAndDistance = arriveRouteInfo,
                tripTimeAndDistance = t14Summary,
                driveMeHomeHint = dmhLeasingHint,
                assignedByOperatorHint = insuranceLabel,
            ),
            isNewOffer,
            true,
        )

        // Only a new offer starts ticking and posts updateRunnable; a refresh of the same offer
        // leaves updateRunnable as it was.
        if (!isPreorder) {
            wm.setTicking(true)
            handler.postDelayed(updateRunnable, 1000L)
        }

        // A new offer with a time line plays the sound for its booking type and posts hideRunnable
        // after endTime ms when positive; every other case stops the sound, so a refresh ends with
        // no sound and, since hideRunnable was cancelled above, no automatic hide.
        if (timeLine != null && !isPreorder) {
            val requestId = if (isProvided) BookingType.PRE_BOOKING else BookingType.INSTANT_BOOKING
            bookingState().play(requestId)
            if (timeLine.endTime > 0L) {
                handler.postDelayed(hideRunnable, timeLine.endTime)
            }
        } else {
            bookingState().stop()
        }
    }
}
