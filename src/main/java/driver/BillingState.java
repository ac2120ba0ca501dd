package driver;

/**
 * The driver's billing state the side menu follows (SideMenuPresenter maps `state` through
 * FlagMapper 10 and ValueMappers 26 into its ladder flag; MenuStateHandler 4 loads it as an
 * app.booking3.RouteSummary, RouteHandler 13): the latest billing value as a BehaviorSubject, empty
 * until the first update. The values are the driver's ladder status, the RouteSummary the ladder's
 * flow gives (app.overview.OverviewStreams.getFlow: the subscription's level and next billing time),
 * which follow() hands on.
 */
public final class BillingState {
    public final d60.b_2 state = d60.b_2.D();
    private boolean following;

    public void update(Object value) {
        state.onNext(value);
    }

    /** Takes the ladder's statuses as they change; the first call subscribes, later ones keep it. */
    public void follow(app.flow.FlowProvider ladder) {
        if (!following) {
            following = true;
            ladder.getFlow().subscribe(this::update);
        }
    }
}
