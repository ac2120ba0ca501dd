package app.status;

import app.api.OrderStage;
import strings.SessionInfo;

/**
 * Titles of a running order's stages (app.driver.state.OrderDetailPresenter's SHOW_ORDER_STATUS:
 * the on-the-way screen's toolbar title).
 */
public final class LazyFactoryHelper {

    private LazyFactoryHelper() {
    }

    /**
     * The title for the stage the on-the-way screen is in: the three stages it has a step for
     * (app.driver.ui.DriverOnTheWayController: STARTED = driving to the pick-up, ARRIVED = waiting
     * for the passenger, TRANSFERRING = the trip) each have their own; any other stage shows the
     * plain status title (texts assumed).
     */
    public static String statusTitle(OrderStage stage, SessionInfo strings) {
        if (stage == OrderStage.STARTED) {
            return strings.onTheWayTitle();
        } else if (stage == OrderStage.ARRIVED) {
            return strings.waitingTitle();
        } else if (stage == OrderStage.TRANSFERRING) {
            return strings.inTripTitle();
        }
        return strings.statusTitle();
    }
}
