package app.driver.ui;

import app.api.DrivingHomeEvent;
import app.connection.BaseConnectionManager;
import app.core3.RequestStreams;
import app.core3.TaggedDelegate;
import app.dispatch7.RequestBuilder;
import app.driver.event.CloseAction;
import app.inject.AppComponent;
import json.types.MultiFactory;
import app.model3.Waypoint;
import app.navigation.StoreReset;
import app.navigation5.ActivityLauncher;
import app.navigation5.ScreenHost;
import app.shell.ComponentContainer;
import app.ui.screen.ScreenController;
import dranonor.BaseMessage;
import event.Event;
import strings.SessionInfo;

/**
 * The drive-me-home screen (ScreenFactory 19, shown by DriverDriveMeHomeActivity through
 * ActivityLauncher 27). It follows the driver's driving-home state (the StateSubject that
 * RequestStreams reads, through the repository's listener) and hands each state to the view as
 * the screen's ScreenConfig (ResultConsumer 0). A home address picked on the map screen
 * (BaseMessage 17, LocationScreen) is sent as a driving-home update (ResultConsumer 1 ->
 * onWaypointSelected), with progress shown while the request runs (ResultConsumer 2, StoreReset
 * 11) and an error shown when the server refuses it (ResultConsumer 3).
 */
public final class ProductChoiceScreen extends BaseSettingsFragment {
    /** The latest driving-home state; null until the first one arrives. */
    public DrivingHomeEvent selection;
    /** Formats the home address into its shown line. */
    public RequestBuilder analytics;
    /** The screen's texts. */
    public SessionInfo addressRepository;
    /** The driving-home repository: its listener gives the states, its target (RequestStreams) sends updates. */
    public TaggedDelegate drivingHome;
    public ScreenHost navigator;

    public ProductChoiceScreen(ComponentContainer container) {
        super(container);
    }

    @Override
    public final void subscribeLifecycle() {
        super.subscribeLifecycle();
        d50.m_2 states = this.drivingHome.getListener();
        l50.i_2 observer = new l50.i_2(new ResultConsumer(this, 0), i50.f_2.f);
        states.d(observer);
        // Released together with the screen.
        this.disposables.d(new e50.c_2[]{observer});
    }

    /**
     * Opens the map screen on the current home address; the waypoint it closes with becomes the
     * new home address (ResultConsumer 1). Closing it without a waypoint changes nothing.
     */
    public final void pickHomeAddress() {
        Waypoint current = null;
        DrivingHomeEvent state = this.selection;
        if (state != null && state.homeAddresses != null && !state.homeAddresses.isEmpty()) {
            current = state.homeAddresses.get(0);
        }
        ScreenHost router = this.navigator;
        BaseMessage target = new BaseMessage(17, router, current);
        ActivityLauncher consumer = new ActivityLauncher(router, 10);
        d50.h_2 result = ((app.controller.PaintWrapper) router.runner).createController(this, target, consumer);
        this.disposables.d(new e50.c_2[]{e0.d_2.B(new o50.r_2(result, new MultiFactory(24), 0)).o(new ResultConsumer(this, 1), i50.f_2.f, i50.f_2.c)});
    }

    /**
     * Sends the picked waypoint as the driving-home address (the enabled flag left unset, so the
     * mode stays as it is). Progress shows from the subscription until the request ends; a refused
     * update shows the error.
     */
    public final void onWaypointSelected(Waypoint waypoint) {
        RequestStreams streams = (RequestStreams) this.drivingHome.target;
        d50.u_2 request = streams.sendRequest(null, waypoint);
        request = e0.d_2.D(new r50.g_2(request, new ResultConsumer(this, 2), 1));
        request = e0.d_2.D(new r50.f_2(request, new StoreReset(this, 11), 2));
        this.disposables.d(request.k(new ResultConsumer(this, 3), i50.f_2.f));
    }

    /**
     * Sends the driver's switch of the mode (the screen's switch row) as a driving-home update, the
     * home address left unset; progress and a refused update as for a picked address.
     */
    public final void switchMode(boolean enabled) {
        RequestStreams streams = (RequestStreams) this.drivingHome.target;
        d50.u_2 request = streams.sendRequest(enabled, null);
        request = e0.d_2.D(new r50.g_2(request, new ResultConsumer(this, 2), 1));
        request = e0.d_2.D(new r50.f_2(request, new StoreReset(this, 11), 2));
        this.disposables.d(request.k(new ResultConsumer(this, 3), i50.f_2.f));
    }

    @Override
    public final void applyState(AppComponent component) {
        this.stateHolder = component.createWatcher();
        this.lifecycleHelper = component.createBundle();
        this.drivingHome = component.createRepository();
        ScreenHost router = component.bridge.getCameraControl();
        ob.a_2.d(router);
        this.navigator = router;
        this.analytics = (RequestBuilder) component.requestBuilderProvider.get();
        this.addressRepository = this.context.strings();
    }

    @Override
    public final void onEvent(Event event) {
        // The view's one event is its close button (ScreenController binds CloseAction.EXIT).
        if (event.kind == CloseAction.EXIT) {
            close();
        }
    }

    @Override
    public final BaseConnectionManager createHost() {
        return new ScreenController(this.createScope());
    }
}
