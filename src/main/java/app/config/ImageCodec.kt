package app.config

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import app.account.CardSettingsPresenter
import app.account.CardsPresenter
import actions.NoOpAction as FailureCallback
import app.account.TopUpResultMapper
import app.account.WalletTopUpPresenter
import app.notifications.RuntimeEventSubscriber as OrderTracker
import app.notifications.ServiceLifecycleTask as StatsReporter
import app.api.ApiUpdateTopUpPaymentOrderMessage
import app.api.AutocompleteHint
import app.api.DriverStatistics
import app.api.LocationEvent
import app.api.PaymentError
import app.api.PaymentType
import app.binding.BaseBinder
import app.booking3.OrderBooking
import app.card.CardSummary
import androidx.collection.ArrayMap as LookupMap
import app.core4.ServerClock as Clock
import app.core4.GeoMath as RouteMapper
import pairs.PairedList as ValuePair
import app.details.TransactionDetailsBinder
import app.detailfields.DetailsField
import app.model.Listener as DetailsFieldHolder
import app.device.ConnectivityMonitor as DeviceInfoProvider
import app.ui.events.WalletEvent as PaymentEvent
import app.driver.offer.IncomingOfferFragment
import app.driver.panel.PanelState
import app.driver.ui.PaymentOrderPresenter
import app.driver.ui.PaymentSummaryController
import app.driver.ui.DisableRunnable as SummaryCompletion
import app.fields.ChildViewCallback
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer as FutureCompleter
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver as FutureResolver
import app.gateway.PaymentMethodInfo
import app.gateway.PaymentKey as PaymentSelection
import app.inappcallbacks.DisplayCallbacks
import app.inappdisplay.MessageDisplayHost
import app.inapplog.DisplayLog
import app.inappmessaging.InAppMessageModel
import com.google.firebase.inject.Provider as InstanceProvider
import com.google.firebase.inject.Deferred.DeferredHandler as ProviderHandler
import app.kinds.KindIndex
import app.labels.LabelProvider
import binding.BindableAdapter as ItemBinder
import diff.DiffListener as ItemViewHolder
import app.location.LocationBuffer
import appprops.AppPropertiesStore as UserProperties
import app.model3.Identifier
import app.model3.Location
import app.model3.Money
import app.model3.Address2
import app.model3.Place as RoutePoint
import app.model3.Waypoint
import app.mapping.MoneyMapper
import app.navigation.DispatchTask
import app.options.OptionItem
import controller.BaseController as BasePresenter
import app.prefs.ValueParser
import app.binding3.TagIndex
import app.binding3.RecordLoader as DanaClient
import app.binding3.StatusLoader as GoPayClient
import app.binding3.ContentLoader as ZainCashClient
import m50.g_2 as ActionFlow
import r50.i_2 as FlatMapFlow
import k50.e_2 as FlatMapResult
import flow.FlowBuilder
import io.reactivex.rxjava3.functions.Consumer as ValueCallback
import java.util.function.BiConsumer
import functions.Mapper as ValueMapper
import e50.c_2 as TaskHandle
import observers.CallbackObserver
import shield.CrashShield as CrashGuard
import app.sdk.SdkContext
import app.sdk.SettingsLoader
import app.sdkevents.StartupTask
import app.sdksettings.AppSettings
import g0.u0_2 as ChangeListener
import g0.v0 as ChangeSource
import app.stats.OrderStatisticsRequest
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat as WindowInsets
import app.factory2.ChainedTask
import app.factory2.AppContext as PlaceSaver
import app.dispatch8.ActionHandler
import app.dispatch8.CardsInteractor
import app.dispatch8.PaymentStep
import app.dispatch8.ResultSelector
import app.tracking.StartupTracker
import app.ui5.TransactionDetailsFieldViewHolder
import app.util.CameraInitRunnable
import core.CameraRuntime as CameraSetup
import app.util.FlowUtils
import app.util.o1_2 as SurfaceSession
import app.views.ViewReadyListener
import contact.BackButtonEvent
import contact.CardsEvent
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay
import com.lanviren.taxi.design.customviews.TextField
import java.util.Objects
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer

// The kind chooses which of the captured callbacks each interface method runs.
class ImageCodec(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : ValueCallback<Any>,
    ItemBinder,
    ValueMapper,
    OnCompleteListener<Any?>,
    Continuation<Any?, Any?>,
    OnApplyWindowInsetsListener,
    ProviderHandler<Any?>,
    FutureResolver<Any?>,
    ChangeListener,
    BiConsumer<Any?, Any?>,
    FirebaseInAppMessagingDisplay,
    ViewReadyListener {

    constructor(fragment: IncomingOfferFragment, location: Location?, routePoint: RoutePoint?) : this(26, location, routePoint)

    /**
     * Routes by kind: kinds 28 and 6 both measure the bottom inset as the difference between two
     * inset masks, and every other kind hands one mask's insets to a callback. Kinds 28 and 6
     * first dispatch the insets to the container, so its children see them before the bottom value
     * is used.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        when (kind) {
            28 -> {
                val container = first as View
                val onBottomInset = second as (Int) -> Unit
                val applied: WindowInsets = ViewCompat.onApplyWindowInsets(container, insets)
                val state: WindowInsets = insets
                val outerInsets = state.getInsets(
                    16
                )
                val innerInsets = state.getInsets(
                    519
                )
                // The value may be negative here, because only kind 6 clamps it. For example, an
                // outer bottom of 0 and an inner bottom of 24 passes -24 to the callback.
                val bottomInset = outerInsets.bottom - innerInsets.bottom
                onBottomInset.invoke(bottomInset)
                // If the container consumed the insets, CONSUMED is returned so the dispatch stops
                // there. Otherwise the insets the container returned are passed on.
                return if (applied.isConsumed) WindowInsets.CONSUMED else applied
            }
            6 -> {
                val container = first as ViewGroup
                val paddedView = second as View
                val applied: WindowInsets = ViewCompat.onApplyWindowInsets(container, insets)
                val state: WindowInsets = insets
                val outerInsets = state.getInsets(
                    16
                )
                val innerInsets = state.getInsets(
                    519
                )
                // Clamped at zero so the padding never goes negative. An outer bottom of 48 with
                // an inner bottom of 0 gives 48 px of bottom padding, and 0 against 24 gives 0.
                val bottomInset = (outerInsets.bottom - innerInsets.bottom).coerceAtLeast(0)
                // Only the bottom padding changes. The left, top and right padding are read back
                // from the view so they stay as they were.
                paddedView.setPadding(paddedView.paddingLeft, paddedView.paddingTop, paddedView.paddingRight, bottomInset)
                return if (applied.isConsumed) WindowInsets.CONSUMED else applied
            }
            else -> {
                // Any kind other than 28 and 6 takes this branch.
                val callback = first as (View, Any?) -> Unit
                val target = second as View
                val systemInsets = insets.getInsets(
                    647
                )
                callback.invoke(target, systemInsets)
                // The insets are returned untouched, so this listener never consumes them and the
                // dispatch goes on normally.
                return insets
            }
        }
    }

    /**
     * Used as a BiConsumer whatever the kind. The value must be a String: it goes through the
     * captured parser, and the result is handed with the key as name to the target's F1.
     */
    override fun accept(key: Any?, value: Any?) {
        val parser = first as ValueParser
        val target = second as androidx.fragment.app.m_2
        val name = key as String
        target.F1(parser.parse(value as String), name)
    }

    /**
     * Used as a mapper. Kinds 15 and 16 build a statistics request, kind 23 builds a top-up flow,
     * and any other kind, such as 26 from the secondary constructor, builds a route point list.
     */
    override fun apply(input: Any): Any {
        var fallbackName: String? = null
        val selectedKind = kind
        var flow: FlowBuilder<*>? = null
        val payload = second
        val owner = first
        when (selectedKind) {
            // Kind 15 takes the event from the input and the order id from the booking's current
            // order. Kind 16 is the reverse: the event is captured and the order id is the input.
            15 -> {
                val booking = owner as OrderBooking
                val clock = payload as Clock
                val event = input as LocationEvent
                val orderId = booking.order().orderId
                // The timestamp is read from the clock each time the mapper runs, not when this
                // object is built.
                val timestamp = clock.now()
                return OrderStatisticsRequest(orderId, event, timestamp)
            }
            16 -> {
                val event = owner as LocationEvent
                val clock = payload as Clock
                val orderId = input as Identifier
                val timestamp = clock.now()
                return OrderStatisticsRequest(orderId, event, timestamp)
            }
            // The ordinal of the selection's kind picks how the top-up flow is built. Every branch
            // reads the amount, card data and repository from the presenter at call time.
            23 -> {
                val presenter = owner as WalletTopUpPresenter
                val sourceId = payload as String
                val orderId = input as Identifier
                // The selection supplies both the method, which is switched on below, and the
                // gateway profile, which is used to look up gateways in the multi-step branches.
                val selection: PaymentSelection = presenter.topUpRequest
                val method = selection.kind
                val gateway = selection.profile
                val amount = presenter.topUpAmount
                // Ordinal 0 and any ordinal above 12 match no branch. That leaves flow null, so
                // the !! below throws a NullPointerException.
                when (method.ordinal) {
                    1 -> {
                        val repository = presenter.topUpRepository
                        val topUp = repository.createTopUp(orderId, presenter.cardData, amount, sourceId)
                        flow = topUp
                    }
                    2 -> {
                        // Ordinals 2 and 6 never reach the repository. They return a flow that
                        // fails at once with this RuntimeException.
                        flow = FlowBuilder.error<Any>(
                            RuntimeException(
                                "Requested top-up" +
                                    " by Apple Pay but ApplePayRepository not implemented"
                            ))
                    }
                    3 -> {
                        val repository = presenter.topUpRepository
                        val topUp = repository.startTopUp(orderId, gateway, amount)
                        flow = topUp
                    }
                    // Three stages: find the gateway for this payment type and the amount's
                    // currency, run the handler built on the repository's client, then wrap in
                    // PaymentStep with the order id and amount. Each stage is a FlatMapFlow over
                    // the previous one, passed through FlowUtils.wrapFlow.
                    4 -> {
                        val repository = presenter.topUpRepository
                        val currency = MoneyMapper.apiCurrencyOf(amount.currency)
                        val payment = gateway.findGateway(
                            PaymentType.BY_GOPAY, currency)
                        val goPay = repository.goPayClient
                        // The client field is cast to its loader type, so a client of any other
                        // type fails here with a ClassCastException.
                        goPay as GoPayClient
                        val handler = ActionHandler(
                            goPay, 3)
                        val handled = FlowUtils.wrapFlow(FlatMapFlow(payment, handler, 0))
                        val step = PaymentStep(repository, orderId, amount, 3)
                        val completed = FlowUtils.wrapFlow(FlatMapFlow(handled, step, 0))
                        flow = completed
                    }
                    // Same gateway lookup, but a ResultSelector on the repository follows it. The
                    // last stage is a ChainedTask that also carries the payment type.
                    5 -> {
                        val repository = presenter.topUpRepository
                        val currency = MoneyMapper.apiCurrencyOf(amount.currency)
                        val paymentType = PaymentType.BY_MTN
                        val payment = gateway.findGateway(paymentType, currency)
                        val selector = ResultSelector(repository, 4)
                        val selected = FlowUtils.wrapFlow(FlatMapFlow(payment, selector, 0))
                        val task = ChainedTask(
                            repository,
                            paymentType,
                            orderId,
                            amount,
                            7
                        )
                        val completed = FlowUtils.wrapFlow(FlatMapFlow(selected, task, 0))
                        flow = completed
                    }
                    6 -> {
                        flow = FlowBuilder.error<Any>(
                            RuntimeException(
                                "Requested top-up" +
                                    " by Apple Pay but ApplePayRepository not implemented"
                            ))
                    }
                    // Same shape as ordinal 5: only the payment type passed to the gateway lookup
                    // and to ChainedTask differs.
                    7 -> {
                        val repository = presenter.topUpRepository
                        val currency = MoneyMapper.apiCurrencyOf(amount.currency)
                        val paymentType = PaymentType.BY_MPESA
                        val payment = gateway.findGateway(paymentType, currency)
                        val selector = ResultSelector(repository, 4)
                        val selected = FlowUtils.wrapFlow(FlatMapFlow(payment, selector, 0))
                        val task = ChainedTask(
                            repository,
                            paymentType,
                            orderId,
                            amount,
                            7
                        )
                        val completed = FlowUtils.wrapFlow(FlatMapFlow(selected, task, 0))
                        flow = completed
                    }
                    // Same three-stage shape as ordinal 4, with a different payment type, client
                    // and handler and step numbers.
                    8 -> {
                        val repository = presenter.topUpRepository
                        val currency = MoneyMapper.apiCurrencyOf(amount.currency)
                        val payment = gateway.findGateway(
                            PaymentType.BY_ZAIN_CASH, currency)
                        val zainCash = repository.zainCashClient
                        zainCash as ZainCashClient
                        val handler = ActionHandler(
                            zainCash,
                            4
                        )
                        val handled = FlowUtils.wrapFlow(FlatMapFlow(payment, handler, 0))
                        val step = PaymentStep(repository, orderId, amount, 5)
                        val completed = FlowUtils.wrapFlow(FlatMapFlow(handled, step, 0))
                        flow = completed
                    }
                    // Ordinals 1, 3 and 9 each call one repository method directly instead of
                    // building a chain.
                    9 -> {
                        val repository = presenter.topUpRepository
                        val topUp = repository.requestTopUp(orderId, gateway, amount)
                        flow = topUp
                    }
                    10 -> {
                        val repository = presenter.topUpRepository
                        val currency = MoneyMapper.apiCurrencyOf(amount.currency)
                        val payment = gateway.findGateway(
                            PaymentType.BY_DANA_E_WALLET, currency)
                        val dana = repository.danaClient
                        dana as DanaClient
                        val handler = ActionHandler(
                            dana, 5)
                        val handled = FlowUtils.wrapFlow(FlatMapFlow(payment, handler, 0))
                        val step = PaymentStep(repository, orderId, amount, 0)
                        val completed = FlowUtils.wrapFlow(FlatMapFlow(handled, step, 0))
                        flow = completed
                    }
                    // Ordinals 11 and 12 use a ResultSelector as the second stage and a
                    // PaymentStep as the third. Neither has a ChainedTask.
                    11 -> {
                        val repository = presenter.topUpRepository
                        val currency = MoneyMapper.apiCurrencyOf(amount.currency)
                        val payment = gateway.findGateway(
                            PaymentType.BY_RAHAL, currency)
                        val selector = ResultSelector(repository, 0)
                        val selected = FlowUtils.wrapFlow(FlatMapFlow(payment, selector, 0))
                        val step = PaymentStep(repository, orderId, amount, 1)
                        val completed = FlowUtils.wrapFlow(FlatMapFlow(selected, step, 0))
                        flow = completed
                    }
                    12 -> {
                        val repository = presenter.topUpRepository
                        val currency = MoneyMapper.apiCurrencyOf(amount.currency)
                        val payment = gateway.findGateway(
                            PaymentType.BY_ORANGE_MONEY, currency)
                        val selector = ResultSelector(repository, 2)
                        val selected = FlowUtils.wrapFlow(FlatMapFlow(payment, selector, 0))
                        val step = PaymentStep(repository, orderId, amount, 4)
                        val completed = FlowUtils.wrapFlow(FlatMapFlow(selected, step, 0))
                        flow = completed
                    }
                }
                // The mapper gets the presenter and the original method, so results can be read
                // per method. FlatMapResult then turns the chosen flow into the single result
                // returned.
                val resultMapper = TopUpResultMapper(
                    presenter, method, 0)
                val mapped = FlatMapResult(
                    flow!!, resultMapper, 1)
                val result = FlowUtils.wrapResult(mapped)
                return result
            }
            else -> {
                // The captured location and last point may each be null. The input must be an
                // Optional, and an empty one counts as no waypoint.
                val location = owner as Location?
                val lastPoint = payload as RoutePoint?
                val waypoint = (input as java.util.Optional<*>).orElse(null) as Waypoint?
                val list: List<RoutePoint?>
                // With a waypoint the list has three entries: [start, waypoint, last]. Without one
                // it has two: [start, last].
                if (waypoint != null) {
                    var startPoint: RoutePoint? = null
                    // The start point exists only when a location was captured, and it never
                    // carries a place id. With no location, the first entry is null but still
                    // holds its place in the list.
                    if (location != null) {
                        val point = RouteMapper.toPoint(location)
                        val created = RoutePoint()
                        created.point = point
                        created.placeId = null
                        startPoint = created
                    }
                    val waypointLocation = waypoint.location
                    val place = waypoint.address
                    // A waypoint with no address gives a middle point whose place id is null,
                    // since fallbackName is never assigned.
                    val placeName: String? = if (place != null) place.placeId else fallbackName
                    // Entries stay nullable. For example, no location and a waypoint give [null,
                    // waypoint point, lastPoint], and lastPoint itself may be null.
                    val points = arrayOfNulls<RoutePoint>(3)
                    points[0] = startPoint
                    val waypointPoint = RouteMapper.toPoint(waypointLocation)
                    val middlePoint = RoutePoint()
                    middlePoint.point = waypointPoint
                    middlePoint.placeId = placeName
                    points[1] = middlePoint
                    points[2] = lastPoint
                    // asList wraps the array as a fixed-size list, so callers cannot add or remove
                    // points.
                    list = points.asList()
                } else {
                    var startPoint: RoutePoint? = null
                    if (location != null) {
                        val point = RouteMapper.toPoint(location)
                        startPoint = RoutePoint()
                        startPoint.point = point
                        startPoint.placeId = null
                    }
                    // Example: a known location and an empty Optional give [point from the
                    // location with no place id, lastPoint].
                    list = listOf(startPoint, lastPoint)
                }
                return list
            }
        }
    }

    /**
     * The source passed in is ignored. The captured object, a buffer for kind 10 and a panel state
     * for any other kind, is forwarded to the captured listener instead.
     */
    override fun onImageAvailable(source: ChangeSource) {
        when (kind) {
            10 -> {
                val buffer = first as LocationBuffer
                val listener = second as ChangeListener
                listener.onImageAvailable(buffer)
                return
            }
            else -> {
                val state = first as PanelState
                val listener = second as ChangeListener
                listener.onImageAvailable(state)
                return
            }
        }
    }

    /**
     * Both captured handlers get the same provider, the first before the second. If the first
     * throws, the second is never called.
     */
    override fun handle(provider: InstanceProvider<Any?>) {
        val firstHandler = first as ProviderHandler<Any?>
        val secondHandler = second as ProviderHandler<Any?>
        firstHandler.handle(provider)
        secondHandler.handle(provider)
    }

    /**
     * Not part of any interface, so it must be called directly. Each level is wrapped in its own
     * CrashGuard check and try/catch, so a failure is reported and swallowed, never thrown to the
     * caller.
     */
    fun initializeTracking() {
        val settings = first as AppSettings?
        val appId = second as String
        if (!CrashGuard.isCrashing(StartupTracker::class.java)) {
            try {
                // Tracking counts as enabled only when settings exist and their feature flag is
                // on. Null settings leave it disabled.
                var enabled = 0
                if (settings != null) {
                    if (settings.featureEnabled) {
                        enabled = 1
                    }
                }

                var gateOpen = false
                // The gate is read only after SettingsLoader.load(). If loading throws, gateOpen
                // stays false and startup tracking is skipped.
                if (!CrashGuard.isCrashing(SettingsLoader::class.java)) {
                    try {
                        SettingsLoader.load()
                        val gate = SettingsLoader.gate
                        gateOpen = gate.isOpen()
                    } catch (error: Throwable) {
                        CrashGuard.handle(SettingsLoader::class.java, error)
                    }
                }

                if (enabled != 0 && gateOpen) {
                    val tracker = StartupTracker
                    if (!CrashGuard.isCrashing(tracker)) {
                        try {
                            // The started flag is set before the task is queued, so later calls in
                            // the same process do not queue it again, even if the task itself
                            // fails.
                            if (!StartupTracker.started) {
                                StartupTracker.started = true
                                val executor = SdkContext.executor()
                                val task = StartupTask(appId, 1)
                                executor.execute(task)
                            }
                        } catch (error: Throwable) {
                            CrashGuard.handle(tracker, error)
                        }
                    }
                }
                return
            } catch (error: Throwable) {
                CrashGuard.handle(StartupTracker::class.java, error)
            }
        }
    }

    /**
     * Only one message can be active at a time. The message and its callbacks are stored on the
     * host before the host shows it, using the captured activity.
     */
    override fun displayMessage(message: InAppMessageModel, callbacks: DisplayCallbacks) {
        val host = first as MessageDisplayHost
        val activity = second as Activity
        val activeMessage = host.activeMessage
        if (activeMessage == null) {
            host.activeMessage = message
            host.activeCallbacks = callbacks
            host.showActiveMessage(activity)
        } else {
            // A message that arrives while another is active is dropped, not queued, and leaves
            // only this debug log.
            DisplayLog.debug("Active FIAM exists. Skipping trigger")
        }
    }

    /**
     * KindIndex maps the field type to 0 amount, 1 date, 2 time or 3 total. Any other index
     * returns without changing the holder's views.
     */
    override fun bind(item: Any?, holder: ItemViewHolder) {
        val binder: BaseBinder = first as TransactionDetailsBinder
        val labels = second as LabelProvider
        val field = item as DetailsField
        val fieldHolder = holder as DetailsFieldHolder
        val formatters = binder.formatters
        val type = field.type
        val value = field.value
        val index = KindIndex.of(type)
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        return
                    }
                    // Total row: the value must be a Money and is formatted without a sign.
                    val viewHolder: TransactionDetailsFieldViewHolder =
                        fieldHolder as TransactionDetailsFieldViewHolder
                    val title = viewHolder.nameView
                    val label = labels.totalLabel()
                    title.setText2(label)
                    val valueView = viewHolder.valueView
                    val moneyFormatter = formatters.moneyFormatter()
                    val money: Money = value as Money
                    val text = moneyFormatter.format(money)
                    valueView.setText2(text)
                    return
                }
                // Time row: the value must be a Long and is formatted with the time pattern of the
                // formatters' date formats.
                val viewHolder = fieldHolder as TransactionDetailsFieldViewHolder
                val title = viewHolder.nameView
                val label = labels.timeLabel()
                title.setText2(label)
                val valueView = viewHolder.valueView
                val text = formatters.dateFormats().time.format(value as Long)
                valueView.setText2(text)
                return
            }
            // Date row: the same Long value is formatted with the medium date pattern instead.
            val viewHolder = fieldHolder as TransactionDetailsFieldViewHolder
            val title = viewHolder.nameView
            val label = labels.dateLabel()
            title.setText2(label)
            val valueView = viewHolder.valueView
            val text = formatters.dateFormats().dateMedium.format(value as Long)
            valueView.setText2(text)
            return
        }
        val viewHolder: TransactionDetailsFieldViewHolder = fieldHolder as TransactionDetailsFieldViewHolder
        val title = viewHolder.nameView
        val label = labels.amountLabel()
        title.setText2(label)
        // Amount row: the value must be a pair of a Money and a nullable Boolean. Both are passed
        // to formatWithSign.
        val pair = value as ValuePair
        val valueView = viewHolder.valueView
        val moneyFormatter = formatters.moneyFormatter()
        val text = moneyFormatter.formatWithSign(pair.first as Money, pair.second as Boolean?)
        valueView.setText2(text)
    }

    /**
     * The ready view is added to the text field first, so the callback gets a view that is already
     * a child of the field.
     */
    override fun onViewReady(view: View) {
        val textField = first as TextField
        val callback = second as ChildViewCallback
        textField.addView(view)
        callback.invoke(view)
    }

    /**
     * The string returned becomes the future's debug tag. Kind 9 starts camera setup work on the
     * setup's own executor. Any other kind only stores the completer for code elsewhere to
     * complete.
     */
    override fun attachCompleter(completer: FutureCompleter<Any?>): Any? {
        when (kind) {
            9 -> {
                val setup = first as CameraSetup
                val context = second as Context
                val executor = setup.executor
                // The start time comes from elapsedRealtime, so it keeps counting through deep
                // sleep and does not change with the wall clock.
                val initRunnable = CameraInitRunnable(setup, context, executor, 1, completer, SystemClock.elapsedRealtime())
                executor.execute(initRunnable)
                return "CameraX initInternal"
            }
            else -> {
                val session = first as SurfaceSession
                val completerRef = second as AtomicReference<Any?>
                // The completer is published through the AtomicReference, so whoever holds that
                // reference can complete the future from any thread.
                completerRef.set(completer)
                // The session's hash code in the tag tells the futures of different sessions apart
                // in debug output.
                return "SurfaceRequest-surface-recreation(${session.hashCode()})"
            }
        }
    }

    /**
     * The task's result is never read. The captured intent goes to the receiver's a method whether
     * the task succeeded, failed or was cancelled.
     */
    override fun onComplete(task: Task<Any?>) {
        val receiver = first as com.google.firebase.messaging.g_2
        val intent = second as Intent
        receiver.a(intent)
    }

    /**
     * Used as a Continuation. The key is removed from the holder's b map while holding the
     * holder's lock, so other code that locks the same holder does not see a half-finished change.
     */
    override fun then(task: Task<Any?>): Any? {
        val deduplicator = first as com.google.firebase.messaging.j_2
        val key = second as String
        synchronized(deduplicator) {
            val requests = deduplicator.b
            requests as LookupMap<Any?, Any?>
            requests.remove(key)
            // The same task is returned, so the next step of the chain gets the original outcome,
            // success or failure.
            return task
        }
    }

    /**
     * Used as an Rx Consumer. The kind decides how the captured owner and payload are read and
     * what the incoming value must be.
     */
    override fun accept(value: Any) {
        val selectedKind = kind
        val payload = second
        val owner = first
        when (selectedKind) {
            2 -> {
                val provider = owner as DeviceInfoProvider
                val consumer = payload as Consumer<Any?>
                val error = value as Throwable
                // The error is only logged. The consumer then gets null, so it still receives a
                // callback and must accept a missing result.
                DeviceInfoProvider.log.error("Error on getDeviceInfo.", error)
                consumer.accept(null)
                return
            }
            3 -> {
                val saver = owner as PlaceSaver
                val hint = payload as AutocompleteHint
                // The place may be null. It goes with the hint's place id into the DispatchTask,
                // whose started handle is added to the saver's disposables so it follows the
                // saver's lifetime.
                val place = value as Address2?
                val query = hint.placeId
                val disposables = saver.disposables
                val placesApi = saver.repository
                val task = DispatchTask(
                    placesApi, query, place, 4)
                val action = ActionFlow(
                    task,
                    2
                )
                val wrapped = FlowUtils.wrapAction(action)
                val handle = wrapped.start()
                disposables.add(handle)
                return
            }
            12 -> {
                val presenter: BasePresenter = owner as PaymentOrderPresenter
                val methodInfo = payload as PaymentMethodInfo
                val message = value as ApiUpdateTopUpPaymentOrderMessage
                // Status ordinal 0 leads to the success event with the payment method info, and
                // ordinal 2 to the error event. Any other status posts nothing, so the processing
                // dialog stays up.
                val status = message.paymentOrder.paymentOrderStatus
                val hideDialog = PaymentEvent.HIDE_PAYMENT_PROCESSING_DIALOG
                val ordinal = status.ordinal
                if (ordinal == 0) {
                    presenter.postEventFor(hideDialog)
                    presenter.postEventFor(hideDialog)
                    presenter.postEventWith(PaymentEvent.SHOW_PAYMENT_SUCCESS, methodInfo)
                } else if (ordinal == 2) {
                    presenter.postEventFor(hideDialog)
                    presenter.postEventFor(hideDialog)
                    presenter.postEventFor(PaymentEvent.SHOW_PAYMENT_ERROR)
                }
                return
            }
            13 -> {
                val controller = owner as PaymentSummaryController
                val paymentError = payload as PaymentError
                val message = value as String
                // The loading flag and the progress indicator are set before the report is sent,
                // so the controller shows it as busy while the request runs.
                controller.loading = true
                controller.showProgress(true)
                val repository = controller.priceService
                val order = controller.orderSession
                val completion = repository.sendReport(order, paymentError, message)
                val onFailure = FailureCallback(
                    1)
                val onComplete = SummaryCompletion(controller, 1)
                // The observer is subscribed and added to the controller's disposables, so the
                // report call is tied to the controller's lifetime. SummaryCompletion runs on
                // completion and FailureCallback on error.
                val observer = CallbackObserver(0, onComplete, onFailure)
                completion.subscribe(observer)
                val handles = arrayOf<TaskHandle>(observer)
                val disposables = controller.disposables
                disposables.addAll(*handles)
                return
            }
            14 -> {
                val reporter = owner as StatsReporter
                val properties = payload as UserProperties
                val statistics = value as DriverStatistics
                val key = "driver_orders_30_days"
                // A null count would be stored as the text "null", since toString on a null Any?
                // returns that string.
                val count: Any? = statistics.completedRides
                val countText = count.toString()
                properties.setProperty(key, countText)
                return
            }
            17 -> {
                val tracker = owner as OrderTracker
                val booking = payload as OrderBooking
                val error = value as Throwable
                // When the order's request fails, the order id is removed from the tracker's
                // pending orders. The error itself is not otherwise used.
                val pendingOrders = tracker.pendingOrders
                val orderId = booking.order().orderId
                pendingOrders.remove(orderId)
                return
            }
            20 -> {
                // Kind 20 saves the amount under the card key captured when this object was built.
                val presenter = owner as CardSettingsPresenter
                val cardKey = payload as String
                val amount = value as Long
                val cardsManager = presenter.cardsManager
                cardsManager.saveValue(cardKey, amount)
                return
            }
            21 -> {
                val presenter = owner as CardSettingsPresenter
                val option = payload as OptionItem
                val amount = value as Long
                val cardsManager = presenter.cardsManager
                // Kind 21 reads the card key from the presenter each time. The amount is saved
                // first and the option after it, both under that same key.
                val cardKey = presenter.cardKey
                cardsManager.saveValue(cardKey, amount)
                val sameCardKey = presenter.cardKey
                cardsManager.saveOption(sameCardKey, option)
                return
            }
            22 -> {
                val presenter: BasePresenter = owner as CardsPresenter
                val url = payload as String
                val handled = value as Boolean
                // The URL is opened only when the value is false. True means the request was
                // already handled, so nothing is posted.
                if (!handled) {
                    val event = BackButtonEvent.OPEN_URL
                    presenter.postEventWith(event, url)
                }
                return
            }
            else -> {
                // Any kind not listed above ends here. The value must be a TaskHandle, and it is
                // not used beyond that cast.
                val presenter = owner as CardsPresenter
                val cardId = payload as String
                val handle = value as TaskHandle
                // The progress event is posted before the list is filtered, so the indicator
                // appears even if reading the groups later throws.
                presenter.postEventWith(CardsEvent.SHOW_CARD_PROCESSING_PROGRESS, true)
                val groups: Iterable<*> = ((presenter.tripState as CardsInteractor).tagIndex as TagIndex).chatState.pendingByKey.values
                val remaining = ArrayList<Any?>()
                // Keeps every card group whose first card has a different id.
                for (group in groups) {
                    // Only the first card of each group is compared, so a group is kept or dropped
                    // as a whole. An empty group makes next() throw NoSuchElementException.
                    val firstCard = (group as Collection<*>).iterator().next() as CardSummary
                    if (!Objects.equals(firstCard.describeCard(), cardId)) {
                        remaining.add(group)
                    }
                }
                // Example: groups whose first cards have the ids "a", "b" and "a", with cardId
                // "a", leave only the "b" group to show.
                presenter.showCards(remaining)
                return
            }
        }
    }
}
