/*
 * Packs many unrelated small jobs into one Runnable: the integer kind, fixed at construction,
 * picks a branch in run, and the single target is cast to whatever type that branch expects. The
 * jobs include view upkeep (a throttler, toolbar, drawer peek, fast-scroll fade, drag
 * auto-scroll), analytics and uploader setup, advertising-id polling, tag-container dispatch, a
 * no-connection notice loop and location sending. Several branches hand this same instance back
 * for another run: they post it after a delay or on the next animation frame, or resubmit it to an
 * executor. Kind 23 wraps itself in a new kind-22 task, whose branch reaches the real target
 * through the outer task's target.
 */
package app.dispatch5;

import app.task.l;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Rect;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.core4.GeoMath;
import app.dispatch8.ProfileSource;
import app.factory2.TaskContinuation;
import app.model3.Location;
import app.navigation4.ActivityNavigator;
import app.navigation4.BarNotice;
import ridestatus.RideStatusTracker;
import support.DelegateAdapter;
import routing.Router;
import rx.RuleApplier;
import strings.SessionInfo;
import app.sheet.BaseModalActivity;
import app.sink.BaseMessage;
import app.timing.Throttler;
import app.tracking.LocationSink;
import app.widget.ExpandableView;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import d1.l1_2;

import d5.r0_2;

import d50.o_2;
import d50.s_2;

import fb.c0_2;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;

import l50.g_2;

import ph.k;

import app.analytics2.b1_2;
import app.analytics2.c1_2;
import app.analytics2.d1_2;
import app.analytics2.f1_2;
import app.analytics2.f4_2;
import app.analytics2.g0_2;
import app.analytics2.h0_2;
import app.analytics2.h2_2;
import app.analytics2.j1_2;
import app.analytics2.k3;
import app.analytics2.m_2;
import app.analytics2.n1_2;
import app.analytics2.n3_2;
import app.analytics2.n_2;
import app.analytics2.o3_2;
import app.analytics2.p3_2;
import app.analytics2.p4_2;
import app.analytics2.AnalyticsTracker;
import app.analytics2.r3_2;
import app.analytics2.t2_2;
import app.analytics2.u4_2;
import analytics.ViewHolderBase;
import app.analytics2.w3_2;
import app.analytics2.w4_2;
import app.analytics2.x3_2;
import app.analytics2.y3_2;
import app.analytics2.z0_2;

import ug.c_2;

import app.obvedex.AppTracker;
import app.obvedex.BackgroundRefresher;
import app.obvedex.BubbleState;
import app.obvedex.DispatchController;
import app.obvedex.TagManagerClient;
import app.obvedex.TagManagerService;
import app.obvedex.i0_2;
import app.obvedex.MeasurementService;
import obvedex.TagContainer;
import app.obvedex.k1_2;
import app.obvedex.ScheduledTask;
import app.obvedex.HitSender;
import tracking.ServiceManager;
import tracking.TaskExecutor;

import app.swipe.SwipeMovementHelper;
import app.swipe.SwipeTouchHelper;
import recycler.BaseViewHolder;

import z30.f0_2;
import z30.p2_2;

/* Runs one of several small tasks, selected by kind, on the given target. */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch run takes. Values 0 through 28 have their own case, and any other value
     * falls to the default branch.
     */
    public final int kind;
    /**
     * Object the chosen branch works on. Each branch casts it to its own type, so pairing a kind
     * with a target of another type makes run throw ClassCastException.
     */
    public final Object target;

    /**
     * Fixes kind to 8, whose branch calls J on the p4_2 held in the delegate's d field. The
     * boolean argument is not stored.
     */
    public TaskRunnable(b1_2 uploadDelegate, boolean flag) {
        this.kind = 8;
        this.target = uploadDelegate;
    }

    /**
     * Fixes kind to 12, the full initialization of the uploader. Only the uploader is kept as
     * target.
     */
    public TaskRunnable(p4_2 uploader, c00.b_2 listener) {
        this.kind = 12;
        this.target = uploader;
    }

    /**
     * General constructor. The caller must supply a target whose type matches the branch for kind.
     */
    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Dispatches on kind and mostly returns at once. Kind 20 loops for as long as its thread
     * lives, and kinds 15, 19, 26 and 27 can hand this same instance to a handler, executor or
     * view to run again.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Throttler throttler = (Throttler) this.target;
                // Clears the pending flag before processing, so the throttler no longer counts
                // this run as outstanding by the time process runs.
                throttler.pending = false;
                throttler.process();
                return;
            }
            case 1: {
                ExpandableView expandableView = (ExpandableView) this.target;
                // Drops the stored pending update before refreshing drawable state, so no update
                // is still recorded while the view recomputes.
                expandableView.pendingStateUpdate = null;
                expandableView.drawableStateChanged();
                return;
            }
            case 2: {
                SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) this.target;
                // Goes through an accessor in the androidx package because the wrapped method is
                // not public outside that package.
                androidx.appcompat.widget.SearchAutoCompleteAccess.showSoftInputIfNecessary(searchAutoComplete);
                return;
            }
            // Opens the toolbar's overflow menu on whatever thread this runnable is posted to.
            case 3:
                ((Toolbar) this.target).showOverflowMenu();
                return;
            case 4: {
                ph.j_2 client = (ph.j_2) this.target;
                boolean canRetry;
                // Reads a() and sets b under the client's lock, so the check and the flag change
                // happen together. The inner lock on the same object is reentrant and does not
                // block.
                synchronized (client) {
                    canRetry = client.a();
                    if (canRetry) {
                        synchronized (client) {
                            client.b = true;
                        }
                    }
                }
                if (canRetry) {
                    k metadata = client.q.c();
                    client.p.getClass();
                    long currentTimeMillis = System.currentTimeMillis();
                    // While the current time is still before metadata.b, h() is called and no
                    // fetch starts. Otherwise the two source tasks d() and c() are started.
                    if (new Date(currentTimeMillis).before(metadata.b)) {
                        client.h();
                    } else {
                        Task[] pendingTasks = new Task[1];
                        Task[] sourceTasks = new Task[2];
                        c_2 source = (c_2) client.k;
                        Task firstTask = sourceTasks[0] = source.d();
                        Task secondTask = sourceTasks[1] = source.c();
                        // whenAllComplete finishes once both tasks finish, whether they succeeded
                        // or failed. The kind-14 continuation is given both source tasks. Its
                        // resulting task is then awaited the same way before RuleApplier of kind 7
                        // runs on executor h.
                        Task combinedTask = pendingTasks[0] = Tasks.whenAllComplete(sourceTasks)
                                .continueWithTask(client.h, new TaskContinuation(client, firstTask, secondTask, 14));
                        ((Task<Object>) (Task<?>) Tasks.whenAllComplete(pendingTasks)).continueWith(client.h, new RuleApplier(7, client, combinedTask));
                    }
                }
                return;
            }
            case 5: {
                g_2 completion = (g_2) this.target;
                // The finally block makes d.a() run even when onComplete throws. That exception
                // still propagates afterwards.
                try {
                    ((o_2) completion.b).onComplete();
                } finally {
                    ((s_2) completion.d).a();
                }
                return;
            }
            case 6: {
                q6.j_2 fastScroller = (q6.j_2) this.target;
                ValueAnimator valueAnimator = fastScroller.z;
                int animationState = fastScroller.A;
                // From state 1 the running animation is cancelled first, and from state 2 it is
                // restarted without a cancel. Any other state leaves the animator untouched. In
                // both handled cases the state becomes 3 and the value animates from where it
                // stands down to 0 over 500 ms.
                if (animationState != 1) {
                    if (animationState != 2) {
                        return;
                    }
                } else {
                    valueAnimator.cancel();
                }
                fastScroller.A = 3;
                valueAnimator.setFloatValues((Float) valueAnimator.getAnimatedValue(), 0.0f);
                valueAnimator.setDuration(500);
                valueAnimator.start();
                return;
            }
            case 7:
                // Uses an androidx-package accessor to reach the layout manager's gap check, which
                // is not public.
                androidx.recyclerview.widget.StaggeredGridAccess.checkForGaps((StaggeredGridLayoutManager) this.target);
                return;
            // Same work the kind-8 constructor sets up: calls J on the uploader kept in the
            // delegate's d field.
            case 8:
                ((p4_2) ((b1_2) this.target).d).J();
                return;
            case 9: {
                // Takes the service host from the o3_2 target and passes l2 a component built from
                // the app context and the measurement service class name.
                p3_2 serviceHost = (p3_2) ((o3_2) this.target).c;
                Context context = ((AnalyticsTracker) serviceHost.a).a;
                serviceHost.l2(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
                return;
            }
            case 10: {
                // The j0.g_2 target leads through its c field to an o3_2 and then to the service
                // host. checkInitialized runs before the dispatcher is used, and then an n3_2 of
                // kind 0 for this host is handed to j2.
                p3_2 serviceHost = (p3_2) ((o3_2) ((j0.g_2) this.target).c).c;
                n1_2 eventDispatcher = ((AnalyticsTracker) serviceHost.a).i;
                AnalyticsTracker.checkInitialized(eventDispatcher);
                eventDispatcher.j2(new n3_2(serviceHost, 0));
                return;
            }
            case 11: {
                // Handles the app going to the background. The task carries two longs: b goes to
                // the alarm helper and a is logged as the backgrounding time.
                w3_2 backgroundTask = (w3_2) this.target;
                y3_2 backgroundService = (y3_2) backgroundTask.c.c;
                backgroundService.X1();
                AnalyticsTracker appContext = (AnalyticsTracker) backgroundService.a;
                ViewHolderBase appLogger = appContext.logger;
                Context context = appContext.a;
                AnalyticsTracker.checkInitialized(appLogger);
                appLogger.p0.a("Application going to the background");
                d1_2 settings = appContext.e;
                AnalyticsTracker.checkInitialized(settings);
                // Records the background state in settings and on the service (d = true) before
                // any of the scheduling below.
                settings.v0.d(true);
                backgroundService.X1();
                backgroundService.d = true;
                qc.g_2 config = appContext.d;
                // The alarm helper is armed with b, and x3_2.c() called, only when config.o2() is
                // false.
                if (!config.o2()) {
                    long elapsed = backgroundTask.b;
                    l1_2 alarmHelper = backgroundService.f;
                    alarmHelper.d(elapsed, false, false);
                    ((x3_2) alarmHelper.c).c();
                }
                long backgroundedAt = backgroundTask.a;
                AnalyticsTracker.checkInitialized(appLogger);
                appLogger.Z.b(backgroundedAt, "Application backgrounded at: timestamp_millis");
                t2_2 events = appContext.p0;
                AnalyticsTracker.checkInitialized(events);
                events.X1();
                AnalyticsTracker eventsContext = (AnalyticsTracker) events.a;
                events.b2();
                p3_2 serviceHost = eventsContext.k();
                serviceHost.X1();
                serviceHost.b2();
                // The labeled block lets the check inside skip only the upload request, while the
                // batch scheduling after it still runs. When h2() is false, the upload is
                // requested with no check at all.
                sendTrigger: {
                    // Skipped when the connected service is older than version 242600
                    if (serviceHost.h2()) {
                        u4_2 utils = ((AnalyticsTracker) serviceHost.a).w;
                        AnalyticsTracker.checkInitialized(utils);
                        if (utils.H2() < 242600) {
                            break sendTrigger;
                        }
                    }
                    p3_2 uploadHost = eventsContext.k();
                    uploadHost.X1();
                    uploadHost.b2();
                    // Builds app info with q2(true) and passes it, with the host, to a k3 of kind
                    // 2 that o2 receives.
                    w4_2 appInfo = uploadHost.q2(true);
                    uploadHost.o2(new k3(uploadHost, appInfo, 2));
                }
                // Batch scheduling happens only when flag N0 is on. Latency is 1000 ms when B2
                // accepts the package name, otherwise the per-package value of flag E. The chosen
                // value is logged and passed to x0.e2.
                if (config.k2(null, h0_2.N0)) {
                    u4_2 utils = appContext.w;
                    AnalyticsTracker.checkInitialized(utils);
                    long latency;
                    if (utils.B2(context.getPackageName(), config.c)) {
                        latency = 1000L;
                    } else {
                        latency = config.h2(context.getPackageName(), h0_2.E);
                    }
                    AnalyticsTracker.checkInitialized(appLogger);
                    appLogger.verbose.log(latency, "[sgtm] Scheduling batch upload with minimum latency in millis");
                    AnalyticsTracker.checkInitialized(appContext.x0);
                    appContext.x0.e2(latency);
                }
                return;
            }
            case 12: {
                p4_2 uploadController = (p4_2) this.target;
                // Builds the uploader's components in a fixed order. Each is constructed,
                // initialized with c2() and only then stored in its field, and d is built last
                // from the filled-in uploader.
                uploadController.V().X1();
                uploadController.Y = new f1_2(uploadController);
                m_2 storage = new m_2(uploadController);
                storage.c2();
                uploadController.c = storage;
                j1_2 provider = uploadController.a;
                qc.g_2 config = uploadController.b0();
                c0_2.i(provider);
                config.d = provider;
                r3_2 preferences = new r3_2(uploadController);
                preferences.c2();
                uploadController.w = preferences;
                qc.c_2 sessionComponent = new qc.c_2(uploadController);
                sessionComponent.c2();
                uploadController.f = sessionComponent;
                z0_2 networkComponent = new z0_2(uploadController, 1);
                networkComponent.c2();
                uploadController.v = networkComponent;
                f4_2 receiverComponent = new f4_2(uploadController);
                receiverComponent.c2();
                uploadController.e = receiverComponent;
                uploadController.d = new b1_2(uploadController);
                // Compares u0 with v0 as a consistency check. A mismatch is logged as an error,
                // but setup carries on and p0 is still set to true.
                if (uploadController.u0 != uploadController.v0) {
                    uploadController.G().f.c(uploadController.u0, uploadController.v0, "Not all upload components initialized");
                }
                uploadController.p0.set(true);
                uploadController.G().q0.a("UploadController is now fully initialized");
                uploadController.V().X1();
                m_2 currentStorage = uploadController.c;
                p4_2.Q(currentStorage);
                // Passes the storage to Q before each use below.
                currentStorage.k2();
                m_2 triggerStorage = uploadController.c;
                p4_2.Q(triggerStorage);
                triggerStorage.X1();
                triggerStorage.b2();
                // Stale trigger rows are pruned only when H2() holds and flag v0 is nonzero. A row
                // is deleted when its timestamp is further from now than the flag value in either
                // direction. With the flag at 3600000 and now at 10000000, a row at 6000000
                // differs by 4000000 and is deleted, while one at 7000000 differs by 3000000 and
                // stays.
                if (triggerStorage.H2()) {
                    g0_2 flagConfig = h0_2.v0;
                    if (((Long) flagConfig.a(null)).longValue() != 0L) {
                        SQLiteDatabase database = triggerStorage.P2();
                        AnalyticsTracker appContext = (AnalyticsTracker) triggerStorage.a;
                        appContext.Y.getClass();
                        int deleted = database.delete("trigger_uris",
                                "abs(timestamp_millis - ?) > cast(? as integer)",
                                new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(flagConfig.a(null))});
                        // Logs only a nonzero delete count.
                        if (deleted > 0) {
                            ViewHolderBase appLogger = appContext.logger;
                            AnalyticsTracker.checkInitialized(appLogger);
                            appLogger.verbose.log(deleted, "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                // A stored value of 0 means no time has been recorded yet, so the current time is
                // written once. Later runs keep that first value.
                if (uploadController.w.v.a() == 0L) {
                    c1_2 timestampStore = uploadController.w.v;
                    ((mb.Clock) uploadController.a1()).getClass();
                    timestampStore.b(System.currentTimeMillis());
                }
                // J runs only after every component and the ready flag are in place.
                uploadController.J();
                return;
            }
            case 13: {
                // The v9.c_2 target's b field holds the tracker, and its x0 component gets flag
                // D's value through e2.
                AnalyticsTracker appContext = (AnalyticsTracker) ((v9.c_2) this.target).b;
                AnalyticsTracker.checkInitialized(appContext.x0);
                appContext.x0.e2((Long) h0_2.D.a(null));
                return;
            }
            case 14: {
                AnalyticsTracker appContext = (AnalyticsTracker) this.target;
                u4_2 utils = appContext.w;
                t2_2 events = appContext.p0;
                AnalyticsTracker.checkInitialized(utils);
                utils.X1();
                // The app is eligible only when w2() returns exactly 1. Any other value just logs
                // a warning.
                if (utils.w2() == 1L) {
                    AnalyticsTracker.checkInitialized(events);
                    events.X1();
                    n_2 pendingTrigger = events.Z;
                    // A pending trigger, if one exists, is told to c() before new work starts;
                    // null is skipped.
                    if (pendingTrigger != null) {
                        pendingTrigger.c();
                    }
                    AnalyticsTracker.checkInitialized(events);
                    h2_2 threadTask = new h2_2(events, 3);
                    // The work runs on a fresh thread, not on the thread running this task.
                    new Thread(threadTask).start();
                } else {
                    ViewHolderBase appLogger = appContext.logger;
                    AnalyticsTracker.checkInitialized(appLogger);
                    appLogger.warnLog.log("registerTrigger called but app not eligible");
                }
                return;
            }
            case 15: {
                RideStatusTracker rideStatusTracker = (RideStatusTracker) this.target;
                // Once the connection is back (attached), the next tick neither shows anything nor
                // posts itself again, so the 60-second loop ends.
                if (!rideStatusTracker.attached) {
                    // Reads title and message from the session info on each tick, so the notice
                    // shows whatever the queue holds at that moment.
                    SessionInfo sessionInfo = rideStatusTracker.orderDispatcher.queue.get();
                    ActivityNavigator activityNavigator = rideStatusTracker.profile;
                    String title = sessionInfo.getTitle();
                    String message = sessionInfo.getMessage();
                    Runnable firstAction = rideStatusTracker.startPollTask;
                    Runnable secondAction = rideStatusTracker.stopPollTask;
                    // Stores the notice on the navigator whatever the current activity is. The bar
                    // itself is shown only when that activity is a BaseModalActivity.
                    activityNavigator.navigationHandler = new BarNotice(title, message, firstAction, secondAction);
                    BaseModalActivity baseModalActivity = null;
                    Activity activity = activityNavigator.activity;
                    if (activity instanceof BaseModalActivity) {
                        baseModalActivity = (BaseModalActivity) activity;
                    }
                    if (baseModalActivity != null) {
                        baseModalActivity.showNoInternetBar(title, message, firstAction, secondAction);
                    }
                    // Posts the same instance again, giving one tick per minute until the
                    // connection is back.
                    rideStatusTracker.handler.postDelayed(this, 60000L);
                }
                return;
            }
            case 16: {
                s5.e_2 dragCallback = (s5.e_2) this.target;
                DrawerLayout drawerLayout = dragCallback.d;
                int edgeSize = dragCallback.b.getEdgeSize();
                int gravity = dragCallback.a;
                // Gravity 3 is LEFT and 5 is RIGHT. For a left drawer 300 px wide with an edge
                // size of 20, the peek target is -300 + 20 = -280. For a right drawer in a 1080 px
                // layout, it is 1080 - 20 = 1060.
                boolean fromLeft = gravity == 3;
                View drawer;
                int targetLeft;
                if (fromLeft) {
                    drawer = androidx.drawerlayout.widget.DrawerLayoutAccess.findDrawerWithGravity(drawerLayout, 3);
                    targetLeft = (drawer != null ? -drawer.getWidth() : 0) + edgeSize;
                } else {
                    drawer = androidx.drawerlayout.widget.DrawerLayoutAccess.findDrawerWithGravity(drawerLayout, 5);
                    targetLeft = drawerLayout.getWidth() - edgeSize;
                }
                // The peek is only applied when a drawer exists, is still further out than the
                // peek position, and the drawer is unlocked (lock mode 0).
                if (drawer != null && (fromLeft && drawer.getLeft() < targetLeft || !fromLeft && drawer.getLeft() > targetLeft)
                        && drawerLayout.getDrawerLockMode(drawer) == 0) {
                    // Slides the drawer to the peek position while keeping its top, marks it
                    // peeking, redraws, and closes the drawer on the opposite side if there is
                    // one.
                    DrawerLayout.LayoutParams layoutParams = (DrawerLayout.LayoutParams) drawer.getLayoutParams();
                    dragCallback.b.smoothSlideViewTo(drawer, targetLeft, drawer.getTop());
                    androidx.drawerlayout.widget.DrawerLayoutAccess.setPeeking(layoutParams, true);
                    drawerLayout.invalidate();
                    View otherDrawer = androidx.drawerlayout.widget.DrawerLayoutAccess.findDrawerWithGravity(drawerLayout, gravity == 3 ? 5 : 3);
                    if (otherDrawer != null) {
                        drawerLayout.closeDrawer(otherDrawer);
                    }
                    // Children get the cancel event only once, because x0 stays set after the
                    // first dispatch. Action 3 is ACTION_CANCEL.
                    // Cancel touches that the children are currently handling (DrawerLayout's own
                    // cancelChildViewTouch: its mChildrenCanceledTouch flag is private). The event
                    // comes from obtain() and is recycled after every child has received it.
                    androidx.drawerlayout.widget.DrawerLayoutAccess.cancelChildViewTouch(drawerLayout);
                }
                return;
            }
            case 17: {
                vc.a_2 wakeLock = (vc.a_2) this.target;
                // Everything runs under wakeLock.a, so these checks and calls happen as one step
                // for other users of that lock. After the forced d(), if b() still holds, c is set
                // to 1 and e() is called.
                synchronized (wakeLock.a) {
                    if (wakeLock.b()) {
                        Log.e("WakeLock", String.valueOf(wakeLock.j).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLock.d();
                        if (wakeLock.b()) {
                            wakeLock.c = 1;
                            wakeLock.e();
                        }
                    }
                }
                return;
            }
            case 18: {
                BubbleState analyticsHandler = (BubbleState) this.target;
                // Runs startup checks. Each missing manifest entry or permission is logged, and a
                // missing permission also disconnects the hit sender.
                analyticsHandler.ensureInitialized();
                HitSender hitSender = analyticsHandler.hitSender;
                AppTracker appTracker = (AppTracker) analyticsHandler.a;
                Object clock = appTracker.clock;
                ServiceManager.checkThread();
                Context context = (Context) appTracker.applicationContext;
                c0_2.i(context);
                // Caches each receiver lookup in a static Boolean (k1_2.e and wa.a_2.a). T
                // therefore runs at most once per process for each receiver, unless something
                // resets those fields.
                Boolean cachedReceiverState = k1_2.e;
                boolean receiverEnabled;
                if (cachedReceiverState != null) {
                    receiverEnabled = cachedReceiverState;
                } else {
                    receiverEnabled = k1_2.T(context, "com.google.android.gms.analytics.AnalyticsReceiver", false);
                    k1_2.e = receiverEnabled;
                }
                if (!receiverEnabled) {
                    analyticsHandler.S1("AnalyticsReceiver is not registered or is disabled. Register the receiver for reliable dispatching on non-Google Play devices. See http://goo.gl/8Rd3yj for instructions.");
                } else if (!k1_2.Q(context)) {
                    analyticsHandler.O1("AnalyticsService is not registered or is disabled. Analytics service at risk of not starting. See http://goo.gl/8Rd3yj for instructions.");
                }
                Boolean cachedCampaignState = wa.a_2.a;
                boolean campaignReceiverEnabled;
                if (cachedCampaignState != null) {
                    campaignReceiverEnabled = cachedCampaignState;
                } else {
                    campaignReceiverEnabled = k1_2.T(context, "com.google.android.gms.analytics.CampaignTrackingReceiver", true);
                    wa.a_2.a = campaignReceiverEnabled;
                }
                if (!campaignReceiverEnabled) {
                    analyticsHandler.S1("CampaignTrackingReceiver is not registered, not exported or is disabled. Installation campaign tracking is not possible. See http://goo.gl/8Rd3yj for instructions.");
                }
                analyticsHandler.getConfigStore().getFirstRunTime();
                // Any result other than 0 (PERMISSION_GRANTED) counts as missing. Either missing
                // permission sets missingPermissions, disconnects the sender and reschedules
                // dispatch.
                if (ob.b_2.a((Context) appTracker.applicationContext).b
                        .checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") != 0) {
                    analyticsHandler.O1("Missing required android.permission.ACCESS_NETWORK_STATE. Google Analytics disabled. See http://goo.gl/8Rd3yj for instructions");
                    analyticsHandler.ensureInitialized();
                    ServiceManager.checkThread();
                    analyticsHandler.missingPermissions = true;
                    hitSender.disconnect();
                    analyticsHandler.scheduleDispatch();
                }
                if (ob.b_2.a((Context) appTracker.applicationContext).b
                        .checkCallingOrSelfPermission("android.permission.INTERNET") != 0) {
                    analyticsHandler.O1("Missing required android.permission.INTERNET. Google Analytics disabled. See http://goo.gl/8Rd3yj for instructions");
                    analyticsHandler.ensureInitialized();
                    ServiceManager.checkThread();
                    analyticsHandler.missingPermissions = true;
                    hitSender.disconnect();
                    analyticsHandler.scheduleDispatch();
                }
                if (k1_2.Q(context)) {
                    analyticsHandler.Q1("AnalyticsService registered in the app manifest and enabled");
                } else {
                    analyticsHandler.S1("AnalyticsService not registered in the app manifest. Hits might not be delivered reliably. See http://goo.gl/8Rd3yj for instructions.");
                }
                // The service is checked only when both permissions are present and stored hits
                // exist. Dispatch is rescheduled in every case.
                if (!analyticsHandler.missingPermissions && analyticsHandler.hitStore.getHitCount() != 0L) {
                    analyticsHandler.checkService();
                }
                analyticsHandler.scheduleDispatch();
                return;
            }
            case 19:
                // On the main thread, this instance is resubmitted to the service manager's
                // executor. The work below runs only when run is called off the main thread.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    ServiceManager dispatcher = (ServiceManager) ((ScheduledTask) this.target).a.analyticsInstance;
                    c0_2.i(dispatcher);
                    ((TaskExecutor) dispatcher.executor).submit(this);
                } else {
                    ScheduledTask hitTask = (ScheduledTask) this.target;
                    // c holds the scheduled time. Reading and zeroing it makes this run consume
                    // the schedule, and when c was already 0 the run does nothing.
                    boolean scheduled = hitTask.c != 0L;
                    hitTask.c = 0L;
                    if (scheduled) {
                        ScheduledTask currentTask = (ScheduledTask) this.target;
                        // d picks the job: 0 dispatches local hits, 1 deletes stale hits and
                        // reschedules itself, and any other value disconnects an idle sender.
                        switch (currentTask.d) {
                            case 0: {
                                BubbleState analyticsHandler = (BubbleState) currentTask.e;
                                analyticsHandler.dispatchLocalHits(new ProfileSource(analyticsHandler, 18), analyticsHandler.dispatchCount);
                                break;
                            }
                            case 1: {
                                BubbleState analyticsHandler = (BubbleState) currentTask.e;
                                try {
                                    // A database failure is only logged. The stale-hit task is
                                    // rescheduled 86400000 ms (24 hours) out either way.
                                    analyticsHandler.hitStore.deleteStaleHits();
                                    analyticsHandler.scheduleDispatch();
                                } catch (SQLiteException e) {
                                    analyticsHandler.T1("Failed to delete stale hits", e);
                                }
                                ScheduledTask staleHitsTask = analyticsHandler.staleHitsTask;
                                Object clock = ((AppTracker) analyticsHandler.a).clock;
                                staleHitsTask.schedule(86400000L);
                                break;
                            }
                            default: {
                                // checkThread runs first, and a sender that is not connected is
                                // left alone.
                                ServiceManager.checkThread();
                                HitSender hitSender = (HitSender) currentTask.e;
                                if (!hitSender.isConnected()) {
                                    break;
                                }
                                hitSender.Q1("Inactivity, disconnecting from device AnalyticsService");
                                hitSender.disconnect();
                                break;
                            }
                        }
                    }
                }
                return;
            case 20: {
                BackgroundRefresher backgroundRefresher = (BackgroundRefresher) this.target;
                // Priority 10 is THREAD_PRIORITY_BACKGROUND. The loop below has no break or
                // return, so this branch keeps its thread.
                android.os.Process.setThreadPriority(10);
                while (true) {
                    AdvertisingIdClient.Info info;
                    fetch: {
                        // When running is false, no fetch happens and info stays null. A
                        // GooglePlayServicesNotAvailableException sets running to false, so every
                        // later pass skips the fetch. Other exceptions are only logged, and the
                        // next pass tries again.
                        if (backgroundRefresher.running) {
                            DelegateAdapter infoSource = backgroundRefresher.listener;
                            try {
                                info = AdvertisingIdClient.getAdvertisingIdInfo(((BackgroundRefresher) infoSource.target).appContext);
                                break fetch;
                            } catch (IllegalStateException e) {
                                k1_2.K("IllegalStateException getting Advertising Id Info", e);
                            } catch (GooglePlayServicesRepairableException e) {
                                k1_2.K("GooglePlayServicesRepairableException getting Advertising Id Info", e);
                            } catch (IOException e) {
                                k1_2.K("IOException getting Ad Id Info", e);
                            } catch (GooglePlayServicesNotAvailableException e) {
                                ((BackgroundRefresher) infoSource.target).running = false;
                                k1_2.K("GooglePlayServicesNotAvailableException getting Advertising Id Info", e);
                            } catch (Exception e) {
                                k1_2.K("Unknown exception. Could not get the Advertising Id Info.", e);
                            }
                        }
                        info = null;
                    }
                    // Only a successful fetch replaces the stored info and its fetch time. A
                    // failed pass keeps the old values.
                    if (info != null) {
                        backgroundRefresher.infoSource = info;
                        backgroundRefresher.lastFetchTime = System.currentTimeMillis();
                        k1_2.y("Obtained fresh AdvertisingId info from GmsCore.");
                    }
                    // Wakes waiters on the refresher after every pass, whether or not the fetch
                    // succeeded.
                    synchronized (backgroundRefresher) {
                        backgroundRefresher.notifyAll();
                    }
                    // Waits up to 900000 ms (15 minutes) on the monitor before the next fetch. A
                    // notify on that monitor starts the next pass sooner, and an interrupt is
                    // logged and otherwise ignored.
                    try {
                        synchronized (backgroundRefresher.monitor) {
                            backgroundRefresher.monitor.wait(900000L);
                        }
                    } catch (InterruptedException e) {
                        k1_2.y("sleep interrupted in AdvertiserDataPoller thread; continuing");
                    }
                }
            }
            case 21: {
                DispatchController dispatchController = (DispatchController) this.target;
                // dispatching is cleared before dispatch is called, so it is already false while
                // dispatch runs.
                dispatchController.dispatching = false;
                dispatchController.settings.dispatch();
                return;
            }
            case 22: {
                // The target is the kind-23 task that created this one, and that task's target is
                // the service.
                MeasurementService measurementService = (MeasurementService) ((TaskRunnable) this.target).target;
                int state = measurementService.state;
                // Only states 1 and 2 time out. The service then moves to state 4, and queued
                // tasks are removed from the head one by one and handed to the executor until the
                // queue is empty.
                if (state == 1 || state == 2) {
                    measurementService.state = 4;
                    k1_2.j("Container load timed out after 5000ms.");
                    while (!measurementService.pendingTasks.isEmpty()) {
                        measurementService.executor.execute((Runnable) measurementService.pendingTasks.remove());
                    }
                }
                return;
            }
            case 23:
                ((MeasurementService) this.target).executor.execute(new TaskRunnable(this, 22));
                return;
            case 24: {
                k1_2.E("App's UI deactivated. Dispatching hits.");
                TagManagerClient serviceHandle = ((MeasurementService) ((q2.e_2) this.target).b).service;
                // When connect() returns false, nothing is sent. A RemoteException from the binder
                // is logged and not rethrown.
                if (serviceHandle.connect()) {
                    try {
                        serviceHandle.binder.refreshContainers();
                    } catch (RemoteException e) {
                        k1_2.K("Error calling service to dispatch pending events", e);
                    }
                }
                return;
            }
            case 25: {
                HashMap hashMap = ((TagManagerService) this.target).cache;
                // An empty cache only logs. Otherwise each loaded container gets its own i0_2 task
                // of kind 0 on that container's executor.
                if (hashMap.isEmpty()) {
                    k1_2.I("TagManagerBackend dispatch called without loaded container.");
                } else {
                    for (TagContainer container : (Collection<TagContainer>) hashMap.values()) {
                        container.getClass();
                        i0_2 containerTask = new i0_2(container, 0);
                        container.executor.execute(containerTask);
                    }
                }
                return;
            }
            case 26: {
                BaseMessage baseMessage = (BaseMessage) this.target;
                Location location = (Location) baseMessage.latestLocation;
                // With no location yet, or one GeoMath.areEqual (with true) treats as equal to the
                // last one sent, the retry task is posted again in 60000 ms and nothing is sent.
                if (location == null || GeoMath.areEqual((Location) baseMessage.lastSentLocation, location, true)) {
                    ((Router) baseMessage.handler).postDelayed((TaskRunnable) baseMessage.retryTask, 60000L);
                    return;
                }
                Location latestLocation = (Location) baseMessage.latestLocation;
                LocationSink locationSink = (LocationSink) baseMessage.sink;
                List list = Collections.singletonList(latestLocation);
                // Sends the location as a one-element list under the message's key, then marks it
                // as sent so a later run with the same location takes the retry path. This path
                // does not post the retry task.
                locationSink.send(baseMessage.key, list);
                baseMessage.markSent((Location) baseMessage.latestLocation);
                return;
            }
            case 27: {
                SwipeTouchHelper touchHelper = (SwipeTouchHelper) this.target;
                // Does nothing once no item is selected, which ends the per-frame loop.
                if (touchHelper.selected != null) {
                    long currentTimeMillis = System.currentTimeMillis();
                    long scrollStart = touchHelper.dragScrollStartTime;
                    // A dragScrollStartTime of Long.MIN_VALUE means no auto-scroll is running,
                    // giving a duration of 0. Otherwise the duration is the time since scrolling
                    // began.
                    long scrollDuration = scrollStart != Long.MIN_VALUE ? currentTimeMillis - scrollStart : 0L;
                    RecyclerView.LayoutManager layoutManager = touchHelper.recyclerView.getLayoutManager();
                    if (touchHelper.tmpRect == null) {
                        touchHelper.tmpRect = new Rect();
                    }
                    // Reuses tmpRect across frames and fills it with the selected item's
                    // decoration insets.
                    layoutManager.calculateItemDecorationsForChild(touchHelper.selected.itemView, touchHelper.tmpRect);
                    int scrollX;
                    if (layoutManager.canScrollHorizontally()) {
                        // When dragging left, scrollX is how far the item's left edge, less its
                        // left inset, lies past the left padding, and it is kept only if negative.
                        // When dragging right, it is how far the right edge plus inset passes the
                        // right padding, kept only if positive. Every other case gives 0.
                        int currentX = (int) (touchHelper.selectedStartX + touchHelper.deltaX);
                        scrollX = currentX - touchHelper.tmpRect.left - touchHelper.recyclerView.getPaddingLeft();
                        float deltaX = touchHelper.deltaX;
                        if (!(deltaX < 0.0f) || scrollX >= 0) {
                            if (!(deltaX > 0.0f)) {
                                scrollX = 0;
                            } else {
                                scrollX = touchHelper.selected.itemView.getWidth() + currentX + touchHelper.tmpRect.right
                                        - (touchHelper.recyclerView.getWidth() - touchHelper.recyclerView.getPaddingRight());
                                if (scrollX <= 0) {
                                    scrollX = 0;
                                }
                            }
                        }
                    } else {
                        scrollX = 0;
                    }
                    int scrollY = 0;
                    if (layoutManager.canScrollVertically()) {
                        // Same rule on the vertical axis. In a 1000 px list with no padding, a 100
                        // px item at y 950 with no insets, dragged down, overflows by 100 + 950 -
                        // 1000 = 50, so scrollY starts at 50.
                        int currentY = (int) (touchHelper.selectedStartY + touchHelper.deltaY);
                        int topOverflow = currentY - touchHelper.tmpRect.top - touchHelper.recyclerView.getPaddingTop();
                        float deltaY = touchHelper.deltaY;
                        if (deltaY < 0.0f && topOverflow < 0) {
                            scrollY = topOverflow;
                        } else if (deltaY > 0.0f) {
                            int bottomOverflow = touchHelper.selected.itemView.getHeight() + currentY + touchHelper.tmpRect.bottom
                                    - (touchHelper.recyclerView.getHeight() - touchHelper.recyclerView.getPaddingBottom());
                            if (bottomOverflow > 0) {
                                scrollY = bottomOverflow;
                            }
                        }
                    }
                    // Passes the raw overflow, with the item size and elapsed duration, to
                    // interpolateScrollDistance, and its result replaces the overflow.
                    if (scrollX != 0) {
                        SwipeMovementHelper callback = touchHelper.callback;
                        RecyclerView recyclerView = touchHelper.recyclerView;
                        int width = touchHelper.selected.itemView.getWidth();
                        touchHelper.recyclerView.getWidth();
                        scrollX = callback.interpolateScrollDistance(recyclerView, width, scrollX, scrollDuration);
                    }
                    if (scrollY != 0) {
                        SwipeMovementHelper callback = touchHelper.callback;
                        RecyclerView recyclerView = touchHelper.recyclerView;
                        int height = touchHelper.selected.itemView.getHeight();
                        touchHelper.recyclerView.getHeight();
                        scrollY = callback.interpolateScrollDistance(recyclerView, height, scrollY, scrollDuration);
                    }
                    // When no scroll is needed, the start time goes back to the sentinel.
                    // Otherwise the start time is set on the first scrolling frame only. The list
                    // then scrolls, the item may move, any queued scrollRunnable is removed, and
                    // this instance is posted for the next animation frame.
                    if (scrollX == 0 && scrollY == 0) {
                        touchHelper.dragScrollStartTime = Long.MIN_VALUE;
                    } else {
                        if (touchHelper.dragScrollStartTime == Long.MIN_VALUE) {
                            touchHelper.dragScrollStartTime = currentTimeMillis;
                        }
                        touchHelper.recyclerView.scrollBy(scrollX, scrollY);
                        BaseViewHolder selected = touchHelper.selected;
                        if (selected != null) {
                            touchHelper.moveIfNeeded(selected);
                        }
                        touchHelper.recyclerView.removeCallbacks(touchHelper.scrollRunnable);
                        View recyclerView = touchHelper.recyclerView;
                        WeakHashMap animatorMap = r0_2.a;
                        recyclerView.postOnAnimation(this);
                    }
                }
                return;
            }
            case 28: {
                z30.a_2 writeTask = (z30.a_2) this.target;
                try {
                    // Any throwable from the write reaches writeTask.m instead of escaping run,
                    // including one rethrown from the inner block with suppressed secondaries
                    // attached.
                    h40.b_2.c();
                    h40.a_2 traceSpan;
                    try {
                        traceSpan = h40.b_2.a;
                        traceSpan.getClass();
                        p2_2 streamHandle = writeTask.a;
                        // A closed stream is skipped. Otherwise p0 grows by 2 before a() is
                        // called.
                        if (!streamHandle.isClosed()) {
                            streamHandle.p0 += (long) 2;
                            streamHandle.a();
                        }
                    } catch (Throwable e) {
                        try {
                            h40.b_2.a.getClass();
                        } catch (Throwable suppressed) {
                            e.addSuppressed(suppressed);
                        }
                        throw e;
                    }
                    traceSpan.getClass();
                } catch (Throwable e) {
                    ((l) writeTask).m(e);
                }
                return;
            }
            // Any kind without its own case, 29 and above or negative, ends here, and the target
            // must be an f0_2. This branch calls l() on its field a.
            default:
                ((f0_2) this.target).a.l();
                return;
        }
    }
}
