/*
 * Shows the details of one OrderBooking and turns the screen's contact and order actions into
 * calls. The init block uses the preview price, current price and stage to choose which cost panel
 * and detail level to emit. It then always emits the order data and whether the order can be
 * cancelled. applyState assigns the lateinit helpers that subscribeLifecycle and onEvent read, so
 * it must run before either of them. subscribeLifecycle subscribes to a cached per-order stream, a
 * retried route-points request, mapped view events and order changes, and keeps all four in
 * disposables.
 */
package app.driver.ui

import android.content.Intent
import android.net.Uri
import com.movi.taxi.partner.R
import app.core2.Adapter
import app.api.CancelReason
import app.api.OrderStage
import app.api.RoutePointsRequest
import app.callback.CallbackAdapter
import app.calls.OrderCall
import app.inject.AppComponent as DriverComponent
import app.booking3.OrderBooking
import executors.ExecutorPool as Dispatchers
import app.wrap.ViewDelegate
import app.driver.event.ContactAction
import app.driver.event.AmountEvent as ContactEvent
import event.Event as UiEvent
import tls.ValueMapper as StreamFactory
import handlers.Callbacks
import app.logging.ServiceSupplier as FragmentHandler
import app.util.FlowUtils as Hooks
import app.shell.ComponentContainer
import app.connection.BaseConnectionManager as Host
import app.util.ActivityStarter as IntentLauncher
import app.logging.Logger2
import app.model3.Money
import app.navigation5.NavigationConsumer as NavigationCallback
import app.navigation5.ScreenHost
import app.navigation5.ItemFactory as OrderNavigationTarget
import observers.ConsumerSubscriber
import app.orders.OrderActionRunner
import app.orders.OrderActions
import app.phone.CountryCatalog
import orderdetails.OrderDetailsPresenter
import app.pricing.StageGroups as Pricing
import app.binding2.PresenterFactory
import app.binding3.SessionFeed as RouteRepository
import app.retry.DelayedRetry
import app.chat.ChatReceiptStore as RouteClient
import app.dispatch8.PhoneResult
import app.ui.events.CancellationEvent as ScreenView
import r50.g_2 as ChainedSingle
import r50.i_2 as MappedSingle
import operators.MappedFlow as MappedStream
import subjects.StateSubject as CachedStream
import m50.g_2 as ActionTask
import app.rx.completable.CallableCompletion as CallableTask
import dagger.internal.Preconditions as Utils
import java.util.concurrent.TimeUnit

class OrderDetailsViewModel(container: ComponentContainer, val booking: OrderBooking) :
        BaseSettingsFragment(container) {
    val logger = Logger2.forClass(OrderDetailsViewModel::class.java)
    lateinit var viewDelegate: ViewDelegate
    lateinit var adapter: Adapter
    lateinit var actionHandler: ScreenHost
    lateinit var countryCatalog: CountryCatalog
    var phoneResult: PhoneResult? = null
    val orderActions: OrderActions
    lateinit var callbackAdapter: CallbackAdapter
    init {
        val callback = CallbackAdapter(this, 12)
        orderActions = OrderActions(phoneResult, FragmentHandler(this, 5), callback)
        eventFactory = PresenterFactory(27)
        // Fee branches in priority order: a preview price wins. Otherwise a null or zero current
        // price shows an empty cost panel with extended details. Otherwise the stage picks unpaid
        // cost, customer fee or order cost.
        val cost = booking.getPreviewPrice()
        if (cost != null) {
            // The preview amount is negated before display: a preview of 500 becomes Money(-500)
            // in the same currency, emitted under SHOW_DRIVER_FEE.
            val driverFee = -cost.amount
            val customerFee = Money(driverFee, cost.currency)
            emit(ScreenView.SHOW_DRIVER_FEE, customerFee)
            emit(ScreenView.SHOW_SHORT_DETAILS, booking)
        } else {
            val fee = booking.getCurrentPrice()
            if (fee != null && fee.amount != 0L) {
                val stage = booking.stage()
                if (stage == OrderStage.FINISHED_UNPAID) {
                    emit(ScreenView.SHOW_UNPAID_COST, fee)
                    emit(ScreenView.SHOW_SHORT_DETAILS, booking)
                } else {
                    if (Pricing.feeStages.contains(stage)) {
                        // The comparison is against false, so any other value shows the customer
                        // fee, including null if the option allows it. Only an explicit false
                        // falls back to the empty cost panel with extended details.
                        if (booking.details().options.feeToCustomer != false) {
                            emit(ScreenView.SHOW_CUSTOMER_FEE, fee)
                            emit(ScreenView.SHOW_SHORT_DETAILS, booking)
                        } else {
                            emit(ScreenView.SHOW_ORDER_COST, null)
                            emit(ScreenView.SHOW_EXTENDED_DETAILS, booking)
                        }
                    } else {
                        emit(ScreenView.SHOW_ORDER_COST, booking)
                        emit(ScreenView.SHOW_SHORT_DETAILS, booking)
                    }
                }
            } else {
                emit(ScreenView.SHOW_ORDER_COST, null)
                emit(ScreenView.SHOW_EXTENDED_DETAILS, booking)
            }
        }
        // These three emits run on every path, after whichever fee panel was chosen.
        emit(ScreenView.SHOW_ORDER_DATA, booking)
        val stage = booking.stage()
        val cancellable = Pricing.cancellableStages.contains(stage)
        emit(ScreenView.SET_CANCELLABLE, cancellable)
    }

    override fun subscribeLifecycle() {
        super.subscribeLifecycle()
        val d = booking
        val id = d.order().orderId
        val request = RoutePointsRequest()
        request.orderId = id
        val client = (adapter.primary as RouteRepository).storeProvider.get() as RouteClient
        // computeIfAbsent keeps one cached stream per order id in pendingReads. StreamFactory(8)
        // creates it only on the first request, and later subscriptions for the same id reuse that
        // stream.
        val subject = client.pendingReads.computeIfAbsent(id, StreamFactory(8)) as CachedStream<*>
        val errorHandler = Callbacks.errorHandler
        val o = ConsumerSubscriber(OrderDetailsCallback(this, 0), errorHandler)
        subject.subscribe(o)
        // The route-points single goes through four steps before delivery: it is chained through
        // OrderDetailsCallback(this, 1), wrapped by DelayedRetry on the background scheduler,
        // mapped by SwitchFunction(21), and then delivered to OrderDetailsCallback(this, 2).
        val points = getServiceActor().fetchRoutePoints(request)
        val chained = Hooks.wrapSingle(ChainedSingle(points, OrderDetailsCallback(this, 1), 0))
        val unit = TimeUnit.MILLISECONDS
        val scheduler = Dispatchers.background
        val retry = DelayedRetry(scheduler, chained)
        val retried = Hooks.wrapSingle(MappedSingle(chained, retry, 2))
        val mapper = SwitchFunction(21)
        val retryRequest = Hooks.wrapSingle(MappedSingle(retried, mapper, 1))
            .subscribe(OrderDetailsCallback(this, 2), errorHandler)
        val events = viewDelegate.events()
        // View events are first mapped by OrderDetailsCallback(this, 3), and the mapped values are
        // consumed by OrderDetailsCallback(this, 4).
        val mapped = Hooks.wrapStream(MappedStream(events, OrderDetailsCallback(this, 3), 5))
        val flow = ConsumerSubscriber(OrderDetailsCallback(this, 4), errorHandler)
        mapped.subscribe(flow)
        val orderChanges = viewDelegate.observeItems(d)
        val orderObserver = ConsumerSubscriber(OrderDetailsCallback(this, 5), errorHandler)
        orderChanges.subscribe(orderObserver)
        // All four subscriptions share the disposables bag; the route request is bagged as the
        // disposable that subscribe returned.
        disposables.addAll(o, retryRequest, flow, orderObserver)
    }

    public override fun createHost(): Host {
        // Each call builds a new presenter with a fresh scope from createScope().
        return OrderDetailsPresenter(createScope(), processor.injector.component)
    }
    /**
     * Assigns the lateinit fields that subscribeLifecycle and onEvent read. checkNotNull fails
     * here at once if the camera-control bridge or the country catalog is null.
     */
    override fun applyState(data: DriverComponent) {
        stateHolder = data.createWatcher()
        lifecycleHelper = data.createBundle()
        viewDelegate = data.createBinder()
        val features = data
        adapter = features.adapter()
        val navigator = data.bridge.getCameraControl()
        Utils.checkNotNull(navigator)
        actionHandler = navigator
        val catalog = data.app.countryCatalog()
        Utils.checkNotNull(catalog)
        countryCatalog = catalog
        phoneResult = features.phoneResult()
        callbackAdapter = data.createPublisher()
    }

    /**
     * Dispatch depends on the declaration order of ContactAction: ordinal 5 and any ordinal above
     * 9 have no branch and do nothing. Reordering that enum changes which action each branch runs.
     */
    override fun onEvent(wrapper: UiEvent) {
        // Both casts throw ClassCastException if the event is not a ContactEvent or its kind is
        // not a ContactAction.
        val contactEvent = wrapper as ContactEvent
        val kind = contactEvent.kind
        val event = contactEvent.payload
        val d = booking
        val actions = orderActions
        val bag = disposables
        // Actions are dispatched by the position of their kind in ContactAction.
        when ((kind as ContactAction).ordinal) {
            0 ->
                close()
            // The payload must be a Boolean: true shows extended details, false shows short ones.
            1 -> {
                emit(if (event as Boolean)
                    ScreenView.SHOW_EXTENDED_DETAILS else ScreenView.SHOW_SHORT_DETAILS, d)
            }
            // Dials only when the share info's a flag is set. d is cast to a nullable String, so a
            // null number is passed through to dial.
            2 -> {
                val phone = d.buildShareInfo()
                if (phone.a) {
                    countryCatalog.dial(phone.d as String?)
                }
            }
            // c takes priority and opens an in-app screen for the booking. Otherwise b sends an
            // SMS view intent to the number. With neither flag set, nothing happens.
            3 -> {
                val phone = d.buildShareInfo()
                if (phone.c) {
                    val actionHandler = actionHandler
                    bag.add(actionHandler.launch(this, OrderNavigationTarget(actionHandler, d, 2), NavigationCallback(actionHandler, 22)).j())
                } else if (phone.b) {
                    val launcher = countryCatalog.launcher
                    // Here d is cast to a non-null String, so a null number throws before the
                    // intent is built.
                    val number = phone.d as String
                    val intent = Intent("android.intent.action.VIEW")
                    intent.setFlags(268435456)
                    intent.setData(Uri.fromParts("sms", number, null))
                    IntentLauncher.startSettings(launcher.context, intent, R.string.Toast_SmsFailed)
                }
            }
            4 -> {
                // Each order action is wrapped in a task and started at once, and its handle is
                // added to the bag so it shares the bag's lifetime.
                bag.add(Hooks.wrapTask(CallableTask(OrderCall(2, actions, d), 0)).start())
            }
            6 -> {
                bag.add(Hooks.wrapTask(ActionTask(OrderActionRunner(actions, 1), 2)).start())
            }
            7 -> {
                // The payload must be a CancelReason. Branches 8 and 9 likewise require a String
                // and a Money, and a payload of the wrong type throws ClassCastException.
                val reason = event as CancelReason
                bag.add(Hooks.wrapTask(CallableTask(OrderCall(3, actions, reason), 0)).start())
            }
            8 -> {
                val choice = event as String
                bag.add(Hooks.wrapTask(CallableTask(OrderCall(4, actions, choice), 0)).start())
            }
            9 -> {
                val action = event as Money
                bag.add(Hooks.wrapTask(CallableTask(OrderCall(5, actions, action), 0)).start())
            }
            else -> {
            }
        }
    }
}
