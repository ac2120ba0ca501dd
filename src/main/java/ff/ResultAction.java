package ff;

import app.driver.offer.BasePresenter;
import app.route2.ArriveOrderRouteController;
import io.reactivex.rxjava3.functions.Consumer;
import offerstatus.OfferStatusValue;

/**
 * The consumer of an offer screen's route status stream (app.driver.offer.OfferScreen builds kind
 * 23, the only kind any caller builds, over the crashreport.OfferStatusMapper kind 1 stream, whose
 * items are OfferStatusValue): each status's route is drawn as the screen's order route, as
 * app.driver.offer.PresenterConsumer kind 5 does for the same stream on the order screen.
 */
public final class ResultAction implements Consumer<Object> {
    public final BasePresenter presenter;
    public final int kind;

    public ResultAction(BasePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        OfferStatusValue status = (OfferStatusValue) value;
        ArriveOrderRouteController routeView = presenter.viewModel;
        routeView.showRoute(routeView.orderRoute, status.getLocations());
    }
}
