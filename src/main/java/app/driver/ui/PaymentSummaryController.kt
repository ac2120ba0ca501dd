/*
 * Drives the driver's payment summary screen for one booked order. It derives costs, discount,
 * extra cost, payment status and order details from the order's trip summary and tariff, and
 * publishes each as a keyed value through postValue. Construction computes the first state. Unless
 * the screen is informational, construction also subscribes to driver state, order updates, price
 * items and price events, reattaches to any payment request cached for the same order, and may
 * confirm the total at once. A numeric paymentState is advanced by updatePaymentState from the
 * order stage, and renderState turns it into title, confirm, payment-type and total visibility.
 * onEvent dispatches user actions by ordinal to cost-editor and problem dialogs, confirmation, or
 * payWith, which shares one cached request per order through the payment store.
 */
package app.driver.ui

import android.widget.Toast
import actions.CacheUpdater
import actions.NoOpAction
import app.booking3.OrderBooking
import pairs.PairedList as PaidPart
import clicks.ClickHandler
import com.lanviren.taxi.driver.view.DriverPaymentActivity
import completableops.CachedCompletable
import m50.j_2 as CompletableHook
import m50.a_2 as CompletableSwitch
import m50.g_2 as ErrorCompletable
import app.config.ImageCodec as ProblemConsumer
import app.driver.OfferPredicates as ResultConverter
import app.fragment.SummaryType as CostType
import app.gateway.ApiGateway
import logging.LoggerHolder as Logs
import app.navigation5.ActivityLauncher as DialogCallback
import app.navigation5.ScreenHost as DialogLauncher
import app.navigation5.ItemFactory as DialogRequest
import io.reactivex.rxjava3.disposables.Disposable as DisposableRef
import disposal.Disposables as Disposer
import app.api.DriverConfirmSummaryMessage
import app.api.OrderStage
import app.api.Order2 as OrderState
import app.api.Payment
import app.api.ChargeTiming as PaymentConfirmation
import app.api.PaymentMethod3 as PaymentEntry
import app.api.PaymentError
import app.api.PaymentMethod4 as PaymentMethod
import app.api.PaymentStatus
import app.api.TransactionalFeeMode as PricingMode
import app.api.TripSummary
import app.api.PaymentRequest
import app.payment.SupportController as PaymentLayout
import app.payment.PaymentListener as PaymentView
import app.payment.PaymentFormReducer as PaymentViewBinding
import app.format.MaskFormatter as IntEnums
import app.factory2.ErrorLogger as LoggingConsumer
import event.Event
import app.pricing.PriceResult as FarePart
import app.pricing.FareCalculator as FareRules
import app.pricing.StageGroups as StageSets
import app.navigation.FilterFunction as OrderIdFilter
import handlers.Callbacks
import app.shell.ComponentContainer as ControllerHost
import controller.BaseController
import checks.Checks as InjectionChecks
import json.JsonObject as JsonNode
import json.JsonException as JsonParseException
import app.binding2.PresenterFactory
import maybeops.MaybeFilter
import o50.r_2 as MaybeMap
import app.model3.CurrencyCode as Currency
import app.model3.Money
import app.model3.Identifier as OrderId
import l50.f_2 as CompletableCallbackObserver
import l50.i_2 as SingleCallbackObserver
import app.driver.event.PaymentDetailsAction as PaymentScreenAction
import app.driver.event.OrderEvent as PaymentScreenEvent
import app.driver.event.PaymentErrorType as ProblemType
import app.core3.ViewModelStreams as PaymentApi
import payments.PaymentStore
import payments.PaymentStoreProvider
import app.util.FlowUtils as Assembly
import app.wrap.ViewDelegate as PriceService
import d50.a_2 as Completable
import dranonor.BaseMessage as ProblemRequest
import json.types.MultiFactory as ResultFilter
import io.reactivex.rxjava3.schedulers.Schedulers
import app.retry.DelayedRetry as DelayedAction
import app.controller.PaintWrapper
import q50.e0_2 as MappedSingle
import q50.c_2 as SingleSelector
import d60.b_2 as OrderStateSource
import app.driver.router.DriverServiceActor as StateHolder
import app.ui.events.CountEntry as ExtraCostState
import app.ui.events.OfferDetails as OrderDetailsModel
import app.ui.events.ImageRequest as PaymentStatusModel
import app.ui.events.OrderSummaryEvent as PaymentSummaryKey
import app.ui.events.PaymentMethodType as PaymentTypeInfo
import app.ui.events.CostAction as SummaryTitle
import app.checkout.ScreenFactory as CostEditorTask
import app.util.UtilsKt as Concat
import app.dispatch8.EmailRequest as TripInfo
import app.core4.ListMerger as Checks
import app.core4.MoneyMath
import app.driver.ui.TripFlowConsumer as PaymentSummaryCallback
import app.driver.ui.DisableRunnable as PaymentSummaryAction
import app.connection.BaseConnectionManager as ScreenBinding
import java.util.Collections
import java.util.Objects

/**
 * Holds the order session for its whole life; informationalOnly is only read during construction,
 * where it fixes totalCostEditable and starts paymentState at 2 instead of 1.
 */
class PaymentSummaryController(host: ControllerHost, @JvmField val orderSession: OrderBooking, informationalOnly: Boolean) : BaseController(host) {

    /**
     * Supplies price items, price events and problem reports for the session; its t field is cast
     * to the API that carries order updates and the confirm-summary message.
     */
    lateinit var priceService: PriceService

    /**
     * Wraps the payment store whose requestCache keeps a single request, its order id and its
     * subscription; init and payWith both read it to reuse a running payment.
     */
    lateinit var paymentStore: PaymentStoreProvider

    /**
     * Launches the cost-editor and problem dialogs: its runner creates each dialog controller, and
     * the result comes back as a Maybe that onEvent or openCostEditor filters and subscribes.
     */
    lateinit var actionHandler: DialogLauncher

    // The settings component initDependencies assigns (component.settings()); initDependencies
    // assigns it without declaring it.
    lateinit var settings: app.di3.SettingsComponent

    // The driver's overview (component.createWatcher()) initDependencies assigns; it
    // assigns it without declaring it, as settings.
    lateinit var appState: app.overview.OverviewModel

    /**
     * Set by updateCurrency, which makes it null when the tariff's calculation is DISABLED and the
     * total isn't editable; it is passed to computePrice, the cost editor, and the flag-down fare
     * outside state 2.
     */
    @JvmField var currency: Currency? = null

    /**
     * Set by onEvent to TOTAL or EXTRA right before openCostEditor, which also receives it as the
     * editor type.
     */
    @JvmField var costType: CostType? = null

    var confirmed = false

    // A request started here is running (the problem report, ImageCodec kind 13); TripFlowConsumer's
    // callbacks clear it, and its order filter lets updates through only while it is clear.
    @JvmField var loading = false

    /**
     * Flipped by the details event (action ordinal 0); updateOrderDetails expands the details when
     * this is true or when paymentState is 2.
     */
    var extendedDetailsShown = false

    // 1-based screen state; mapped to a 0-based index before branching
    var paymentState = 1

    /**
     * The trip summary that every cost method reads. summaryCost, confirmTotal, payWith,
     * updateCurrency and the extra-cost edit dereference it with !!, so it must be non-null before
     * they run; subscribeLifecycle computes one when the order has none.
     */
    @JvmField var orderInfo: TripSummary?

    val totalCostEditable: Boolean

    /**
     * Order matters here. orderInfo and totalCostEditable are set before the update calls that
     * read them, and paymentState is settled before updatePaymentState.
     */
    init {
        // Taken first because updateCostDisplay, updateDiscount, updateExtraCost and
        // updateOrderDetails below all read orderInfo.
        orderInfo = orderSession.order().tripSummary
        eventFactory = PresenterFactory(23)
        val tariff = orderSession.order().tariff
        val driverCanEditCost = tariff.driverCanSetCost
        val disabled = PricingMode.DISABLED
        // True only when the driver may set the cost, the tariff doesn't calculate it, and the
        // screen isn't informational. For example, driverCanSetCost true with calculation DISABLED
        // on a normal screen gives true. It is assigned before updateCostDisplay, which reads it.
        totalCostEditable = driverCanEditCost && tariff.calculation == disabled && !informationalOnly
        updateCostDisplay()
        updateDiscount()
        updateExtraCost()
        updateOrderDetails()
        val extraDetails = orderSession.details().orderExtraDetails
        // The delivery total is only looked for when the order carries extra details; otherwise
        // finalTotal stays null and nothing is posted.
        val isEmpty = Checks.isNullOrEmpty(extraDetails)
        var cachedRequest: Completable? = null
        val finalTotal: String?
        if (!isEmpty) {
            finalTotal = try {
                // Both shapes are accepted: the total may sit under an "orderExtraDetails"
                // wrapper, as in {"orderExtraDetails":{"finalTotal":"12.50"}}, or at the top
                // level, as in {"finalTotal":"12.50"}.
                val json = JsonNode(extraDetails)
                (if (json.values.containsKey("orderExtraDetails")) json.getObject("orderExtraDetails") else json).getString("finalTotal")
            } catch (e: JsonParseException) {
                // A parse failure is logged with the raw details and leaves finalTotal null, so
                // construction carries on without a delivery total.
                Logs.log.logError("Deliver JSONException. orderExtraDetails = " + extraDetails, e)
                null
            }
        } else {
            finalTotal = null
        }
        // A null or empty total is skipped, so SET_DELIVERY_TOTAL_COST is posted only with a real
        // value.
        if (Checks.isNotEmpty(finalTotal)) {
            postValue(PaymentSummaryKey.SET_DELIVERY_TOTAL_COST, finalTotal)
        }
        if (informationalOnly) {
            // State 2 is the informational state that renderState shows with the PAID title and
            // that updateReportIssueAvailability and updateOrderDetails test for directly.
            paymentState = 2
        } else {
            postValue(PaymentSummaryKey.SHOW_INFORMATIONAL_STATE, false)
        }
        // From the starting value 1 this moves paymentState to 4 or 3 by order stage before
        // rendering. From the informational 2 it only renders.
        updatePaymentState()
        if (informationalOnly) {
            // Run again because paymentState is now 2, which expands the details and takes the
            // flag-down fare's currency from the session's current price.
            updateOrderDetails()
        } else {
            // appState, priceService and paymentStore are lateinit and are read from here on.
            // initDependencies must have assigned them by now, or Kotlin throws
            // UninitializedPropertyAccessException.
            val stateUpdates = ((appState.actor as StateHolder).profileSubject as OrderStateSource).h()
            val stateObserver = SingleCallbackObserver(PaymentSummaryCallback(this, 4), Callbacks.ON_ERROR)
            stateUpdates.d(stateObserver)
            val session = orderSession
            val paymentApi = priceService.t as PaymentApi
            val orderId = session.order().orderId
            val orderUpdates = paymentApi.orderUpdates
            val orderIdFilter = OrderIdFilter(orderId, 4)
            // Order updates pass through a selector built from this order's id before
            // ResultConverter maps them for callback 5.
            val costUpdates = Assembly.onSingle(SingleSelector(orderUpdates, orderIdFilter, 5))
            val converter = ResultConverter(16)
            val convertedCosts = Assembly.onSingle(MappedSingle(costUpdates, converter, 3))
            val costObserver = SingleCallbackObserver(PaymentSummaryCallback(this, 5), Callbacks.ON_ERROR)
            convertedCosts.d(costObserver)
            val priceUpdates = priceService.observeItems(session)
            val selectedPrices = Assembly.onSingle(SingleSelector(priceUpdates, PaymentSummaryCallback(this, 6), 5))
            val priceObserver = SingleCallbackObserver(PaymentSummaryCallback(this, 7), Callbacks.ON_ERROR)
            selectedPrices.d(priceObserver)
            val costChanges = priceService.events()
            val selectedChanges = Assembly.onSingle(SingleSelector(costChanges, PaymentSummaryCallback(this, 8), 5))
            val changeObserver = SingleCallbackObserver(PaymentSummaryCallback(this, 9), Callbacks.ON_ERROR)
            selectedChanges.d(changeObserver)
            val subscriptions = disposables
            // All four observers go into disposables together with the later request and
            // confirmation subscriptions.
            subscriptions.addAll(stateObserver, costObserver, priceObserver, changeObserver)
            val store = paymentStore
            val currentOrderId = session.order().orderId
            val requestCache = (store.store as PaymentStore).requestCache
            val cachedOrderId = requestCache.orderId as OrderId?
            if (Objects.equals(cachedOrderId, currentOrderId)) {
                val request = requestCache.request as Completable?
                if (request != null) {
                    cachedRequest = request
                }
            }
            // A payment request for this order is still running: show its progress
            if (cachedRequest != null) {
                // Progress is shown again and the same completion action as payWith
                // (PaymentSummaryAction 0) is hooked onto the running request, so a reopened
                // screen resumes a payment in flight.
                showProgress(true)
                disposables.addAll(Assembly.onCompletable(CompletableHook(cachedRequest, PaymentSummaryAction(this, 0), 0)).j())
            }
            // When the cost is calculated by the tariff and the driver can't change it,
            // confirmTotal is called during construction. Its validation and showProgress(true)
            // therefore run now, and because calculation isn't DISABLED it sends the extra cost as
            // costByDriver.
            if (session.stage() == OrderStage.REVIEW_SUMMARY && !session.order().tariff.driverCanSetCost && session.order().tariff.calculation != disabled) {
                val confirmation = confirmTotal()
                val scheduler = Schedulers.computation()
                val delayed = DelayedAction(scheduler, confirmation)
                // confirmTotal's Completable is combined with a DelayedAction on the computation
                // scheduler, and the started subscription is kept with the others.
                subscriptions.addAll(Assembly.onCompletable(CompletableSwitch(4, confirmation, delayed)).start())
            }
        }
    }

    /**
     * Runs on every start: it refreshes orderInfo from the order, computes one when missing,
     * republishes every value, then updates the currency.
     */
    final override fun subscribeLifecycle() {
        super.subscribeLifecycle()
        // A finished controller is only logged as an error; the refresh below still runs.
        if (finished) {
            val error = IllegalStateException("Warning: onStart call for finished controller")
            log.error(error)
        }
        val session = orderSession
        orderInfo = session.order().tripSummary
        if (orderInfo == null) {
            // computePrice receives the currency from the previous updateCurrency call, or null on
            // the first start, because updateCurrency runs only after refresh.
            val summary = session.computePrice(session.order().tariff, session.fare, currency)
            orderInfo = summary
            // The computed summary is written back to the order, so later starts and other readers
            // of tripSummary reuse it instead of recomputing.
            session.order().tripSummary = summary
        }
        refresh()
        // Comes after orderInfo is filled because updateCurrency dereferences orderInfo with !!.
        updateCurrency()
    }

    final override fun isDismissible(): Boolean {
        return false
    }

    /**
     * Assigns every lateinit dependency the constructor reads; all come from the processor's
     * injector component.
     */
    final override fun initDependencies() {
        val component = processor.injector.component
        appState = component.createWatcher()
        settings = component.settings()
        priceService = component.createBinder()
        paymentStore = PaymentStoreProvider(component.paymentStoreProvider.get() as PaymentStore, 24)
        val dialogLauncher = component.paymentModule.dialogLauncher()
        // The launcher is checked before it is stored, so actionHandler is never assigned an
        // unprovided value.
        InjectionChecks.checkProvided(dialogLauncher)
        actionHandler = dialogLauncher
    }

    /**
     * Sends the driver's confirmation of the summary and returns a Completable that runs
     * PaymentSummaryAction 1 when it completes. If no cost can be confirmed, it returns a failing
     * Completable without sending anything.
     */
    fun confirmTotal(): Completable {
        assertCallback(true, "confirmTotal")
        val session = orderSession
        val tariff = session.order().tariff
        val pricingMode = tariff.calculation
        val disabled = PricingMode.DISABLED
        var cost: Money? = null
        // With no tariff calculation and no special trip price, the driver-entered trip cost is
        // the one to confirm, and it must be positive. Example: tripCost with amount 0 logs a
        // warning, shows the tariff-unavailable toast when a view is attached, and yields the
        // error Completable.
        if (pricingMode == disabled && tariff.specialTripPrice == null) {
            val tariffCost = orderInfo!!.tripCost
            if (tariffCost != null) {
                cost = tariffCost
            }
            if (cost == null || cost.amount <= 0L) {
                log.warn("Driver can't confirm 'null' cost if tariff not available")
                // The toast is skipped when no view is attached; the error Completable is returned
                // either way.
                val view = getView() as PaymentView?
                if (view != null) {
                    val text = context.driverStrings().tariffUnavailable()
                    val activity = view as DriverPaymentActivity
                    Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()
                }
                val error = RuntimeException("Driver can't confirm 'null' cost if tariff not available")
                return Assembly.onCompletable(ErrorCompletable(error, 1))
            }
        } else {
            // Otherwise only the extra cost is sent, and it may be null when the summary has none.
            val extraCost = orderInfo!!.extraCost
            if (extraCost != null) {
                cost = extraCost
            }
        }
        // Progress is shown only after validation passes, so a rejected confirmation never turns
        // the progress indicator on.
        showProgress(true)
        val paymentApi = priceService.t as PaymentApi
        val orderId = session.order().orderId
        val connection = paymentApi.settings
        val message = DriverConfirmSummaryMessage()
        message.orderId = orderId
        message.costByDriver = cost
        val request = connection.bus.handlers.send(message)
        val onComplete = PaymentSummaryAction(this, 1)
        return Assembly.onCompletable(CompletableHook(request, onComplete, 0))
    }

    /**
     * Allows the report-issue action only in a stage listed in StageSets.REPORTABLE, outside the
     * informational state 2, and for a method that isn't corporate, wallet, card or Apple Pay. Any
     * method qualifies during PAYMENT when the last payment's status has ordinal 2.
     */
    fun updateReportIssueAvailability() {
        val session = orderSession
        val stage = session.stage()
        val reportable = StageSets.REPORTABLE.contains(stage)
        val details = session.details()
        val method: PaymentMethod
        // The order's first payment entry decides the method; with no details or an empty list the
        // method counts as CASH.
        if (details != null && session.details().paymentMethods != null && !session.details().paymentMethods.isEmpty()) {
            method = (session.details().paymentMethods[0] as PaymentEntry).paymentMethodType
        } else {
            method = PaymentMethod.CASH
        }
        val lastPayment = if (session.stage() == OrderStage.PAYMENT) session.lastPayment() else null
        val paymentMatches = lastPayment != null && lastPayment.paymentStatus.ordinal == 2
        val manualMethod = method != PaymentMethod.CORPORATE_ACCOUNT && method != PaymentMethod.WALLET && method != PaymentMethod.CREDIT_CARD && method != PaymentMethod.APPLE_PAY
                || paymentMatches
        postValue(PaymentSummaryKey.ALLOW_REPORT_ISSUE, reportable && manualMethod && paymentState != 2)
    }

    /**
     * Returns the amount the screen shows. In REVIEW_SUMMARY it is summaryCost. In PAYMENT it is
     * what is still owed, for example totalCost 20 minus paidCost 5 gives 15. In other stages it
     * is totalCost, and with no summary it is null.
     */
    fun displayedCost(): Money? {
        if (orderInfo == null) {
            return null
        }
        val session = orderSession
        val stage = session.stage()
        if (stage == OrderStage.REVIEW_SUMMARY) {
            return summaryCost()
        }
        if (stage == OrderStage.PAYMENT) {
            return MoneyMath.subtract(summaryCost(), session.paidCost())
        }
        return orderInfo!!.totalCost
    }

    /**
     * In REVIEW_SUMMARY the cost is built from its parts. Trip, extra and tips are added, the
     * coupon amount that updateDiscount also shows is subtracted, and tariff surcharges are added
     * for CASH whatever method is later used. Example: 10 + 2 + 1 = 13, minus a coupon of 3 gives
     * 10 before surcharges.
     */
    fun summaryCost(): Money? {
        val session = orderSession
        if (session.stage() == OrderStage.REVIEW_SUMMARY) {
            val summary = orderInfo!!
            val cost = MoneyMath.add(MoneyMath.add(summary.tripCost, summary.extraCost), orderInfo!!.tips)
            if (cost != null) {
                val discounted = MoneyMath.subtract(cost, FareRules.applyCoupon(cost, (session.payload as OrderState).appliedCoupon))
                return FareRules.addSurcharges(session.order().tariff, discounted, PaymentMethod.CASH)
            }
            // A null sum is returned as is, without coupon or surcharge.
            return cost
        }
        return orderInfo!!.totalCost
    }

    /**
     * Renders paymentState through its index. Index 0 shows the report availability with confirm
     * off and no methods. Index 1 is the PAID informational screen. Index 2 is the receipt. Index
     * 3 is the confirm screen with payment type and total title. Any other index posts nothing.
     */
    fun renderState() {
        val stateIndex = IntEnums.ordinal(paymentState)
        val setPaymentMethods = PaymentSummaryKey.SET_PAYMENT_METHODS
        val allowConfirm = PaymentSummaryKey.ALLOW_CONFIRM
        if (stateIndex != 0) {
            val setTitle = PaymentSummaryKey.SET_TITLE
            if (stateIndex != 1) {
                val showTotal = PaymentSummaryKey.SHOW_TOTAL_AND_DETAILS
                val session = orderSession
                val setPaymentTypeInfo = PaymentSummaryKey.SET_PAYMENT_TYPE_INFO
                val editable = totalCostEditable
                if (stateIndex != 2) {
                    if (stateIndex != 3) {
                        return
                    }
                    updateReportIssueAvailability()
                    postValue(allowConfirm, true)
                    // The confirm screen offers only methods allowed by both the tariff and the
                    // order details. Missing order methods are logged and treated as an empty set,
                    // which ends in MANUAL_PAYMENT.
                    val orderMethods = session.details().paymentMethodTypes
                    val methods: Set<PaymentMethod>
                    if (orderMethods != null) {
                        val tariff = session.order().tariff
                        val available = HashSet<PaymentMethod>(if (tariff != null) tariff.paymentMethodTypes else null)
                        available.retainAll(orderMethods)
                        methods = available
                    } else {
                        val error = IllegalArgumentException("Order details don't have payment methods.")
                        log.error(error)
                        methods = Collections.emptySet()
                    }
                    // A third-party or corporate method wins as COMPANY_PAYMENT. Otherwise the
                    // first match is taken in the order card, terminal, wallet, Apple Pay, else
                    // manual; for example, {CASH, TERMINAL} gives TERMINAL_PAYMENT.
                    postValue(
                        setPaymentTypeInfo,
                        if (!methods.contains(PaymentMethod.THIRD_PARTY) && !methods.contains(PaymentMethod.CORPORATE_ACCOUNT)) {
                            if (methods.contains(PaymentMethod.CREDIT_CARD)) PaymentTypeInfo.CARD_PAYMENT
                            else if (methods.contains(PaymentMethod.TERMINAL)) PaymentTypeInfo.TERMINAL_PAYMENT
                            else if (methods.contains(PaymentMethod.WALLET)) PaymentTypeInfo.WALLET_PAYMENT
                            else if (methods.contains(PaymentMethod.APPLE_PAY)) PaymentTypeInfo.APPLE_PAY
                            else PaymentTypeInfo.MANUAL_PAYMENT
                        } else {
                            PaymentTypeInfo.COMPANY_PAYMENT
                        }
                    )
                    if (editable) {
                        postValue(setTitle, SummaryTitle.SET_TOTAL)
                    } else {
                        postValue(setTitle, SummaryTitle.CHANGE_COST)
                    }
                    // An editable total is always shown; otherwise canShowTotal decides without
                    // counting cash or terminal.
                    postValue(showTotal, canShowTotal(false) || editable)
                    return
                }
                updateReportIssueAvailability()
                // The receipt disables confirmation, lists the tariff's methods, clears the type
                // info, and lets cash or terminal tariffs reveal the total.
                postValue(setTitle, SummaryTitle.RECEIPT)
                postValue(allowConfirm, false)
                val tariff = session.order().tariff
                postValue(setPaymentMethods, if (tariff != null) tariff.paymentMethodTypes else null)
                postValue(setPaymentTypeInfo, null)
                postValue(showTotal, canShowTotal(true) || editable)
                return
            }
            postValue(setTitle, SummaryTitle.PAID)
            postValue(PaymentSummaryKey.SHOW_INFORMATIONAL_STATE, true)
            return
        }
        updateReportIssueAvailability()
        postValue(allowConfirm, false)
        postValue(setPaymentMethods, null)
    }

    /**
     * Pays the remaining amount by the given method, only in the PAYMENT stage; in any other stage
     * the click is just logged. The remaining amount is totalCost minus paidCost, sent as
     * obsoleteMoney.
     */
    fun payWith(method: PaymentMethod) {
        val session = orderSession
        if (session.stage() == OrderStage.PAYMENT) {
            val remaining = MoneyMath.subtract(orderInfo!!.totalCost, session.paidCost())
            val store = paymentStore
            val orderId = session.order().orderId
            val requestCache = (store.store as PaymentStore).requestCache
            val cachedOrderId = requestCache.orderId as OrderId?
            var request: Completable? = if (Objects.equals(cachedOrderId, orderId)) requestCache.request as Completable? else null
            // No running request for this order: send one and keep it cached
            if (request == null) {
                val message = PaymentRequest()
                message.orderId = orderId
                message.method = method
                message.obsoleteMoney = remaining
                val sent = (requestCache.api as ApiGateway).api.send(message)
                // The previous cached subscription is disposed before its fields are overwritten,
                // which would otherwise drop the only reference to it.
                Disposer.dispose(requestCache.subscription as DisposableRef?)
                requestCache.orderId = orderId
                val cacheUpdater = CacheUpdater(requestCache, 24)
                val tracked = Assembly.onCompletable(CompletableHook(sent, cacheUpdater, 0))
                // The request is wrapped with the CacheUpdater hook and a CachedCompletable, then
                // started, and the subscription is stored in the cache. The payment therefore runs
                // under the cache rather than under this screen's disposables.
                val cached = Assembly.onCompletable(CachedCompletable(tracked))
                requestCache.request = cached
                requestCache.subscription = cached.start() as DisposableRef
                request = requestCache.request as Completable
            }
            // Whether reused or new, the screen shows progress and hooks PaymentSummaryAction 0
            // onto the request, just as init does when it finds a running request.
            showProgress(true)
            val onComplete = PaymentSummaryAction(this, 0)
            disposables.addAll(Assembly.onCompletable(CompletableHook(request, onComplete, 0)).j())
            return
        }
        val message = "Paid with " + method + " clicked before price confirmation. Order status = " + session.stage()
        log.info(message)
    }

    fun showProgress(show: Boolean) {
        postValue(PaymentSummaryKey.SHOW_PROGRESS, show)
    }

    /**
     * Returns true unless the tariff shows the cost only at manual payment. In that case cash or
     * terminal on the tariff counts only when includeCash is set. A card tariff shows the total
     * once any payment is REJECTED: for example, one rejected card payment gives true, and no
     * payments give false.
     */
    fun canShowTotal(includeCash: Boolean): Boolean {
        val session = orderSession
        if (session.order().tariff.showCost == PaymentConfirmation.AT_MANUAL_PAYMENT) {
            if (includeCash) {
                val tariff = session.order().tariff
                val methods = if (tariff != null) tariff.paymentMethodTypes else null
                if (Checks.contains(methods, PaymentMethod.CASH) || Checks.contains(methods, PaymentMethod.TERMINAL)) {
                    return true
                }
            }
            val tariff = session.order().tariff
            if (Checks.contains(if (tariff != null) tariff.paymentMethodTypes else null, PaymentMethod.CREDIT_CARD)) {
                var payments: List<Payment>? = session.payments()
                if (payments == null) {
                    payments = Collections.emptyList()
                }
                if (!payments!!.isEmpty()) {
                    for (payment in payments) {
                        if (payment.paymentStatus == PaymentStatus.REJECTED) {
                            return true
                        }
                    }
                    return false
                }
            }
            return false
        }
        return true
    }

    /**
     * Opens the cost editor with the given type, cost and current currency. Results that pass
     * ResultFilter 23 go to callback 0, and the subscription joins disposables.
     */
    fun openCostEditor(type: CostType?, cost: Money?) {
        val launcher = actionHandler
        val currentCurrency = currency
        val task = CostEditorTask(5, cost, launcher, type, currentCurrency)
        val callback = DialogCallback(launcher, 8)
        val result = (launcher.runner as PaintWrapper).createController(this, task, callback)
        val filter = ResultFilter(23)
        disposables.addAll(Assembly.onMaybe(MaybeFilter(result, filter, 0)).subscribe(PaymentSummaryCallback(this, 0), Callbacks.ON_ERROR, Callbacks.EMPTY_ACTION))
    }

    /**
     * Reports the wrong cost with its extra value to the log's report channel and asks the view to
     * show the wrong-total dialog.
     */
    fun reportWrongCost(cost: Long) {
        val error = Exception(Concat.concat("Wrong cost with extra value: ", cost))
        log.report(error)
        postEvent(PaymentSummaryKey.SHOW_WRONG_TOTAL_DIALOG)
    }

    /**
     * Publishes the cost line. The total is editable only in REVIEW_SUMMARY with totalCostEditable
     * and no special trip price. While editable, a zero cost is posted as null; for example, 0
     * becomes null but 5 stays 5. In PAYMENT the client-should-pay flag marks the value as the
     * remaining amount.
     */
    fun updateCostDisplay() {
        val session = orderSession
        val tariff = session.order().tariff
        val stage = session.stage()
        val editable = stage == OrderStage.REVIEW_SUMMARY && totalCostEditable && tariff.specialTripPrice == null
        val cost = displayedCost()
        val shownCost = if (editable && cost != null && cost.amount.toLong() == 0L) null else cost
        postValue(PaymentSummaryKey.SHOW_CLIENT_SHOULD_PAY, stage == OrderStage.PAYMENT)
        postValue(PaymentSummaryKey.SET_COST_FOR_DISPLAY, shownCost)
        postValue(PaymentSummaryKey.ALLOW_CHANGE_TOTAL_COST, editable)
    }

    /**
     * With no tariff calculation and no editable total there is no currency. Otherwise the trip
     * cost's currency is used, or the settings currency when there is no trip cost.
     */
    fun updateCurrency() {
        if (orderSession.order().tariff.calculation == PricingMode.DISABLED && !totalCostEditable) {
            currency = null
            return
        }
        val tariffCost = orderInfo!!.tripCost
        currency = if (tariffCost != null) tariffCost.currency else appState.getSettings().currency
    }

    /**
     * In review the discount is computed from the applied coupon on trip plus extra cost, or stays
     * null without a summary. In later stages the stored couponDiscount of the order's summary is
     * shown.
     */
    fun updateDiscount() {
        val session = orderSession
        val stage = session.stage()
        var discount: Money? = null
        if (stage == OrderStage.REVIEW_SUMMARY) {
            val summary = orderInfo
            if (summary != null) {
                discount = FareRules.applyCoupon(MoneyMath.add(summary.tripCost, summary.extraCost), (session.payload as OrderState).appliedCoupon)
            }
        } else if (session.order().tripSummary != null) {
            discount = session.order().tripSummary.couponDiscount
        }
        postValue(PaymentSummaryKey.SET_DISCOUNT, discount)
    }

    /**
     * Allows an extra cost only in REVIEW_SUMMARY, when the driver may set the cost and the tariff
     * either calculates it or has a special trip price.
     */
    fun updateExtraCostAvailability() {
        val session = orderSession
        val stage = session.stage()
        var allowed = false
        if (stage == OrderStage.REVIEW_SUMMARY) {
            val tariff = session.order().tariff
            if ((tariff.calculation != PricingMode.DISABLED || tariff.specialTripPrice != null) && tariff.driverCanSetCost) {
                allowed = true
            }
        }
        postValue(PaymentSummaryKey.ALLOW_SET_EXTRA_COST, allowed)
    }

    /**
     * Dispatches view actions by PaymentDetailsAction ordinal; the payload is cast to the type
     * each branch expects, and unknown ordinals are ignored.
     */
    final override fun onEvent(event: Event) {
        val emptyAction = Callbacks.EMPTY_ACTION
        val onError = Callbacks.ON_ERROR
        val screenEvent = event as PaymentScreenEvent
        val action = screenEvent.type
        val payload = screenEvent.payload
        val ordinal = (action as PaymentScreenAction).ordinal
        val terminal = PaymentMethod.TERMINAL
        val cash = PaymentMethod.CASH
        val subscriptions = disposables
        val session = orderSession
        when (ordinal) {
            0 -> {
                val show = payload as Boolean
                extendedDetailsShown = show
                postValue(PaymentSummaryKey.SHOW_EXTENDED_DETAILS, show)
                updateOrderDetails()
                return
            }
            1 -> {
                costType = CostType.TOTAL
                // In PAYMENT, displayedCost is the remaining amount, so the editor opens with what
                // is still owed.
                openCostEditor(costType, displayedCost())
                return
            }
            2 -> {
                costType = CostType.EXTRA
                openCostEditor(costType, orderInfo!!.extraCost)
                return
            }
            3 -> {
                // A manual confirm ignores completion, and any failure goes to the logging
                // consumer instead of the screen.
                val confirmation = confirmTotal()
                val onComplete = NoOpAction(1)
                val onFailure = LoggingConsumer(log, 4)
                val observer = CompletableCallbackObserver(0, onFailure, onComplete)
                confirmation.k(observer)
                subscriptions.addAll(observer)
                return
            }
            4 -> {
                postEvent(PaymentSummaryKey.REQUEST_SHOW_REPORT)
                return
            }
            5 -> {
                close()
                return
            }
            6 -> {
                // When the order allows giving change, cash payment is deferred to the give-change
                // request; otherwise cash is paid at once. Ordinal 9 pays cash without this check.
                if (session.order().paymentChangeAllowed) {
                    postEvent(PaymentSummaryKey.REQUEST_GIVE_CHANGE)
                    return
                }
                payWith(cash)
                return
            }
            7 -> {
                payWith(terminal)
                return
            }
            8 -> {
                val error: PaymentError
                // Problem type ordinal 1 reports a wrong price, and every other type reports
                // missing funds.
                if ((payload as ProblemType).ordinal != 1) {
                    error = PaymentError.NO_FUNDS
                } else {
                    error = PaymentError.WRONG_PRICE
                }
                val method: PaymentMethod
                if (session.details() != null && session.details().paymentMethods != null && !session.details().paymentMethods.isEmpty()) {
                    method = (session.details().paymentMethods[0] as PaymentEntry).paymentMethodType
                } else {
                    // Unlike updateReportIssueAvailability, a missing payment entry counts as
                    // WALLET here, so the report goes straight to priceService.
                    method = PaymentMethod.WALLET
                }
                // Non-cash methods send the problem report directly, with failures passed to
                // callback 3. Cash and terminal open the problem dialog, whose filtered result
                // goes to the ImageCodec consumer with the chosen error.
                if (method != cash && method != terminal) {
                    val report = priceService.sendReport(session, error, null)
                    val onComplete = NoOpAction(1)
                    val onFailure = PaymentSummaryCallback(this, 3)
                    val observer = CompletableCallbackObserver(0, onFailure, onComplete)
                    report.subscribe(observer)
                    subscriptions.addAll(observer)
                    return
                }
                val launcher = actionHandler
                val request = ProblemRequest(16, launcher, error)
                val callback = DialogCallback(launcher, 6)
                val result = (launcher.runner as PaintWrapper).createController(this, request, callback)
                val filter = ResultFilter(21)
                subscriptions.addAll(Assembly.onMaybe(MaybeFilter(result, filter, 0)).subscribe(ProblemConsumer(13, this, error), onError, emptyAction))
                return
            }
            9 -> {
                payWith(cash)
                return
            }
            10 -> {
                // Opens a dialog built from the session. Its result is filtered and mapped before
                // callback 2 receives it.
                val launcher = actionHandler
                val request = DialogRequest(launcher, session, 4)
                val callback = DialogCallback(launcher, 5)
                val result = (launcher.runner as PaintWrapper).createController(this, request, callback)
                val filter = ResultFilter(20)
                val filtered = Assembly.onMaybe(MaybeFilter(result, filter, 1))
                val mapper = ControllerFunction(16)
                subscriptions.addAll(Assembly.onMaybe(MaybeMap(filtered, mapper, 0)).subscribe(PaymentSummaryCallback(this, 2), onError, emptyAction))
                return
            }
            else -> return
        }
    }

    /**
     * Posts the extra-cost state as kind 1 without a summary, kind 2 when the summary has no extra
     * cost, or kind 3 with the amount.
     */
    fun updateExtraCost() {
        val summary = orderInfo
        val state: ExtraCostState
        if (summary == null) {
            state = ExtraCostState(1, null)
        } else {
            val extraCost = summary.extraCost
            state = if (extraCost == null) ExtraCostState(2, null) else ExtraCostState(3, extraCost)
        }
        postValue(PaymentSummaryKey.SET_EXTRA_COST, state)
    }

    /**
     * Builds the order-details model from the tariff and summary; nothing is posted when the
     * session or tariff is null.
     */
    fun updateOrderDetails() {
        val session = orderSession
        if (session != null && session.order().tariff != null) {
            val tariff = session.order().tariff
            val expanded = extendedDetailsShown || paymentState == 2
            val tripInfo = TripInfo(tariff.tariffType, tariff.vehicleType, tariff.name, 22, false)
            val state = paymentState
            val fare: Money?
            if (state == 2) {
                val finalCost = session.getCurrentPrice()
                fare = if (finalCost != null) Money(tariff.flagDownAmount, finalCost.currency) else null
            } else {
                fare = Money(tariff.flagDownAmount, currency)
            }
            val summary = orderInfo
            val duration: Long? = if (summary != null) summary.time else null
            val currentSummary = orderInfo
            val distance: Long? = if (currentSummary != null) currentSummary.distance else null
            val waitingCost = if (currentSummary != null) currentSummary.waitingCost else null
            val fareDetails: FarePart?
            if (currentSummary != null && waitingCost != null && waitingCost.amount > 0L) {
                val details = session.details()
                fareDetails = FarePart(orderInfo!!.waitingCost, if (details != null) details.distanceKm else 0.0)
            } else {
                fareDetails = null
            }
            val hasSurcharge = FareRules.showsSurcharge(tariff)
            val paidParts = ArrayList<PaidPart>()
            // Only PAID payments become method-amount parts; the summary cost is included only
            // when at least one exists.
            for (payment in session.payments() as ArrayList<Payment>) {
                if (payment.paymentStatus == PaymentStatus.PAID) {
                    val method = payment.method
                    val amount = payment.money
                    paidParts.add(PaidPart(method, amount))
                }
            }
            val paidCost = if (!paidParts.isEmpty()) summaryCost() else null
            val latestSummary = orderInfo
            val tolls = if (latestSummary != null) latestSummary.tolls else null
            val tips = if (latestSummary != null) latestSummary.tips else null
            val model = OrderDetailsModel(expanded, tripInfo, fare, duration, distance, fareDetails, session.order().measurement, orderInfo?.extraCost, hasSurcharge, paidCost, tolls, session.getRate(), paidParts, tips)
            postValue(PaymentSummaryKey.SET_ORDER_DETAILS, model)
        }
    }

    /**
     * Posts the last payment's status with the stage, except in FINISHED_PAID. In PAYMENT it is
     * also skipped once the paid amount matches the summary cost: for example, summary 20 and paid
     * 20 in the same currency object posts nothing, while paid 15 posts.
     */
    fun updatePaymentStatus() {
        val session = orderSession
        val stage = session.stage()
        if (stage != OrderStage.FINISHED_PAID) {
            val summaryCost = summaryCost()
            val paidCost = session.paidCost()
            // While paying, skip the update if the paid amount already equals the summary cost
            if ((summaryCost != null || paidCost != null) && stage == OrderStage.PAYMENT) {
                if (summaryCost === paidCost || summaryCost != null && paidCost != null && summaryCost.currency === paidCost.currency && summaryCost.amount.equals(paidCost.amount)) {
                    return
                }
            }
            val status = PaymentStatusModel(session.lastPayment(), session.stage())
            postValue(PaymentSummaryKey.SET_PAYMENT_STATUS, status)
            return
        }
    }

    /**
     * Advances paymentState and renders. From index 0 it becomes 4 in review when the cost is
     * editable or driver-settable, or 3 in PAYMENT. From index 3 it drops to 3 once the stage is
     * PAYMENT. Indexes 1 and 2 only render.
     */
    fun updatePaymentState() {
        val stateIndex = IntEnums.ordinal(paymentState)
        val paymentStage = OrderStage.PAYMENT
        val session = orderSession
        if (stateIndex != 0) {
            if (stateIndex != 1 && stateIndex != 2) {
                if (stateIndex != 3) {
                    return
                }
                if (session.stage() == paymentStage) {
                    paymentState = 3
                }
                renderState()
                return
            }
            renderState()
            return
        }
        if (session.stage() == OrderStage.REVIEW_SUMMARY && (totalCostEditable || session.order().tariff.driverCanSetCost)) {
            paymentState = 4
        } else if (session.stage() == paymentStage) {
            paymentState = 3
        }
        renderState()
    }

    /**
     * Republishes everything derived from the current summary, with renderState last so the title
     * and visibility follow the updated values.
     */
    fun refresh() {
        updateCostDisplay()
        updateDiscount()
        updateExtraCost()
        updatePaymentStatus()
        updateOrderDetails()
        renderState()
    }

    /**
     * Builds the view binding with its fixed texts; report issue, change total, close and help
     * start hidden, and the menu button gets ClickHandler 17.
     */
    final override fun createHost(): ScreenBinding {
        val binding = PaymentViewBinding(getHost())
        val strings = binding.strings()
        val layout = binding.handler as PaymentLayout
        layout.titleLabel.setValue(binding.texts().paymentTitle())
        layout.totalLabel.setValue(strings.totalTitle())
        layout.confirmTotalButton.setValue(strings.confirm())
        layout.simpleBinder.setValue(strings.reportIssue())
        layout.simpleBinder.setVisible(false)
        layout.changeButton.setValue(strings.changeTotal())
        layout.changeButton.setVisible(false)
        layout.menuBinder.setValue(binding.navigator.get("ARROW_LEFT"))
        layout.closeButton.setVisible(false)
        layout.extendedDetailsToggle.setText(binding.strings().detailsTitle())
        layout.helpButton.setVisible(false)
        layout.menuButton.setOnClick(ClickHandler(17))
        return binding
    }
}
