package app.flow;

import flow.Flow;

/**
 * A presenter that hands out its values as a flow (CheckoutScreen kind 0's presenter, from the
 * component's presenter(): the subscription screen's app.booking3.RouteSummary values, which
 * CheckoutScreen posts as SET_SUBSCRIPTIONS through app.platform.CallbackAdapter 20).
 */
public interface FlowProvider {
    Flow getFlow();
}
