package app.pricing;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

import app.api.OrderStage;

/**
 * The groups of order stages that the order, the job list and the taximeter branch on. Membership
 * is assumed (no caller shows it), read from the callers: cancelled stages carry the
 * cancellation fees, SEARCH and its unnamed neighbours are open for taking, ASSIGNED is a job
 * accepted and not yet started (a future order), STARTED..TRANSFERRING is the ride itself and the
 * review and payment that close it keep the driver busy.
 */
public final class StageGroups {

    /** The cancelled stages: their status change carries the driver's and passenger's fees. */
    public static final Set<OrderStage> previewStages = of(EnumSet.range(OrderStage.CANCELLED_BY_DISPATCHER, OrderStage.STAGE_10));

    /** Terminal stages: cancelled or finished. */
    public static final Set<OrderStage> finishedStages = of(union(previewStages, EnumSet.of(OrderStage.FINISHED_PAID, OrderStage.FINISHED_UNPAID)));

    /**
     * The cancelled stages under the name the map's predicates use: the session drops such an order
     * at once (ActionHandler 20, EventHandler 0), while a finished ride stays until the server
     * disposes of it, for its rating (assumed, as above).
     */
    public static final Set<OrderStage> closedStages = previewStages;
    /** The same set under the name the order screens read (PresenterConsumer, PresenterTask). */
    public static final Set<OrderStage> ENDED = finishedStages;
    /** The cancelled stages under the name the payment screen reads (DelayedAction). */
    public static final Set<OrderStage> CANCELLED_STATUSES = previewStages;

    /**
     * Orders still searching for a driver, the driver's ride from its start until it is paid, and
     * the finished ride until the server disposes of it (the main screen's order router takes its
     * active order from these: StatePredicate 22, then PaymentEventHandler's pick among review,
     * payment and running orders, and keeps a finished order's rating open until it is rated;
     * DriverEventDispatcher drops an open order from the pending jobs once it runs or finishes).
     */
    public static final Set<OrderStage> openStages = of(union(union(EnumSet.range(OrderStage.SEARCH, OrderStage.STAGE_18), EnumSet.range(OrderStage.STAGE_20, OrderStage.PAYMENT)), EnumSet.of(OrderStage.FINISHED_PAID, OrderStage.FINISHED_UNPAID)));

    /** A job the driver has accepted but not started: a future (scheduled) order. */
    public static final Set<OrderStage> assignedStages = of(EnumSet.of(OrderStage.ASSIGNED));

    /** assignedStages under the job list's names. */
    public static final Set<OrderStage> pendingStages = assignedStages;
    public static final Set<OrderStage> futureStages = assignedStages;

    /** Scheduled-order stages, where the tariff decides whether passenger details show. */
    public static final Set<OrderStage> detailsStages = assignedStages;

    /** From assignment until the passenger is dropped off. */
    public static final Set<OrderStage> activeStages = of(EnumSet.range(OrderStage.ASSIGNED, OrderStage.TRANSFERRING));

    /** The driver is on the ride: on the way, waiting, transferring, then review and payment. */
    public static final Set<OrderStage> runningStages = of(EnumSet.range(OrderStage.STAGE_20, OrderStage.PAYMENT));

    /** The passenger is on board. */
    public static final Set<OrderStage> transferStages = of(EnumSet.of(OrderStage.TRANSFERRING));

    /** Stages the taximeter follows, less those where the ride is over. */
    public static final Set<OrderStage> tracked = runningStages;
    public static final Set<OrderStage> excluded = of(EnumSet.of(OrderStage.REVIEW_SUMMARY, OrderStage.PAYMENT));

    /**
     * The main screen's names (DriverMainPresenter's back-to-trip, as status.OrderStates): an order
     * the driver holds, from assignment until drop-off (the on-the-way screen's, which BACK_TO_TRIP
     * reopens through the app state router), and an order whose ride is over, in review and payment
     * (the running order the main screen prefers, as the router prefers its RATING_STAGES order,
     * with no way back to the trip). Its running orders are runningStages ones (DriverEventDispatcher),
     * so the control shows for a running order before drop-off. Assumed, as above.
     */
    public static final Set<OrderStage> assigned = activeStages;
    public static final Set<OrderStage> inProgress = excluded;

    /**
     * The foreground notification follows an order in these stages (ServiceStateSubscriber), and
     * keeps the order it has through excludedStages (review and payment); assumed, as above.
     */
    public static final Set<OrderStage> billableStages = activeStages;
    public static final Set<OrderStage> excludedStages = excluded;

    /**
     * The target point's distance and the fixed estimate show on the way and while waiting; in
     * transfer the live taximeter's fare shows instead (TaximeterControl reads TRANSFERRING as
     * outside this group). Assumed, as above.
     */
    public static final Set<OrderStage> fareVisible = of(EnumSet.range(OrderStage.STAGE_20, OrderStage.STAGE_24));

    /**
     * The order details screen's names (OrderDetailsViewModel, as Pricing): the stages whose cost
     * is a cancellation fee (the cancelled stages), and the stages in which the order can still be
     * cancelled, from assignment until the passenger boards (assumed, as above).
     */
    public static final Set<OrderStage> feeStages = previewStages;
    public static final Set<OrderStage> cancellableStages = of(EnumSet.range(OrderStage.ASSIGNED, OrderStage.STAGE_24));

    /**
     * The payment screen's name (PaymentSummaryController, as StageSets): the stages in which a
     * payment problem can be reported, review and payment (assumed, as above).
     */
    public static final Set<OrderStage> REPORTABLE = excluded;

    /** RouteHandler's names: the rides that finished (paid or not), and the cancelled stages. */
    public static final Set<OrderStage> completedStages = of(EnumSet.of(OrderStage.FINISHED_PAID, OrderStage.FINISHED_UNPAID));
    public static final Set<OrderStage> cancelledStages = previewStages;

    /**
     * The driver's order router's names (DriverAppStateRouter, PaymentEventHandler, as StageSets),
     * by the screen each opens (ChildControllerFactory 0 over the router's state codes): the
     * terminal stages the trip rating (state 4, RatingPresenter), review and payment the payment
     * summary (state 3, PaymentSummaryController), the ride from its start until the passenger is
     * dropped off the on-the-way screen (state 2, DriverOnTheWayController); assumed, as above.
     */
    public static final Set<OrderStage> FINISHED_STAGES = finishedStages;
    public static final Set<OrderStage> RATING_STAGES = excluded;
    public static final Set<OrderStage> PAYMENT_STAGES = of(EnumSet.range(OrderStage.STAGE_20, OrderStage.TRANSFERRING));

    /**
     * app.fetch.SessionLoader's group (as app.pricing.OrderStageGroup): a status change that leaves
     * it sends the driver's address as the geocoder resolves it, first (the order screen's start from
     * an accepted job). The accepted job's stage: assumed, as above.
     */
    public static final Set<OrderStage> STAGES = assignedStages;

    /**
     * The order countdown's name (TimeUpdateObserver, as statuses.OrderStatuses): the stages in
     * which an order counts down to the time it is booked for, a scheduled job accepted and not yet
     * started (assumed, as above).
     */
    public static final Set<OrderStage> timedStatuses = assignedStages;

    private StageGroups() {
    }

    /**
     * The index of the route point the driver is heading for at this stage: the pickup (0) until
     * the passenger boards, the next point (1) during the transfer, the last point once the ride is
     * over (the caller clamps to its point count); null for stages without a route.
     */
    public static Integer stageIndex(OrderStage stage) {
        if (stage == null) {
            return null;
        }
        if (stage == OrderStage.TRANSFERRING) {
            return 1;
        }
        if (activeStages.contains(stage)) {
            return 0;
        }
        if (stage == OrderStage.REVIEW_SUMMARY || stage == OrderStage.PAYMENT
                || stage == OrderStage.FINISHED_PAID || stage == OrderStage.FINISHED_UNPAID) {
            return Integer.MAX_VALUE;
        }
        return null;
    }

    private static Set<OrderStage> union(Set<OrderStage> a, Set<OrderStage> b) {
        EnumSet<OrderStage> set = EnumSet.copyOf(a);
        set.addAll(b);
        return set;
    }

    private static Set<OrderStage> of(Set<OrderStage> set) {
        return Collections.unmodifiableSet(set);
    }
}
