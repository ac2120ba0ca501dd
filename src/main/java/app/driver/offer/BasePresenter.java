/*
 * Shared base for booking presenters such as OrderPresenter. The constructor keeps the booking,
 * the distance unit from settings and the router. It then builds one route controller for that
 * booking, wired with a UI action and a listener that both point back at this presenter. Attaching
 * a view hands that view to the route controller as its layer callback, and detaching clears it,
 * so the controller only reports to a view while one is attached. The public ready flag is set by
 * subclasses and gates their actions.
 */
package app.driver.offer;

import routing.Router;

import app.booking3.Booking;

import app.driver.router.DriverServiceActor;

import app.driver.ui.ActionDispatcher;
import app.driver.ui.LocationPermissionPresenter;
import app.driver.ui.DriverUiAction;

import app.feedback.PresenterListener;

import app.map3.LayerCallback;

import app.model3.DistanceUnit;

import app.route2.ArriveOrderRouteController;

import app.shell.ComponentContainer;

import app.ui.model.DialogNavigator;
import ui.ControllerView;

public abstract class BasePresenter extends LocationPermissionPresenter {
    public boolean ready;
    public final Booking order;
    public final DistanceUnit measurement;
    public final Router analytics;
    public final ArriveOrderRouteController viewModel;
    /** The screen's camera control, set by the subclasses' applyState from the component holder. */
    public app.navigation5.ScreenHost cameraControl;

    public BasePresenter(ComponentContainer bridge, Booking item) {
        super(bridge);
        order = item;
        // watcher and processor are inherited and read right after super(bridge), so they must
        // already be set when the parent constructor returns, or these reads throw
        // NullPointerException.
        measurement = watcher.getSettings().measurement;
        DriverServiceActor l = getActor();
        analytics = processor.getRouter();
        // isEnabled2() is called from the constructor, so a subclass override would run before
        // that subclass's own field initialisers; as written it always returns true.
        viewModel = new ArriveOrderRouteController(analytics, l.orderRepository, item, isEnabled2(), watcher.getFormatter(), processor.getAuthState(), new DriverUiAction(this, 17), new PresenterListener(this, 21));
    }

    @Override
    public void onStart() {
        super.onStart();
        register(new ActionDispatcher(this, 6));
    }

    @Override
    public void onViewAttached(ControllerView navigator) {
        // The cast assumes every attached view is a DialogNavigator; any other ControllerView
        // throws ClassCastException.
        attachView((DialogNavigator) navigator);
    }

    @Override
    public void onViewDetached(ControllerView navigator) {
        detachView((DialogNavigator) navigator);
    }

    public boolean isEnabled2() {
        return true;
    }

    @Override
    public void attachView(DialogNavigator navigator) {
        super.attachView(navigator);
        // The navigator is cast again to LayerCallback, so an attached view must implement both
        // DialogNavigator and LayerCallback.
        viewModel.setListener((LayerCallback) navigator);
    }

    public void detachView(DialogNavigator navigator) {
        // Unlike attachView, this calls no parent method; it only stops the route controller from
        // calling back into the detached view.
        viewModel.setListener(null);
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }
}
