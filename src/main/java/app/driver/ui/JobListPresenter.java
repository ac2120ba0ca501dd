package app.driver.ui;

import app.api.DriverRecentOrdersResponse;
import app.api.RecentOrdersRequest;
import app.binding.JobTimeIndex;
import app.booking3.OrderBooking;
import app.connection.BaseConnectionManager;
import app.core3.ViewModelStreams;
import app.credit.CreditInfoPresenter;
import app.driver.event.TripSelectAction;
import app.inject.AppComponent;
import app.lifecycle.ActivityTracker;
import app.navigation5.ItemFactory;
import app.navigation5.ScreenHost;
import app.shell.ComponentContainer;
import app.ui.events.JobListEvent;
import app.ui.events.TransferEventMessage;
import app.ui.model.TransitionType;
import com.lanviren.taxi.driver.view.DriverRecentOrderActivity;
import event.Event;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.Disposable;
import timing.MidpointBounds;

import java.util.ArrayList;
import java.util.List;

/**
 * The recent jobs screen (ScreenFactory 15, opened on DriverRecentJobsActivity by ActivityLauncher
 * 21 from the side menu). Its view is CreditInfoPresenter variant 1, the trip list: the progress bar
 * (JobListEvent.SHOW_PROGRESS), the no-jobs view in place of the list (SHOW_NO_ORDERS) and the jobs by
 * day (SHOW_JOBS, jobsByTime's map). Jobs come a page at a time from the driver's session
 * (RecentOrdersRequest 282, answered by DriverRecentOrdersResponse 284): the first page below the
 * server's current time, each further page (the list's "show more") below the oldest job loaded so
 * far (lastTimestamp); a page with no jobs ends the list (lastTimestamp back to 0, no more requests).
 */
public final class JobListPresenter extends BaseSettingsFragment {
    /** The running page load; null when none runs (CleanupRunnable 0 clears it when the load ends). */
    public Disposable jobsLoading;
    /** The start time of the oldest job loaded; 0 before the first page and after the last. */
    public Long lastTimestamp = 0L;
    public final JobTimeIndex jobsByTime = new JobTimeIndex();
    /** The screens' navigator (opens a job's details page). */
    public ScreenHost screenHost;
    /**
     * Makes a page's bookings (app.core3.OfferStreamHandler.apply_2: each order over the session's
     * time sync, with its passenger session) from the session's order tracking.
     */
    public app.core3.OfferStreamHandler recentOrders;

    public JobListPresenter(ComponentContainer componentContainer) {
        super(componentContainer);
        this.eventFactory = (type, payload) -> new TransferEventMessage((Enum) type, payload);
    }

    @Override
    public final void applyState(AppComponent component) {
        this.stateHolder = component.createWatcher();
        this.lifecycleHelper = component.createBundle();
        this.recentOrders = new app.core3.OfferStreamHandler(((ViewModelStreams) component.createBinder().t).model.controller.tracking, 2);
        ScreenHost host = component.bridge.getCameraControl();
        ob.a_2.d(host);
        this.screenHost = host;
    }

    @Override
    public final BaseConnectionManager createHost() {
        CreditInfoPresenter host = new CreditInfoPresenter(screenContext(), 1);
        // The list's day headers and job rows (the code sets no other binder on this list).
        RecentJobRowBinder rows = new RecentJobRowBinder(host);
        ((app.trips.TripSelectModel) host.handler).trips.adapter = rows;
        ((app.trips.TripSelectModel) host.handler).trips.headerAdapter = rows;
        return host;
    }

    @Override
    public final void subscribeLifecycle() {
        super.subscribeLifecycle();
        // The first page loads when the screen first shows; later showings keep what is loaded.
        if (jobsByTime.entries.isEmpty() && (lastTimestamp == null || lastTimestamp == 0L)) {
            loadJobs();
        }
    }

    @Override
    public final void clearDisposables() {
        super.clearDisposables();
        // The page load is kept outside disposables, so it is disposed here on its own.
        Disposable loading = this.jobsLoading;
        if (loading != null) {
            loading.dispose();
        }
    }

    @Override
    public final void onEvent(Event event) {
        switch (((TripSelectAction) event.type).ordinal()) {
            case 0:
                close();
                return;
            case 2:
                if (lastTimestamp != null && lastTimestamp > 0L) {
                    loadJobs();
                }
                return;
            default: {
                // SELECT_TRIP: the job's details page (ItemFactory 0, OrderDetailsViewModel, whose
                // host reads DriverRecentOrderActivity's views), opened from the right.
                OrderBooking booking = (OrderBooking) event.payload;
                ScreenHost host = this.screenHost;
                this.disposables.d(new e50.c_2[]{host.launch(this, new ItemFactory(host, booking, 0),
                        code -> ((ActivityTracker) host.endpoint).navigate(DriverRecentOrderActivity.class, (Integer) code, TransitionType.RIGHT_TO_LEFT)).j()});
                return;
            }
        }
    }

    /**
     * Loads the next page of jobs, unless one is loading or the screen has finished (the first load
     * runs from subscribeLifecycle, before the screen's view is bound).
     */
    public final void loadJobs() {
        if ((jobsLoading != null && !jobsLoading.isDisposed()) || finished) {
            return;
        }
        long below = lastTimestamp != null && lastTimestamp > 0L ? lastTimestamp - 1L : processor.clock.now();
        RecentOrdersRequest request = new RecentOrdersRequest();
        request.generation = below;
        Maybe<Object> response = processor.session.query(request);
        response.flatMapSingle(message -> (d50.u_2<List<OrderBooking>>) recentOrders.apply_2(message))
                .filter(bookings -> !bookings.isEmpty())
                .doOnSubscribe(loading -> {
                    this.jobsLoading = loading;
                    updateProgress();
                })
                .doOnSuccess(new JobsConsumer(this, 0))
                .map(JobListPresenter::oldestStart)
                .doFinally(new CleanupRunnable(this, 0))
                .subscribe(new JobsConsumer(this, 1), error -> log.error("Recent jobs load failed", (Throwable) error), new CleanupRunnable(this, 1));
    }

    private static Long oldestStart(List<OrderBooking> bookings) {
        long oldest = Long.MAX_VALUE;
        for (OrderBooking booking : bookings) {
            oldest = Math.min(oldest, booking.getStartTime());
        }
        return oldest;
    }

    /** Shows the progress bar while a page loads. */
    public final void updateProgress() {
        emit(JobListEvent.SHOW_PROGRESS, Boolean.valueOf(jobsLoading != null));
    }

    /** Shows the no-jobs view in place of the list while nothing is loaded. */
    public final void updateEmptyState() {
        emit(JobListEvent.SHOW_NO_ORDERS, Boolean.valueOf(jobsByTime.entries.isEmpty()));
    }
}
