/*
 * Drives the driver's main map screen. applyState builds the interactors, trackers and navigator
 * from the injected component, and the init block builds the app-state controller, traffic layer,
 * side menu and job-types tracker. onStart subscribes many repository streams and hands each
 * update to a callback object bound to this presenter by an index. The fields read by canGoOnline,
 * checkBalance and updateBackToTripVisibility (jobs, balance, running order, flags) are the state
 * those streams and onEvent share. Attaching the view wires the side menu and map listener and
 * restarts the heatmap and drivers-control subscriptions that detachView stops, and onStop
 * releases what onStart and the toggles subscribed.
 */
package app.driver.ui

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.provider.Settings

import com.movi.taxi.partner.R
import com.lanviren.taxi.driver.DriverApp
import com.lanviren.taxi.driver.view.DriverMainActivity

import app.analytics.Analytics
import app.base.AppComponents as Strings
import analytics.ActionType as AnalyticsDispatch
import app.map.ActionConsumer as SosCallWay
import app.context.DriverAppHolder as AppHolder
import app.driver.router.DriverAppStateRouter as AppStateController
import app.driver.router.PaymentEventHandler as AppStateHandler
import balance.BalanceInteractor
import ui.ControllerView as BaseView
import app.ui.model.TransitionType as LayoutDirection
import calendar.CalendarService
import command.JobsCount
import app.ui.events.DriverAction as ViewCommand
import app.core4.ListMerger as Checks
import app.core4.ServerClock as Clock
import app.overview.OverviewModel as ConfigRepository
import app.inject.AppComponent as PresenterComponent
import di.SessionComponent
import dialer.PhoneDialer
import event.Event as PayloadEvent
import event.Event as UiEvent
import app.flags.FeatureFlags
import app.model3.Money as Balance
import flags.OnboardingFlags
import format.DateFormatter
import holder.SourceHolder
import app.connection.BaseConnectionManager as PageHost
import interactor.DriverStatusInteractor
import interactor.JobTypesInteractor
import interactor.MapModeInteractor
import interactor.NotificationsInteractor
import interactor.ShiftInteractor
import jobs.JobsRepository
import app.driver.event.JobListMessage as DriverMainEvent
import app.driver.event.DriverAction as DriverMainEventType
import mainview.DriverMainScreen
import mainview.DriverMainView
import app.map3.TileLayer as HeatmapLayer
import app.map3.MapLayer as MapLayerController
import app.api.DriverProfileExtra as AccountInfo
import app.api.Environment as AccountType
import app.api.DriverStatus
import app.api.HeatmapResponse as HeatmapData
import app.api.HeatmapRequest
import app.api.OrderStage as OrderState
import app.api.StatsPeriod as StatisticsPeriod
import app.notification.NotificationItem as PushNotification
import offers.OfferHandle
import app.booking3.OfferBooking as Job
import app.booking3.OrderBooking as Order
import controller.BaseController as PageController
import app.navigation5.ScreenHost as Navigator
import app.navigation5.ScreenFactory
import app.screens.ScreenPresenter
import app.navigation5.ActivityLauncher
import app.providers.ScreenRouter
import app.providers.ActionHandler
import app.providers.ToggleScreenSupplier
import app.navigation3.NavigationMapper
import app.shell.ComponentContainer as PresenterContext
import promotions.OfferRepository
import repository.BalanceRepository
import app.core3.ItemLookup as DriversControlApi
import app.core3.SettingsObserver as DriversControlRepository
import app.driver.AcceptedOfferWatcher
import repository.EarningsRepository
import repository.HeatmapRepository
import repository.OnboardingRepository
import repository.RepositoryHandle
import repository.RushHourRepository
import app.core3.SubjectStreams as StatisticsRepository
import app.controller.PaintWrapper
import controller.BaseController
import session.SessionAccessor
import app.pricing.StageGroups as OrderStates
import app.route2.DriverLocationController as TrafficLayerController
import disposal.Disposables
import app.util.ActivityStarter as IntentLauncher
import app.driver.ui.ActionRunnable as q_2
import app.driver.ui.DriverEventDispatcher as o_2
import app.driver.ui.DriverLocationLayerConsumer as r_2
import app.driver.ui.DriversControlConsumer as u_2
import app.driver.ui.StatusSupplier as t_2
import app.driver.ui.ResultMapper as v_2
import app.driver.ui.SwitchFunction as p_2
import json.types.MultiFactory
import app.navigation.StoreReset
import app.factory2.ErrorLogger
import app.driver.OfferPredicates
import app.driver.ScheduleRetry
import app.account.ActionRunnable as HeatmapHide
import rx.Preloader

import java.util.Collections
import java.util.Objects
import java.util.Optional
import java.util.concurrent.TimeUnit

class DriverMainPresenter(
    presenterContext: PresenterContext
) : LocationPermissionPresenter<DriverMainView>(presenterContext) {
    /**
     * Read only by showOnboardingIfNeeded: the drive-me-home onboarding opens only while this is
     * true and its stored flag is not yet set.
     */
    @JvmField var driveMeHomeAvailable = false
    /** The location checks ServiceCheckSupplier's location mode runs (findLocationError). */
    @JvmField val checks = LocationChecks()
    /**
     * This and the lateinit fields below are filled by applyState. Reading any of them before it
     * has run throws UninitializedPropertyAccessException. This interactor is built from the jobs,
     * rush-hour and onboarding repositories, and onStart combines its three streams.
     */
    lateinit var orderPresenter: DriverStatusInteractor
    lateinit var earningsHandle: RepositoryHandle
    lateinit var shiftInteractor: ShiftInteractor
    lateinit var balanceInteractor: BalanceInteractor
    /**
     * Built in applyState from the CalendarService. onEvent 14 passes calendarEvent to its w
     * method.
     */
    lateinit var calendarExporter: da.j_2
    /**
     * Built from a clock, the statistics repository and the main scheduler. onStart observes it
     * for the DAY period through its c member.
     */
    lateinit var earningsStats: dt.b_2
    lateinit var phoneDialer: PhoneDialer
    lateinit var navigator: Navigator
    /**
     * applyState puts the heatmap repository in b, the clock in c and the scheduler in e, and
     * gives d a value built from false. subscribeOnlineTime casts these back to those types,
     * writes the cache delay into a, and observes d.
     */
    lateinit var heatmapTracker: g8.c_2
    /**
     * applyState puts the drivers-control repository in a and the API in b, and builds c and d
     * from false. subscribeDriversControl and disposeDriversControl observe c and d and call G
     * with true or false.
     */
    lateinit var driversControl: com.google.firebase.messaging.v_2
    lateinit var mapModeInteractor: MapModeInteractor
    lateinit var rushHourController: app.websocket.WebSocketClient
    lateinit var dateFormatter: DateFormatter
    lateinit var bonusOffers: OfferHandle
    lateinit var onboardingFlags: OnboardingFlags
    lateinit var accountInfoHolder: qc.p2_2
    lateinit var messagesHandle: RepositoryHandle
    lateinit var notificationsInteractor: NotificationsInteractor
    lateinit var jobTypesInteractor: JobTypesInteractor
    lateinit var jobsFeed: da.j_2
    /**
     * Together with hasUnreadNotifications, this decides the badge in updateNotificationBadge.
     */
    var hasUnreadNews = false
    /**
     * checkBalance does nothing while this is null.
     */
    @JvmField var currentBalance: Balance? = null
    /**
     * Chosen by updateBackToTripVisibility and cleared by resetRunningOrder. canGoOnline accepts a
     * non-null order even when every job is blocked, and onEvent 13 opens its details.
     */
    @JvmField var runningOrder: Order? = null
    /**
     * The go-online request from onEvent 4. While one is stored and its b() is false, new taps are
     * ignored. onStop disposes it and sets it back to null.
     */
    @JvmField var goOnlineRequest: o50.d_2? = null
    /**
     * resetRunningOrder reads this to post the online-state visibility again.
     */
    @JvmField var driverStatus: DriverStatus? = null
    /**
     * Paired with futureOrderCreated. onLocationResult turns a non-cancelled order into
     * calendarEvent and the created dialog, then clears both fields so the dialog shows once.
     */
    @JvmField var createdFutureOrder: Order? = null
    /**
     * Null until a future order has been announced in onLocationResult. It holds the title, the
     * formatted scheduled time, the address and the duration that onEvent 14 exports.
     */
    var calendarEvent: com.google.firebase.messaging.v_2? = null
    /**
     * stopHeatmap hides this layer and its tile overlay. It stays untouched while null.
     */
    @JvmField var heatmapLayer: HeatmapLayer? = null
    /**
     * Set by onEvent 2 from the view's toggle, and forced back to false by updateHeatmapVisibility
     * when the config drops heatmap support. onLocationResult resubscribes while it is true, and
     * detachView leaves it unchanged so a reattach restores the heatmap.
     */
    @JvmField var heatmapEnabled = false
    @JvmField var subscriptionAvailable = false
    /**
     * Mirrors the drivers-control toggle (onEvent 3). updateDriversControlVisibility resets it
     * when radarSupport is off, and attach and detach pick the on or off subscription set from it.
     */
    var driversControlEnabled = false
    var hasUnreadNotifications = false
    /**
     * canGoOnline walks these jobs looking for an unblocked one, and updateJobsCount posts their
     * count. Being a HashSet, equal jobs are counted once.
     */
    @JvmField val activeJobs = HashSet<Job>()
    /**
     * Only its size is read here, as the second number of JobsCount.
     */
    @JvmField val pendingJobs = HashSet<Any>()
    /**
     * updateBackToTripVisibility chooses runningOrder from these values. HashMap iteration has no
     * defined order, so "first" means first in hash order.
     */
    @JvmField val runningJobsById = HashMap<Any, Order>()
    /**
     * onEvent 8 dials the only number directly, or offers the first two numbers in a chooser. With
     * an empty list it does nothing.
     */
    @JvmField val sosPhoneNumbers = ArrayList<String>()
    /**
     * Holds the cell and visibility observers of subscribeOnlineTime. stopHeatmap and onStop call
     * e() on it.
     */
    val heatmapDisposables = e50.b_2(0)
    /**
     * The on and off sets work as a pair. Each subscribe method calls e() on the other set and
     * fills its own only when i() returns 0, so a repeated call while the set is filled adds
     * nothing.
     */
    val driversControlOnDisposables = e50.b_2(0)
    val driversControlOffDisposables = e50.b_2(0)
    /**
     * The background-restriction dialog's answer (onEvent 15, its settings button): ResultMapper 0
     * asks to resolve the restriction and goes on with the next signal.
     */
    @JvmField val refreshSignal = d60.h_2()
    /**
     * Returned by getLayoutDirection unless isRightToLeft is set. onEvent 0 puts it back to
     * DEFAULT_SYSTEM before closing.
     */
    var themeMode: LayoutDirection = LayoutDirection.DEFAULT_SYSTEM
    /** Forces the right-to-left transition over themeMode (getLayoutDirection); declared nowhere, no writer shown: false until set. */
    var isRightToLeft = false
    /**
     * Checked in onLocationResult together with createdFutureOrder. It is cleared only when a
     * non-cancelled order was shown.
     */
    @JvmField var futureOrderCreated = false
    /**
     * updateBackToTripVisibility does nothing until this is true.
     */
    @JvmField var ordersLoaded = false
    /**
     * Keeps checkBalance from posting SHOW_ADD_CREDIT on every update. It is cleared once the
     * balance is back at the minimum, so a later drop shows the dialog again.
     */
    var addCreditShown = false
    /**
     * Set whenever canGoOnline posts SHOW_NO_CHANNELS.
     */
    @JvmField var noChannelsShown = false
    /**
     * Set when the drive-me-home onboarding opens. After that, within this presenter's life, a
     * later showOnboardingIfNeeded call skips the bubble onboarding.
     */
    var driveMeHomeOnboardingShown = false
    /**
     * Built in init with this presenter as parent. onStart wires five streams into its
     * pendingActions, which onStop releases with e(), and onEvent 5 sets its state to 2.
     */
    val appStateController: AppStateController
    /**
     * Also used as the MapLayerController for traffic prefs and the view listener. onStart routes
     * jobs, control-state and map-mode updates straight to it through DriverLocationLayerConsumer
     * indexes 0 to 2, and onStop destroys it.
     */
    @JvmField val trafficLayer: TrafficLayerController
    /**
     * Gets this presenter and the side-menu view in onLocationResult and loses both in detachView.
     * onStart adds it as a child plugin, and onStop clears its disposables.
     */
    val sideMenuPresenter: SideMenuPresenter
    /**
     * Built from the session's job types. Its b member hides the news part of the notification
     * badge.
     */
    val jobTypesTracker: y7.g_2
    /** The driver's company documents as the last config change gave them (DriverEventDispatcher 18). */
    @JvmField val onlineTimeStatistics = CompanyDocuments()
    /** The screen's dependencies as DriverEventDispatcher 13 reads them: config.pushPermission. */
    @JvmField val dependencies = MainDependencies()

    /**
     * The driver's company documents (DriverProfileExtra.companyDocuments): update keeps the latest
     * list (null as empty) and sends it on changes (assumed form).
     */
    class CompanyDocuments {
        @JvmField val changes: d60.b_2<Any> = d60.b_2.D()
        @JvmField var documents: List<app.api.ProfileDocument> = emptyList()

        // toList copies the incoming list, so later changes to the caller's list are not seen.
        // changes receives the list on every call, even when it is unchanged.
        fun update(documents: List<app.api.ProfileDocument>?) {
            this.documents = documents?.toList() ?: emptyList()
            changes.onNext(this.documents)
        }
    }

    /** The main screen's dependencies: its config (DriverEventDispatcher 13). */
    class MainDependencies {
        @JvmField val config = MainConfig()
    }

    /**
     * The main screen's config: pushPermission provides the push-notification permission that
     * DriverEventDispatcher 13 checks before it asks the view to request it (always provided; assumed).
     */
    class MainConfig {
        /**
         * Every get returns the same companion instance.
         */
        @JvmField val pushPermission: java.util.function.Supplier<push.PushPermission> =
            java.util.function.Supplier { PUSH_PERMISSION }
    }

    companion object {
        /** The one push-notification permission the screen asks for (push.PushPermission reads no member). */
        @JvmField val PUSH_PERMISSION: push.PushPermission = object : push.PushPermission {}
    }

    init {
        // The event factory is set before anything else in the constructor body.
        eventFactory = app.binding2.PresenterFactory(20)
        // The session and the router are read once here and shared by the controllers built below.
        val session = sessionState()
        val locationSource = processor.getRouter()
        appStateController = AppStateController(this, processor.injector)
        // The traffic layer gets the location source, the session's statistics store, the traffic
        // settings, the auth state and two callbacks bound to this presenter (ActionRunnable 0 and
        // DriverEventDispatcher 12).
        trafficLayer = TrafficLayerController(
            locationSource,
            session.statisticsStore,
            watcher.trafficSettings(),
            processor.getAuthState(),
            q_2(this, 0),
            o_2(this, 12)
        )
        sideMenuPresenter = SideMenuPresenter(presenterContext)
        // jobTypesInteractor is lateinit, so it must already be set when this line runs or the
        // read throws. The chain of casts reaches the session's job types and throws
        // ClassCastException if a holder has another type.
        jobTypesTracker = y7.g_2(
            ((jobTypesInteractor.source as SourceHolder).source as SessionAccessor).component.session.jobTypes.values,
            q_2(this, 1)
        )
        // Any "onlineTimeStatistics" entry left in the statistics store is dropped when the
        // presenter is built. The get guard removes it only when it is present.
        if (session.statisticsStore.get("onlineTimeStatistics") != null) {
            session.statisticsStore.remove("onlineTimeStatistics")
        }
    }

    override fun onStop() {
        // The go-online request is disposed before the field is cleared, so a request in flight is
        // not left running without a reference.
        Disposables.disposeQuietly(goOnlineRequest)
        heatmapDisposables.e()
        goOnlineRequest = null
        sideMenuPresenter.clearDisposables()
        val controlRepository = driversControl.a as DriversControlRepository
        // loadSetting(false) is started here, and its disposable goes into the repository's own
        // disposables, not the presenter's, so it is not cut off by this presenter's teardown.
        controlRepository.disposables.add(controlRepository.loadSetting(false).j())
        driversControlOnDisposables.e()
        driversControlOffDisposables.e()
        // The traffic layer is destroyed before the controller's pending actions, and super.onStop
        // runs last so the base class tears down after everything here.
        trafficLayer.destroy()
        appStateController.pendingActions.e()
        super.onStop()
    }

    override fun onStart() {
        // super.onStart runs first. The four refreshers below then post the current badge,
        // heatmap, drivers-control and job-count state before any stream delivers.
        super.onStart()
        val session = sessionState()
        val environment = processor
        updateNotificationBadge()
        updateHeatmapVisibility()
        updateDriversControlVisibility()
        updateJobsCount()
        // The demo view shows only when the account's serviceSpace equals DEMO. The casts follow
        // the wrappers that applyState built around the SessionAccessor.
        val isDemo = ((((accountInfoHolder.b as cb.i_2).b as SessionAccessor)
            .component.session.accountInfo) as AccountInfo).serviceSpace == AccountType.DEMO
        postCommand(ViewCommand.SHOW_DEMO_VIEW, isDemo)
        // The side menu is added as a child plugin on every start.
        environment.addPlugin(sideMenuPresenter.asChild())

        // The five observers below belong to the app-state controller. They go into its
        // pendingActions rather than the presenter's disposables, so onStop releases them through
        // pendingActions.e().
        val controller = appStateController
        val controllerSession = controller.parentController.sessionState()
        val controllerDisposables = controller.pendingActions
        // Balance updates pass the OfferPredicates 12 filter, then AppStateHandler 0, before
        // handler 3 observes them.
        val balanceChanges = (controller.balance.repository as BalanceRepository).balanceUpdates().q(OfferPredicates(12))
        val balanceFiltered = e0.d_2.C(q50.e0_2(balanceChanges, AppStateHandler(controller, 0), 3))
        val onErrorMissing = i50.f_2.f
        val emptyAction = i50.f_2.c
        val balanceObserver = l50.i_2(AppStateHandler(controller, 3), onErrorMissing)
        balanceFiltered.d(balanceObserver)
        val controllerOnlineChanges = controllerSession.onlineChanges
        val controllerOnlineObserver = l50.i_2(AppStateHandler(controller, 4), onErrorMissing)
        controllerOnlineChanges.d(controllerOnlineObserver)
        val controllerOrderChanges = controllerSession.orderChanges
        val controllerOrderObserver = l50.i_2(AppStateHandler(controller, 5), onErrorMissing)
        controllerOrderChanges.d(controllerOrderObserver)
        // Both chains start from the status store's y() stream. The first uses ActionHandler 27
        // and 28, NavigationMapper 1 and an extra AppStateHandler 6 step. The second uses
        // ActionHandler 25 and 26 with NavigationMapper 0.
        val firstControl = controller.statusStore
        val firstControlFiltered = e0.d_2.C(q50.c_2(firstControl.y(), ActionHandler(27), 5)).l(NavigationMapper(firstControl, 1))
        val firstControlMapped = e0.d_2.C(q50.e0_2(firstControlFiltered, ActionHandler(28), 3))
        val firstControlChecked = e0.d_2.C(q50.c_2(firstControlMapped, AppStateHandler(controller, 6), 5))
        val firstControlObserver = l50.i_2(AppStateHandler(controller, 7), onErrorMissing)
        firstControlChecked.d(firstControlObserver)
        val secondControl = controller.statusStore
        val secondControlFiltered = e0.d_2.C(q50.c_2(secondControl.y(), ActionHandler(25), 5)).l(NavigationMapper(secondControl, 0))
        val secondControlMapped = e0.d_2.C(q50.e0_2(secondControlFiltered, ActionHandler(26), 3))
        val secondControlObserver = l50.i_2(AppStateHandler(controller, 8), onErrorMissing)
        secondControlMapped.d(secondControlObserver)
        controllerDisposables.d(
            balanceObserver,
            controllerOnlineObserver,
            controllerOrderObserver,
            firstControlObserver,
            secondControlObserver
        )

        // The shift status and the balance limit's current value are combined through
        // SwitchFunction 0, and the result goes to DriverEventDispatcher 8. loadOrders repeats
        // exactly this chain.
        val shiftStatus = shiftInteractor.stateHolder.shiftStatus
        val shiftSingle = e0.d_2.D(r50.d_2(bn.b_2(shiftStatus, 1), 0))
        val limitSingle = d50.u_2.f((balanceInteractor.repository as BalanceRepository).state.limit.current())
        val shiftCombined = d50.u_2.q(
            shiftSingle,
            e0.d_2.D(r50.i_2(limitSingle, OfferPredicates(11), 1)),
            p_2(0)
        ).k(o_2(this, 8), onErrorMissing)

        // Every stream from here on is observed with a callback bound to this presenter, the
        // traffic layer or the job-types tracker. The observer is kept so the single disposables
        // call below can release it.
        val statusSubject = session.statusSubject
        val statusFiltered = e0.d_2.C(q50.c_2(statusSubject, og.u_2(18), 5))
        val statusMapped = e0.d_2.C(q50.e0_2(statusFiltered, og.u_2(19), 3))
        val statusObserver = l50.i_2(o_2(this, 17), onErrorMissing)
        statusMapped.d(statusObserver)

        val jobTypeUpdates = session.jobTypeUpdates
        val tracker = jobTypesTracker
        val jobTypeObserver = l50.i_2(g_2(tracker, 1), onErrorMissing)
        jobTypeUpdates.d(jobTypeObserver)
        val jobTypeSelection = ((jobTypesInteractor.source as SourceHolder).source as SessionAccessor)
            .component.session.jobTypeSelection
        val selectionObserver = l50.i_2(g_2(tracker, 2), onErrorMissing)
        jobTypeSelection.d(selectionObserver)

        // The config profile reaches the presenter through the watcher's config holder. The casts
        // throw ClassCastException if the holder or its b member has another type.
        val configChanges = ((watcher.configHolder as cb.i_2).b as ConfigRepository).actor.profileSubject
        val configObserver = l50.i_2(o_2(this, 18), onErrorMissing)
        configChanges.d(configObserver)

        val balanceStateUpdates = (balanceInteractor.repository as BalanceRepository).state.updates
        val balanceStateObserver = l50.i_2(o_2(this, 19), onErrorMissing)
        balanceStateUpdates.d(balanceStateObserver)

        val earningsChanges = (earningsHandle.repository as EarningsRepository).changes()
        val earningsObserver = l50.i_2(o_2(this, 20), onErrorMissing)
        earningsChanges.d(earningsObserver)

        val notificationChanges = notificationsInteractor.changes()
        val notificationObserver = l50.i_2(o_2(this, 21), onErrorMissing)
        notificationChanges.d(notificationObserver)

        val rushHourStateChanges = d50.m_2.wrap(rushHourController.session.subject)
        val rushHourStateObserver = l50.i_2(o_2(this, 22), onErrorMissing)
        rushHourStateChanges.d(rushHourStateObserver)

        val shiftUpdates = e0.d_2.C(q50.c_2(shiftInteractor.shiftUpdates(), p_2(1), 5))
        val shiftUpdatesObserver = l50.i_2(o_2(this, 1), onErrorMissing)
        shiftUpdates.d(shiftUpdatesObserver)

        val shiftEnds = shiftInteractor.shiftEnds()
        val shiftEndsObserver = l50.i_2(o_2(this, 2), onErrorMissing)
        shiftEnds.d(shiftEndsObserver)

        val debtUpdates = balanceInteractor.debtUpdates()
        val debtObserver = l50.i_2(o_2(this, 3), onErrorMissing)
        debtUpdates.d(debtObserver)

        val creditUpdates = balanceInteractor.creditUpdates()
        val creditObserver = l50.i_2(o_2(this, 4), onErrorMissing)
        creditUpdates.d(creditObserver)

        val onlineChanges = session.onlineChanges
        val onlineObserver = l50.i_2(o_2(this, 5), onErrorMissing)
        onlineChanges.d(onlineObserver)

        // Jobs updates go to the traffic layer (DriverLocationLayerConsumer 0), not to a presenter
        // callback.
        val jobsUpdates = (jobsFeed.b as JobsRepository).updates()
        val traffic = trafficLayer
        val jobsObserver = l50.i_2(r_2(traffic, 0), onErrorMissing)
        jobsUpdates.d(jobsObserver)

        val connectionChanges = sessionState().connectionStream.changes()
        val connectionObserver = l50.i_2(o_2(this, 6), onErrorMissing)
        connectionChanges.d(connectionObserver)

        // The control status stream is built from the keys of the repository state's f map and its
        // d subject. AcceptedOfferWatcher filters and then maps it before DriverEventDispatcher 7
        // sees it.
        val control = driversControl
        val controlState = (control.a as DriversControlRepository).state
        val requestedSubject = controlState.d as d60.h_2
        val requestedKeys = (controlState.f as HashMap<*, *>).keys
        val requestedStream = d50.m_2.f(d50.m_2.o(requestedKeys), requestedSubject)
        val controlStatusStream = e0.d_2.C(q50.c_2(requestedStream, AcceptedOfferWatcher(control), 5)).l(AcceptedOfferWatcher(control))
        val controlStatusObserver = l50.i_2(o_2(this, 7), onErrorMissing)
        controlStatusStream.d(controlStatusObserver)

        // The state's e subject feeds the traffic layer directly (DriverLocationLayerConsumer 1).
        val controlStateChanges = (driversControl.a as DriversControlRepository).state.e as d60.h_2
        val controlStateObserver = l50.i_2(r_2(traffic, 1), onErrorMissing)
        controlStateChanges.d(controlStateObserver)

        val mapModeChanges = mapModeInteractor.changes()
        val mapModeObserver = l50.i_2(r_2(traffic, 2), onErrorMissing)
        mapModeChanges.d(mapModeObserver)

        // Jobs updates, rush-hour state and onboarding state are combined by OfferPredicates 2.
        // The jobs side joins a one-item Preloader.INSTANCE stream with the mapped updates, and
        // the result passes two filters before DriverEventDispatcher 9.
        val statusInteractor = orderPresenter
        val jobsSubject = statusInteractor.jobsRepository.updates()
        val jobsMapped = e0.d_2.C(q50.e0_2(jobsSubject, OfferPredicates(4), 3))
        val jobsWithStart = d50.m_2.f(d50.m_2.p(Preloader.INSTANCE), jobsMapped)
        val rushHourState = statusInteractor.rushHourRepository.state
        val onboardingState = statusInteractor.onboardingRepository.state
        val onboardingMapped = e0.d_2.C(q50.e0_2(onboardingState, ActionHandler(10), 3))
        val statusCombined = d50.m_2.a(
            jobsWithStart,
            rushHourState,
            e0.d_2.C(q50.e0_2(onboardingMapped, OfferPredicates(1), 3)),
            OfferPredicates(2)
        ).x(ni.o_2(statusInteractor, 23))
        val statusCombinedFiltered = e0.d_2.C(q50.c_2(statusCombined, OfferPredicates(3), 1))
        val statusCombinedChecked = e0.d_2.C(q50.c_2(statusCombinedFiltered, p_2(2), 5))
        val onboardingObserver = l50.i_2(o_2(this, 9), onErrorMissing)
        statusCombinedChecked.d(onboardingObserver)

        val stats = earningsStats
        val statisticsStream = d50.m_2.wrap((stats.c as StatisticsRepository).observeFor(StatisticsPeriod.DAY)).x(ni.o_2(stats, 21))
        val statisticsObserver = l50.i_2(o_2(this, 10), onErrorMissing)
        statisticsStream.d(statisticsObserver)

        // The rush-hour session subject is mapped by OnlineStateHandler 0 and merged with the
        // controller's online subject through r, and h() is applied before DriverEventDispatcher
        // 11.
        val rushHour = rushHourController
        val rushHourSubject = rushHour.session.subject
        val rushHourMapped = e0.d_2.C(q50.e0_2(rushHourSubject, app.driver.OnlineStateHandler(rushHour, 0), 3))
        val rushHourStream = d50.m_2.r(rushHourMapped, rushHour.onlineSubject as d60.b_2<Any>).h()
        val rushHourObserver = l50.i_2(o_2(this, 11), onErrorMissing)
        rushHourStream.d(rushHourObserver)

        val driverApp: DriverApp = (processor.component.appHolderProvider.get() as AppHolder).app
        // The system notification permission is read once per onStart. A change made in system
        // settings is seen only on the next start.
        val notificationsEnabled = d50.u_2.f(androidx.core.app.NotificationManagerCompat.from(driverApp).areNotificationsEnabled())
        val notificationsCheck = e0.d_2.B(k50.b_2(2, notificationsEnabled, p_2(3)))
            .o(o_2(this, 13), onErrorMissing, emptyAction)

        val offers = (bonusOffers.source as OfferRepository).state.offers
        val offersObserver = l50.i_2(o_2(this, 14), onErrorMissing)
        offers.d(offersObserver)

        val dismissals = (bonusOffers.source as OfferRepository).state.dismissals
        val dismissalsObserver = l50.i_2(o_2(this, 15), onErrorMissing)
        dismissals.d(dismissalsObserver)

        val messageUpdates = messagesHandle.updates()
        val messagesObserver = l50.i_2(o_2(this, 16), onErrorMissing)
        messageUpdates.d(messagesObserver)

        // All 26 handles created above that are not the controller's go into the presenter's
        // disposables, so they share its lifetime.
        disposables.d(
            shiftCombined, statusObserver, jobTypeObserver, selectionObserver, configObserver,
            balanceStateObserver, earningsObserver, notificationObserver, rushHourStateObserver,
            shiftUpdatesObserver, shiftEndsObserver, debtObserver, creditObserver, onlineObserver,
            jobsObserver, connectionObserver, controlStatusObserver, controlStateObserver,
            mapModeObserver, onboardingObserver, statisticsObserver, rushHourObserver,
            notificationsCheck, offersObserver, dismissalsObserver, messagesObserver
        )
        // The updater runs later on the handler's thread, after onStart has returned.
        val updater = w_2(this, 0)
        handler.post(updater)
    }

    override fun onViewAttached(view: BaseView) {
        // The cast throws ClassCastException for any view that is not a DriverMainView.
        attachView(view as DriverMainView)
    }

    override fun onViewDetached(view: BaseView) {
        detachView()
    }

    override fun applyState(component: PresenterComponent) {
        // The watcher and bundle are set first, because later reads such as the config checks go
        // through the watcher.
        watcher = component.createWatcher()
        bundle = component.createBundle()
        val bindings = component.bridge
        val basePageNavigator = bindings.getCameraControl()
        ob.a_2.d(basePageNavigator)
        navigator = basePageNavigator
        val appComponent = component.appComponent
        val jobsRepository = appComponent.jobsRepositoryProvider.get() as JobsRepository
        ob.a_2.d(jobsRepository)
        val rushHourRepository = component.rushHourRepositoryProvider.get() as RushHourRepository
        val onboardingRepository = component.onboardingRepositoryProvider.get() as OnboardingRepository
        val statusScheduler = appComponent.mainScheduler()
        ob.a_2.d(statusScheduler)
        // Its three repositories and the main scheduler are the sources that onStart's combined
        // status stream uses.
        orderPresenter = DriverStatusInteractor(jobsRepository, rushHourRepository, onboardingRepository, statusScheduler)
        earningsHandle = component.earningsHandle()
        shiftInteractor = component.shiftInteractorProvider.get() as ShiftInteractor
        balanceInteractor = component.balanceInteractor()
        val calendarService = appComponent.calendarProvider.get() as CalendarService
        // The calendar service is wrapped together with the index 17.
        calendarExporter = da.j_2(calendarService, 17)
        val statisticsClock = appComponent.clock()
        ob.a_2.d(statisticsClock)
        val statisticsRepository = component.statusStoreProvider.get() as StatisticsRepository
        val statisticsScheduler = appComponent.mainScheduler()
        ob.a_2.d(statisticsScheduler)
        // The clock, statistics repository and scheduler are passed together with the index 14.
        earningsStats = dt.b_2(statisticsClock, statisticsRepository, statisticsScheduler, 14)
        val dialer = appComponent.phoneDialer()
        ob.a_2.d(dialer)
        phoneDialer = dialer
        val mainNavigator = bindings.getCameraControl()
        ob.a_2.d(mainNavigator)
        navigator = mainNavigator
        val heatmapRepository = component.heatmapRepositoryProvider.get() as HeatmapRepository
        val heatmapClock = appComponent.clock()
        ob.a_2.d(heatmapClock)
        val heatmapScheduler = appComponent.mainScheduler()
        ob.a_2.d(heatmapScheduler)
        // The fields are filled by hand. subscribeOnlineTime casts b to HeatmapRepository, c to
        // Clock and e to the scheduler type, so each value must keep that type.
        val tracker = g8.c_2()
        tracker.d = d60.b_2.E(java.lang.Boolean.FALSE)
        tracker.b = heatmapRepository
        tracker.c = heatmapClock
        tracker.e = heatmapScheduler
        heatmapTracker = tracker
        val driversControlRepository = component.counterProvider.get() as DriversControlRepository
        val driversControlApi = component.driversControlApiProvider.get() as DriversControlApi
        // c and d both start from a value built from false, and a and b hold the repository and
        // the API that the subscribe and dispose methods read.
        val control = com.google.firebase.messaging.v_2()
        val initial = java.lang.Boolean.FALSE
        control.c = d60.b_2.E(initial)
        control.d = d60.b_2.E(initial)
        control.a = driversControlRepository
        control.b = driversControlApi
        driversControl = control
        mapModeInteractor = component.mapModeInteractor()
        ob.a_2.d(appComponent.featureFlagsProvider.get() as FeatureFlags)
        rushHourController = component.rushHourController()
        dateFormatter = component.dateFormatterProvider.get() as DateFormatter
        bonusOffers = component.offerHandle()
        val flagStorage = appComponent.preferenceStore()
        ob.a_2.d(flagStorage)
        // showOnboardingIfNeeded reads and writes both onboarding keys through this storage.
        onboardingFlags = OnboardingFlags(flagStorage, false)
        // The SessionAccessor is wrapped first by cb.i_2 (index 15) and then by qc.p2_2 (index 6).
        // onStart unwraps the same layers through b with casts, so the nesting must stay in this
        // order.
        val sessionComponent = (component.sessionModule.sessionComponentProvider as w30.f_2<*>).get() as SessionComponent
        val sessionAccessor = SessionAccessor(sessionComponent)
        val accountHolder = cb.i_2(sessionAccessor, 15)
        accountInfoHolder = qc.p2_2(accountHolder, 6)
        messagesHandle = component.messagesHandle()
        notificationsInteractor = component.notificationsInteractor()
        jobTypesInteractor = component.jobTypesInteractor()
        jobsFeed = component.jobsFeed()
    }

    /**
     * Example: requiresChannel is true and activeJobs holds blocked A and unblocked B, so the loop
     * returns true at B. If every job is blocked and runningOrder is null, the dialog is posted
     * only when canShowDialog is true, and the result is false. If requiresChannel is not true,
     * the result is always true.
     */
    fun canGoOnline(canShowDialog: Boolean): Boolean {
        if (Checks.isTrue(watcher.getSettings().requiresChannel)) {
            // Any job that is not blocked allows going online
            for (job in activeJobs) {
                if (!job.isBlocked()) {
                    return true
                }
            }
            if (runningOrder == null) {
                if (canShowDialog) {
                    postCommand(ViewCommand.SHOW_NO_CHANNELS)
                    noChannelsShown = true
                }
                return false
            }
            return true
        }
        return true
    }

    /**
     * Example: the minimum is 50 and alwaysAllowJobs is false. A balance of 30 posts
     * SHOW_ADD_CREDIT once and sets the flag. A later 40 posts nothing, a later 60 clears the
     * flag, and a drop to 30 shows the dialog again. A balance equal to the minimum is not below
     * it.
     */
    fun checkBalance() {
        val balance = currentBalance
        if (balance != null) {
            val settings = watcher.getSettings()
            val minimumBalance = settings.minimumBalanceAmountForJobs
            if (!settings.alwaysAllowJobs && balance.amount < minimumBalance) {
                if (!addCreditShown) {
                    postCommand(ViewCommand.SHOW_ADD_CREDIT)
                }
                addCreditShown = true
                return
            }
            if (addCreditShown && balance.amount >= minimumBalance) {
                addCreditShown = false
            }
        }
    }

    fun handleBackPress() {
        // Only the server clock's offset is checked here, in either direction because of the
        // absolute value.
        val serverClock = sessionState().serverClock
        // Device time drifting more than three minutes from the server opens the clock error page
        if (Math.abs(serverClock.offsetMillis()) > 180000L && getParent() !is TimeCheckPresenter) {
            // Dialogs are hidden before the page launches, and the launch subscription is kept in
            // the presenter's disposables.
            hideDialogs()
            val pageNavigator = navigator
            disposables.d(pageNavigator.launch(this, ScreenFactory(pageNavigator, 21), pages.l(pageNavigator, 0)).j())
        }
    }

    fun disposeDriversControl() {
        // This mirrors subscribeDriversControl: the on set is released first, then the off set
        // gets DriverEventDispatcher 28 and 29 as observers and the G(false) request.
        driversControlOnDisposables.e()
        val offDisposables = driversControlOffDisposables
        if (offDisposables.i() == 0) {
            val firstSubject = driversControl.d as d60.b_2<Any>
            val onErrorMissing = i50.f_2.f
            val emptyAction = i50.f_2.c
            val firstObserver = l50.i_2(o_2(this, 28), onErrorMissing)
            firstSubject.d(firstObserver)
            val secondSubject = driversControl.c as d60.b_2<Any>
            val secondObserver = l50.i_2(o_2(this, 29), onErrorMissing)
            secondSubject.d(secondObserver)
            // The G(false) request is subscribed with empty callbacks. Its dispose action is
            // StoreReset bound to the off set.
            val request = driversControl.G(false)
            val onDispose = StoreReset(offDisposables, 13)
            val emptyConsumer = i50.f_2.d
            offDisposables.d(
                firstObserver,
                secondObserver,
                e0.d_2.z(m50.r_2(request, emptyConsumer, emptyConsumer, emptyAction, emptyAction, onDispose)).j()
            )
        }
    }

    fun stopHeatmap() {
        // The subscriptions are released before the layer is hidden. A missing layer or overlay
        // only skips the hiding.
        heatmapDisposables.e()
        val layer = heatmapLayer
        if (layer != null) {
            layer.visible = false
            val overlay = layer.tileOverlay
            // The overlay is toggled only while active, so a second call is a no-op. Its state may
            // be null, in which case only the flag changes.
            if (overlay != null && overlay.active) {
                overlay.active = false
                val tileOverlay = overlay.state as com.google.android.gms.maps.model.TileOverlay?
                tileOverlay?.setVisible(false)
            }
        }
    }

    override fun onLocationResult(view: DriverMainView) {
        // The side menu gets this presenter and the activity's side-menu view. The cast requires
        // the view to be a DriverMainActivity.
        super.onLocationResult(view)
        val sideMenu = (view as DriverMainActivity).sideMenu
        val menuPresenter = sideMenuPresenter
        menuPresenter.selectedDriver = this
        menuPresenter.setView(sideMenu)
        handleBackPress()
        updateNotificationBadge()
        // These re-create the subscriptions that detachView stopped, depending on the toggles'
        // last values.
        if (heatmapEnabled) {
            subscribeOnlineTime()
        }
        if (driversControlEnabled) {
            subscribeDriversControl()
        }
        val mapLayer: MapLayerController = trafficLayer
        mapLayer.setListener(view as app.map3.LayerCallback)
        // The view's traffic switch is set from the stored preference each time the view arrives.
        val trafficEnabled = mapLayer.trafficPrefs.value
        postCommand(ViewCommand.SET_TRAFFIC_STATE, trafficEnabled)
        if (futureOrderCreated) {
            val order = createdFutureOrder
            if (order != null && !order.isCancelled) {
                // Example: an order created for a given scheduled time gives a calendar entry
                // whose title is built from the app name, with the formatted time, the address and
                // the duration. It is kept for onEvent 14.
                calendarEvent = com.google.firebase.messaging.v_2(
                    Strings.getStringTable().calendarEventTitle(processor.component.appNameProvider.get() as String),
                    dateFormatter.format(order.scheduledTime()),
                    order.address(),
                    order.duration()
                )
                postCommand(ViewCommand.SHOW_FUTURE_ORDER_CREATED)
                futureOrderCreated = false
                createdFutureOrder = null
            }
        }
        val environment = processor
        // Boolean.parseBoolean treats a missing value as false. Until onEvent 17 stores "true",
        // the policy dialog shows and onboarding is deferred.
        if (!java.lang.Boolean.parseBoolean(processor.configSource.get("locationPolicyAccepted"))) {
            val appName = environment.component.appNameProvider.get() as String
            postCommand(ViewCommand.SHOW_LOCATION_POLICY_DIALOG, appName)
            return
        }
        showOnboardingIfNeeded()
    }

    fun detachView() {
        // This undoes the view wiring from onLocationResult. heatmapEnabled and
        // driversControlEnabled are left as they were, so the next attach restores both.
        sideMenuPresenter.setView(null)
        sideMenuPresenter.selectedDriver = null
        trafficLayer.setListener(null)
        stopHeatmap()
        // With drivers control on, detaching switches it to the off subscriptions and the G(false)
        // request, not merely a release.
        if (driversControlEnabled) {
            disposeDriversControl()
        }
    }

    fun resetRunningOrder() {
        runningOrder = null
        val visible = true
        // The return value is not used. The call is made so the no-channels dialog can show when
        // the driver now has no usable channel.
        canGoOnline(true)
        val onlineStateVisible = ViewCommand.SET_DRIVER_ONLINE_STATE_VISIBLE
        postCommand(onlineStateVisible, java.lang.Boolean.TRUE)
        postCommand(ViewCommand.SET_BACK_TO_TRIP_VISIBLE, java.lang.Boolean.FALSE)
        val status = driverStatus
        if (status != null) {
            // With runningOrder just cleared, the condition below yields visible, so the online
            // state stays shown.
            driverStatus = status
            postCommand(
                onlineStateVisible,
                if (status == DriverStatus.BUSY_AVAILABLE_FOR_JOB && runningOrder != null) false else visible
            )
        }
    }

    fun subscribeDriversControl() {
        // The off set is released before the on set is filled. The i() check keeps a second call
        // from adding a duplicate subscription.
        driversControlOffDisposables.e()
        val onDisposables = driversControlOnDisposables
        if (onDisposables.i() == 0) {
            val firstSubject = driversControl.d as d60.b_2<Any>
            val onErrorMissing = i50.f_2.f
            val emptyAction = i50.f_2.c
            val firstObserver = l50.i_2(u_2(this, 0), onErrorMissing)
            firstSubject.d(firstObserver)
            val secondSubject = driversControl.c as d60.b_2<Any>
            val secondObserver = l50.i_2(u_2(this, 1), onErrorMissing)
            secondSubject.d(secondObserver)
            // G(true) is subscribed with empty callbacks. Its dispose action is StoreReset bound
            // to the on set.
            val request = driversControl.G(true)
            val onDispose = StoreReset(onDisposables, 13)
            val emptyConsumer = i50.f_2.d
            onDisposables.d(
                firstObserver,
                secondObserver,
                e0.d_2.z(m50.r_2(request, emptyConsumer, emptyConsumer, emptyAction, emptyAction, onDispose)).j()
            )
        }
    }

    fun subscribeOnlineTime() {
        val tracker = heatmapTracker
        val repository = tracker.b as HeatmapRepository
        val clock = tracker.c as Clock
        // Example: the cache expires at 10000 and now is 7000, so tracker.a becomes 3000, the
        // cached cells appear at once and the fresh request follows 3000 ms later. With expireTime
        // at or before now, the cache is dropped and only the fresh request runs.
        var cached = repository.cache.value as HeatmapData?
        if (cached != null) {
            if (cached.expireTime <= clock.now()) {
                cached = null
            } else {
                val now = clock.now()
                tracker.a = cached.expireTime - now
            }
        }
        val session = (repository.dependencies.sessionComponent as SessionComponent).session
        val driverId = session.driverId
        // The request always asks from timestamp 0, with companyId set from the session's
        // driverId.
        val since = 0L
        val request = HeatmapRequest()
        request.companyId = driverId
        request.timestamp = since
        val response = session.fetchHeatmap(request)
        // The fetched response passes ks.e_2 with the repository and then two ScheduleRetry steps.
        // The polygon cells are extracted, mapped, filtered and then mapped by OfferPredicates 0.
        val stored = e0.d_2.D(r50.i_2(response, ks.e_2(repository, 17), 0))
        val firstStep = e0.d_2.D(r50.g_2(stored, ScheduleRetry(tracker, 0), 1))
        val secondStep = e0.d_2.D(r50.g_2(firstStep, ScheduleRetry(tracker, 1), 2))
        val cells = e0.d_2.D(r50.f_2(secondStep, HeatmapHide(tracker, 13), 0)).p()
        val cellsMapped = e0.d_2.C(q50.e0_2(cells, ScheduleRetry(tracker, 2), 4))
        val cellsFiltered = e0.d_2.C(q50.c_2(cellsMapped, ScheduleRetry(tracker, 3), 7))
        var heatmapStream = e0.d_2.C(q50.e0_2(cellsFiltered, OfferPredicates(0), 3))
        if (cached != null) {
            // Cached cells are shown until they expire, then the fresh data is requested
            val cachedCells = cached.polygonStats
            // Null polygonStats counts as an empty list.
            val cachedStream = d50.m_2.p(cachedCells ?: Collections.EMPTY_LIST)
            val delay = tracker.a
            val unit = TimeUnit.MILLISECONDS
            val scheduler = tracker.e as d50.t_2
            Objects.requireNonNull(unit, "unit is null")
            Objects.requireNonNull(scheduler, "scheduler is null")
            // A negative delay is clamped to 0, so the refresh is not scheduled in the past.
            val max = Math.max(delay, 0L)
            val refreshStream = e0.d_2.C(q50.a2_2(max, scheduler)).l(ni.o_2(heatmapStream, 22))
            Objects.requireNonNull(cachedStream, "source1 is null")
            Objects.requireNonNull(refreshStream, "source2 is null")
            heatmapStream = d50.m_2.f(cachedStream, refreshStream)
        }
        // DriverEventDispatcher 23 gets the cells and 24 gets any error of this stream.
        val heatmapObserver = l50.i_2(o_2(this, 23), o_2(this, 24))
        heatmapStream.d(heatmapObserver)
        val visibilitySubject = heatmapTracker.d as d60.b_2<Any>
        val onErrorMissing = i50.f_2.f
        val visibilityObserver = l50.i_2(o_2(this, 25), onErrorMissing)
        visibilitySubject.d(visibilityObserver)
        // Both observers go into heatmapDisposables, so stopHeatmap and onStop end them together.
        heatmapDisposables.d(heatmapObserver, visibilityObserver)
    }

    fun showOnboardingIfNeeded() {
        // The drive-me-home onboarding comes first. The bubble onboarding is considered only when
        // drive-me-home is already stored as shown or is not available.
        val driveMeHomeShown = onboardingFlags.storage.getBoolean("drive_me_home_onboarding_shown")
        val presenterDisposables = disposables
        if (!driveMeHomeShown && driveMeHomeAvailable) {
            driveMeHomeOnboardingShown = true
            val pageNavigator = navigator
            val page = ScreenFactory(pageNavigator, 26)
            val onResult = pages.l(pageNavigator, 6)
            // The page is opened as a controller through the navigator's runner. Its result is
            // mapped by MultiFactory 28, filtered by SwitchFunction 4 and handled by
            // DriverEventDispatcher 26.
            val result = (pageNavigator.runner as PaintWrapper).createController(this, page, onResult)
            val mapped = e0.d_2.B(k50.b_2(0, result, MultiFactory(28)))
            val filtered = e0.d_2.B(o50.p_2(mapped, p_2(4), 0))
            presenterDisposables.d(e0.d_2.z(m50.a_2(5, filtered, o_2(this, 26))).j())
            val storage = onboardingFlags.storage
            val shownValue = true.toString()
            val preferences = storage.store
            // The flag is stored as the string "true" right after the page is requested, not when
            // it closes. The matching subject, if one exists, is told so that watchers of the key
            // see the change.
            preferences.storage.putString("drive_me_home_onboarding_shown", shownValue)
            val subject = preferences.subjects["drive_me_home_onboarding_shown"] as d60.o_2<Any>?
            if (subject != null) {
                subject.onNext(Optional.ofNullable(shownValue))
                return
            }
        } else if (!onboardingFlags.storage.getBoolean("bubble_onboarding_shown")) {
            // The view must be attached, because the cast throws on a null or foreign view.
            val context: Context = getView() as DriverMainActivity
            // With overlay permission granted and the bubble enabled in its preferences, the
            // bubble onboarding is skipped, and its flag is left unset.
            if (Settings.canDrawOverlays(context)) {
                val sharedPreferences: SharedPreferences =
                    context.getSharedPreferences("DRIVER_BUBBLE_SHARED_PREFERENCES_NAME", 0)
                if (sharedPreferences.getBoolean("DRIVER_BUBBLE_ENABLED", false)) {
                    return
                }
            }
            // Once the drive-me-home onboarding has opened in this presenter's life, the bubble
            // page is never opened here.
            if (!driveMeHomeOnboardingShown) {
                val pageNavigator = navigator
                val page = ScreenFactory(pageNavigator, 25)
                val onResult = pages.l(pageNavigator, 5)
                val result = (pageNavigator.runner as PaintWrapper).createController(this, page, onResult)
                val mapped = e0.d_2.B(k50.b_2(0, result, MultiFactory(27)))
                val filtered = e0.d_2.B(o50.p_2(mapped, p_2(5), 0))
                presenterDisposables.d(e0.d_2.z(m50.a_2(5, filtered, o_2(this, 27))).j())
                val storage = onboardingFlags.storage
                val shownValue = true.toString()
                val preferences = storage.store
                // The flag is written the same way as the drive-me-home flag, and its subject is
                // told only when one exists.
                preferences.storage.putString("bubble_onboarding_shown", shownValue)
                val subject = preferences.subjects["bubble_onboarding_shown"] as d60.o_2<Any>?
                if (subject != null) {
                    subject.onNext(Optional.ofNullable(shownValue))
                }
            }
        }
    }

    override fun onEvent(event: UiEvent) {
        val payloadEvent: PayloadEvent = event as DriverMainEvent
        val type = payloadEvent.type
        val payload = payloadEvent.payload
        // The dispatch uses the enum ordinal, so reordering DriverMainEventType's constants
        // changes which branch runs. Branches that do not return, such as 5 when inactive, 8 with
        // no numbers, and unknown ordinals, end doing nothing.
        val ordinal = (type as DriverMainEventType).ordinal
        val pageRouter = (this as BaseController).navigator
        val log = this.log
        val presenterDisposables = disposables
        when (ordinal) {
            0 -> {
                // The result code and theme are set before close, so the caller reads them after
                // the screen closes.
                resultCode = 2
                themeMode = LayoutDirection.DEFAULT_SYSTEM
                close()
                return
            }

            1 -> {
                Analytics.track("Notification_OpenFromMain")
                val pageNavigator = navigator
                val notification = payload as PushNotification
                presenterDisposables.d(
                    pageNavigator.launch(this, ToggleScreenSupplier(pageNavigator, notification, 0), ScreenRouter(pageNavigator, 16)).j()
                )
                return
            }

            2 -> {
                // The payload must be a Boolean, or the cast throws. Turning the heatmap off also
                // stops the layer.
                heatmapEnabled = payload as Boolean
                if (heatmapEnabled) {
                    subscribeOnlineTime()
                    return
                }
                stopHeatmap()
                return
            }

            3 -> {
                driversControlEnabled = payload as Boolean
                if (driversControlEnabled) {
                    subscribeDriversControl()
                    return
                }
                disposeDriversControl()
                return
            }

            4 -> {
                // The request combines the rush-hour controller's callbacks: StatusSupplier 0 to 2
                // and ResultMapper 0 and 1. It is followed by DriversControlConsumer 2, StoreReset
                // 12 as the finishing action, DriverEventDispatcher 0 on success and ErrorLogger
                // on error.
                val goOnline = payload as Boolean
                val request = goOnlineRequest
                if (request != null && !request.b()) {
                    return
                }
                val result = rushHourController.k(
                    goOnline,
                    t_2(this, 0),
                    t_2(this, 1),
                    v_2(this, 0),
                    t_2(this, 2),
                    v_2(this, 1)
                ).f(u_2(this, 2))
                val onFinish = StoreReset(this, 12)
                val withFinish = e0.d_2.B(o50.k(result, onFinish, 2))
                val onSuccess = o_2(this, 0)
                // The request is kept in goOnlineRequest, outside the presenter's disposables, so
                // onStop disposes it separately.
                goOnlineRequest = withFinish.o(onSuccess, ErrorLogger(log, 2), i50.f_2.c) as o50.d_2
                return
            }

            5 -> {
                if (isActive()) {
                    val controller = appStateController
                    // A second request for state 2 is reported to the controller's logger and not
                    // applied. The log message names that state ON_THE_WAY.
                    if (controller.state == 2) {
                        controller.logger.report(IllegalStateException("Wrong set app state detected (ON_THE_WAY)."))
                        return
                    }
                    controller.setState(2)
                    return
                }
            }

            6 -> {
                val layer: MapLayerController = trafficLayer
                // Example: a stored true is saved as false, and the view gets the same false.
                val enabled = !layer.trafficPrefs.value
                layer.setTrafficEnabled(enabled)
                postCommand(ViewCommand.SET_TRAFFIC_STATE, enabled)
                return
            }

            7 -> {
                val pageNavigator = navigator
                presenterDisposables.d(
                    pageNavigator.launch(this, ScreenFactory(pageNavigator, 19), ActivityLauncher(pageNavigator, 27)).j()
                )
                return
            }

            8 -> {
                val numbers = sosPhoneNumbers
                // A single number is dialled at once and logged as Trip_SOSCalled. With two or
                // more, a chooser opens with only the first two.
                if (numbers.size == 1) {
                    phoneDialer.call(numbers[0])
                    Analytics.logEvent("Trip_SOSCalled", SosCallWay(AnalyticsDispatch.INSTANTLY, 25))
                    return
                }
                if (numbers.size > 1) {
                    val pageNavigator = navigator
                    val firstNumber = numbers[0]
                    val secondNumber = numbers[1]
                    presenterDisposables.d(
                        pageNavigator.launch(
                            this,
                            pages.k(pageNavigator, firstNumber, secondNumber, 1),
                            ActivityLauncher(pageNavigator, 23)
                        ).j()
                    )
                    return
                }
            }

            9 -> {
                // The scheduled-jobs page opens only when the page router can attach this
                // presenter. Otherwise a warning is logged.
                if (!pageRouter.canAttach(this)) {
                    log.warn("Can't show ScheduledJobsPage")
                    return
                }
                val pageNavigator = navigator
                presenterDisposables.d(
                    pageNavigator.launch(this, ScreenFactory(pageNavigator, 17), ActivityLauncher(pageNavigator, 25)).j()
                )
                return
            }

            10 -> {
                val pageNavigator = navigator
                presenterDisposables.d(
                    pageNavigator.launch(this, ScreenFactory(pageNavigator, 20), ActivityLauncher(pageNavigator, 29)).j()
                )
                return
            }

            11 -> {
                val pageNavigator = navigator
                presenterDisposables.d(
                    pageNavigator.launch(this, ScreenFactory(pageNavigator, 22), pages.l(pageNavigator, 1)).j()
                )
                return
            }

            12 -> {
                // Launches the same page 20 as event 10, but only when the router can attach this
                // presenter.
                if (!pageRouter.canAttach(this)) {
                    return
                }
                val pageNavigator = navigator
                presenterDisposables.d(
                    pageNavigator.launch(this, ScreenFactory(pageNavigator, 20), ActivityLauncher(pageNavigator, 29)).j()
                )
                return
            }

            13 -> {
                // Only an order chosen by updateBackToTripVisibility can be opened. Without one,
                // an error is logged.
                val order = runningOrder
                if (order != null) {
                    order.openDetails()
                    return
                }
                log.error("DriverMain: runningOrder = null on handle dialog action DISPOSED/CANCELED")
                return
            }

            14 -> {
                Analytics.track("Preorder_AddToCalendar")
                // calendarEvent is null until onLocationResult has announced a future order.
                calendarExporter.w(calendarEvent)
                return
            }

            15 -> {
                // Sends the same signal as reload().
                refreshSignal.onNext(Preloader.INSTANCE)
                return
            }

            16 -> {
                val driverApp: DriverApp = (processor.component.appHolderProvider.get() as AppHolder).app
                val intent = Intent()
                // The standard app-notification-settings action, given this package name, opens
                // the app's own notification page. The launcher receives a failure toast text.
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("android.provider.extra.APP_PACKAGE", driverApp.packageName)
                intent.addFlags(268435456)
                val text = driverApp.getString(R.string.General_NotificationServices_Toast_FailedOpenSettings)
                IntentLauncher.start(driverApp, intent, text)
                return
            }

            17 -> {
                // Stored as the string "true", which the parseBoolean check in onLocationResult
                // accepts. Onboarding then continues at once.
                processor.configSource.putString("locationPolicyAccepted", "true")
                showOnboardingIfNeeded()
                return
            }

            18 -> {
                Analytics.track("Driver_RushHour_GoOffTap")
                // Each rush-hour choice is tracked before it is passed to the controller as
                // setGoingOffline.
                rushHourController.setGoingOffline(true)
                return
            }

            19 -> {
                Analytics.track("Driver_RushHour_StayTap")
                rushHourController.setGoingOffline(false)
                return
            }

            else -> {
            }
        }
    }

    fun updateDriversControlVisibility() {
        val configured = watcher
            .getSettings().radarSupport
        // A null radarSupport counts as false.
        val enabled: Boolean = configured ?: false
        postCommand(ViewCommand.SHOW_DRIVERS_CONTROL, enabled)
        // With support off, both subscription sets are released and the switch is posted as off.
        // Unlike disposeDriversControl, no G(false) request is made.
        if (!enabled) {
            driversControlEnabled = false
            driversControlOnDisposables.e()
            driversControlOffDisposables.e()
            postCommand(ViewCommand.SET_DRIVERS_CONTROL_VALUE, java.lang.Boolean.FALSE)
        }
    }

    fun updateHeatmapVisibility() {
        // Heatmap support is read from the config repository held by the heatmap repository's
        // dependencies, not from the watcher. A null value counts as false.
        val configured = ((heatmapTracker.b as HeatmapRepository).dependencies.configRepository as ConfigRepository)
            .getSettings().heatmapSupport
        val enabled: Boolean = configured ?: false
        postCommand(ViewCommand.SHOW_HEATMAP_CONTROL, enabled)
        // Stopping happens only when the heatmap was on, so a disabled config with the toggle
        // already off changes nothing.
        if (heatmapEnabled && !enabled) {
            heatmapEnabled = false
            stopHeatmap()
        }
    }

    /**
     * The map controls shown again for the current settings (DriverEventDispatcher 14/20, after the
     * heatmap flag or the subscription changes): the heatmap and drivers-control refreshers onStart runs.
     */
    fun refreshControls() {
        updateHeatmapVisibility()
        updateDriversControlVisibility()
    }

    /**
     * Loads the active jobs and the driver's orders again, the same load onStart makes (the shift's
     * jobs zipped with the balance limit's orders, handed to DriverEventDispatcher 8): the connection
     * status subject's signal (DriverEventDispatcher 17) asks for it. The subscription is the
     * presenter's, released with its other disposables.
     */
    fun loadOrders() {
        // Each call adds another subscription to the presenter's disposables.
        val shiftSingle = e0.d_2.D(r50.d_2(bn.b_2(shiftInteractor.stateHolder.shiftStatus, 1), 0))
        val limitSingle = d50.u_2.f((balanceInteractor.repository as BalanceRepository).state.limit.current())
        disposables.d(
            d50.u_2.q(
                shiftSingle,
                e0.d_2.D(r50.i_2(limitSingle, OfferPredicates(11), 1)),
                p_2(0)
            ).k(o_2(this, 8), i50.f_2.f)
        )
    }

    /**
     * The screen asked to refresh (ActionRunnable 0: the map layer's location request was declined):
     * the refresh signal, as the refresh action (onEvent 15) sends it.
     */
    fun reload() {
        refreshSignal.onNext(Preloader.INSTANCE)
    }

    fun updateJobsCount() {
        // Both counts are taken at call time, so callers run this again after the sets change.
        val count = JobsCount(activeJobs.size, pendingJobs.size)
        postCommand(ViewCommand.SET_JOBS_COUNT, count)
    }

    fun updateNotificationBadge() {
        // && binds tighter than ||. Example: no unread notifications, unread news and a tracker b
        // of true give a hidden badge, while any unread notification always shows it.
        val showBadge = hasUnreadNotifications || hasUnreadNews && !jobTypesTracker.b
        postCommand(ViewCommand.SET_NOTIFICATION_BADGE_VISIBLE, showBadge)
    }

    fun updateBackToTripVisibility() {
        // Before the orders have loaded, the current running order and the buttons stay as they
        // are.
        if (ordersLoaded) {
            val orders = runningJobsById.values
            // Prefer an order in progress, then one that is not started, then the first one
            var selected: Order? = null
            // Example: orders A (STARTED) and B (not in progress and not STARTED), with no order
            // in progress, select B. With only STARTED orders, the first in hash order is chosen,
            // and an empty map leaves runningOrder null.
            for (order in orders) {
                if (OrderStates.inProgress.contains(order.stage())) {
                    selected = order
                    break
                }
            }
            if (selected == null) {
                for (order in orders) {
                    if (order.stage() != OrderState.STARTED) {
                        selected = order
                        break
                    }
                }
                if (selected == null) {
                    selected = orders.stream().findFirst().orElse(null)
                }
            }
            runningOrder = selected
            val backToTripVisible = ViewCommand.SET_BACK_TO_TRIP_VISIBLE
            val onlineStateVisible = ViewCommand.SET_DRIVER_ONLINE_STATE_VISIBLE
            if (selected != null) {
                val state = selected.stage()
                // The back-to-trip button shows only for an assigned stage that is not in
                // progress, and the online state is always the opposite of it.
                val showBackToTrip = OrderStates.assigned.contains(state) && !OrderStates.inProgress.contains(state)
                postCommand(onlineStateVisible, !showBackToTrip)
                postCommand(backToTripVisible, showBackToTrip)
                return
            }
            // With no order, the online state shows and back-to-trip hides.
            postCommand(onlineStateVisible, java.lang.Boolean.TRUE)
            postCommand(backToTripVisible, java.lang.Boolean.FALSE)
        }
    }

    override fun createHost(): PageHost {
        // The host's b member must be a DriverMainScreen, or the cast throws.
        val host = ScreenPresenter(context(), 14)
        val screen = host.b as DriverMainScreen
        val backButtonVisible = screen.backButtonVisible
        val hidden = java.lang.Boolean.FALSE
        // The back and close buttons start hidden. The title is the host's displayName, the action
        // button is labelled "SOS", and the menu, share and invite buttons are hidden.
        backButtonVisible.update(hidden)
        screen.closeButtonVisible.update(hidden)
        screen.title.update(host.j().displayName())
        screen.actionLabel.update("SOS")
        screen.menuButton.setVisible(false)
        screen.shareButton.setVisible(false)
        screen.inviteButton.setVisible(false)
        // The action button's click listener is qs.g_2 bound to the host.
        screen.actionButton.setOnClickListener(qs.g_2(host, 8))
        return host
    }

    fun getController(): PageController {
        return getParent()
    }

    override fun getLayoutDirection(): LayoutDirection =
        if (isRightToLeft) {
            LayoutDirection.RIGHT_TO_LEFT
        } else {
            this.themeMode
        }
}
