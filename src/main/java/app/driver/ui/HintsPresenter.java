/*
 * Runs an address-search screen. It wires three pipelines over the host's event stream, builds
 * autocomplete suggestions from a list of waypoints, and opens a map picker. subscribeLifecycle
 * sets up a pin chain, an address-text chain that reacts only to an empty text, and a
 * hint-selection chain, all disposed together, and then posts the initial hints. applyState
 * supplies the hint repository, the map host and the request builder. createHost reads that
 * builder, so applyState has to run first.
 */
package app.driver.ui;

import app.platform.CallbackAdapter;
import app.api.AutocompleteHint;
import app.data.FavoritesRepository;
import app.data.HistoryRepository;
import app.data.SearchRepository;
import app.driver.event.AddressPickerEvent;
import app.driver.event.AmountMessage;
import app.model3.Waypoint;
import app.hints.HintRepository;
import app.connection.BaseConnectionManager;
import images.ImageLoader;
import app.inject.AppComponent;
import app.suggest.Suggestion;
import json.types.MultiFactory;
import app.modules.HintsModule;
import controller.ControllerConfig;
import event.Event;
import app.navigation5.ActivityLauncher;
import app.navigation5.ScreenHost;
import dranonor.BaseMessage;
import app.credit.CreditInfoPresenter;
import app.offers2.OfferContext;
import app.shell.ComponentContainer;
import app.binding4.MenuBinder;
import app.ui.events.HintAction;
import app.dispatch7.RequestBuilder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class HintsPresenter extends BaseSettingsFragment {
    /**
     * The last list built by buildHints; it is replaced only when pointList is non-null.
     */
    public List hintItems;
    public RequestBuilder pinAdapter;
    public Waypoint selectedPoint;
    public ScreenHost mapStore;
    /**
     * Waypoints the suggestions are built from; while this is null, buildHints returns an empty
     * list and leaves hintItems as it was.
     */
    public List pointList;
    public HintRepository hintStore;

    public HintsPresenter(ComponentContainer componentContainer) {
        super(componentContainer);
    }

    @Override // app.driver.ui.BaseSettingsFragment
    public final void subscribeLifecycle() {
        super.subscribeLifecycle();
        BaseConnectionManager host = this.flow;
        // Pin chain: RouteHandler(2) casts each view action, SwitchFunction(28) and
        // SwitchFunction(29) are applied next, and ScreenBinding steps 1 to 5 run against this
        // presenter.
        d50.m_2 pinMapped = e0.d_2.C(new q50.e0_2(host.stream(), new RouteHandler(2), 3));
        d50.m_2 pinFiltered = e0.d_2.C(new q50.c_2(pinMapped, new SwitchFunction(28), 5));
        d50.m_2 pinDistinct = e0.d_2.C(new q50.e0_2(pinFiltered, new SwitchFunction(29), 3)).h();
        d50.m_2 pinFirstStep = e0.d_2.C(new q50.t_2(pinDistinct, new ScreenBinding(this, 1), i50.f_2.d, i50.f_2.c)).x(new ScreenBinding(this, 2));
        d50.m_2 pinSecondStep = e0.d_2.C(new q50.t_2(pinFirstStep, new ScreenBinding(this, 3), i50.f_2.d, i50.f_2.c));
        d50.m_2 pinThirdStep = e0.d_2.C(new q50.t_2(pinSecondStep, new ScreenBinding(this, 4), i50.f_2.d, i50.f_2.c));
        l50.i_2 pinObserver = new l50.i_2(new ScreenBinding(this, 5), i50.f_2.f);
        pinThirdStep.d(pinObserver);
        // Address chain: RouteHandler(0) casts, RouteHandler(1) keeps only ADDRESS_VALUE_CHANGED
        // actions, RouteHandler(4) takes the String payload, and RouteHandler(5) keeps only empty
        // strings, so ScreenBinding(this, 7) runs only when the field text is empty.
        d50.m_2 addressMapped = e0.d_2.C(new q50.e0_2(host.stream(), new RouteHandler(0), 3));
        d50.m_2 addressFiltered = e0.d_2.C(new q50.c_2(addressMapped, new RouteHandler(1), 5));
        d50.m_2 addressTexts = e0.d_2.C(new q50.e0_2(addressFiltered, new RouteHandler(4), 3)).h();
        d50.m_2 emptyTexts = e0.d_2.C(new q50.c_2(addressTexts, new RouteHandler(5), 5));
        d50.m_2 emptyTextSteps = e0.d_2.C(new q50.t_2(emptyTexts, new ScreenBinding(this, 7), i50.f_2.d, i50.f_2.c));
        l50.i_2 addressObserver = new l50.i_2(i50.f_2.d, i50.f_2.f);
        emptyTextSteps.d(addressObserver);
        // Hint chain: RouteHandler(6) casts, RouteHandler(7) keeps only SELECT_HINT actions,
        // ScreenBinding steps 8 to 10 follow, and ScreenBinding(this, 0) receives the result.
        d50.m_2 hintMapped = e0.d_2.C(new q50.e0_2(host.stream(), new RouteHandler(6), 3));
        d50.m_2 hintFiltered = e0.d_2.C(new q50.c_2(hintMapped, new RouteHandler(7), 5));
        d50.m_2 hintSelected = e0.d_2.C(new q50.e0_2(hintFiltered, new ScreenBinding(this, 8), 3)).x(new ScreenBinding(this, 9));
        d50.m_2 hintResolved = e0.d_2.C(new q50.e0_2(hintSelected, new ScreenBinding(this, 10), 1));
        l50.i_2 hintObserver = new l50.i_2(new ScreenBinding(this, 0), i50.f_2.f);
        hintResolved.d(hintObserver);
        // All three observers share the presenter's disposables, so they are released together.
        this.disposables.d(new e50.c_2[]{pinObserver, addressObserver, hintObserver});
        // The initial hints come from pointList, so with no waypoints the view receives an empty
        // list.
        postState(HintAction.SHOW_HINTS, buildHints());
    }

    @Override // app.driver.ui.BaseSettingsFragment
    public final void applyState(AppComponent component) {
        this.stateHolder = component.createWatcher();
        this.lifecycleHelper = component.createBundle();
        HintsModule hintsModule = component.hintsModule;
        // The hint repository combines the search, favorites and history repositories taken from
        // the hints module.
        this.hintStore = new HintRepository((SearchRepository) hintsModule.searchRepositoryProvider.get(), (FavoritesRepository) hintsModule.favoritesRepositoryProvider.get(), (HistoryRepository) hintsModule.historyRepositoryProvider.get());
        ScreenHost map = component.bridge.getCameraControl();
        ob.a_2.d(map);
        this.mapStore = map;
        this.pinAdapter = (RequestBuilder) component.requestBuilderProvider.get();
    }

    @Override // app.driver.ui.BaseSettingsFragment
    public final BaseConnectionManager createHost() {
        ControllerConfig context = screenContext();
        // The builder set in applyState becomes the screen's formatter and also feeds buildHints.
        RequestBuilder requestBuilder = this.pinAdapter;
        CreditInfoPresenter searchScreen = new CreditInfoPresenter(context, 0);
        searchScreen.formatter = requestBuilder;
        OfferContext searchPanel = (OfferContext) searchScreen.handler;
        searchPanel.title.setVisible(false);
        MenuBinder toolbar = searchPanel.menuBinder;
        ImageLoader icons = searchScreen.navigator;
        toolbar.setValue(icons.icon("CROSS"));
        searchPanel.addressField.setHint(searchScreen.strings().addressHint());
        searchPanel.addressField.setCount(321);
        searchPanel.mapButton.setValue(searchScreen.texts().pinOnMapLabel());
        searchPanel.actionButton.setContent(icons.icon("IC_PIN_ON_MAP"));
        // Taps on the hints list go to CallbackAdapter(searchScreen, 27).
        searchPanel.hints.setOnClick(new CallbackAdapter(searchScreen, 27));
        return searchScreen;
    }

    public final ArrayList buildHints() {
        ArrayList arrayList = new ArrayList();
        List list = this.pointList;
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Waypoint next = (Waypoint) it.next();
                AutocompleteHint autocompleteHint = new AutocompleteHint();
                // Each waypoint becomes one non-POI suggestion whose name and address text are the
                // request builder's title and subtitle for it. placeId is null when the waypoint
                // has no address.
                autocompleteHint.displayName = this.pinAdapter.buildSimpleRequest(next).title;
                autocompleteHint.placeId = next.address != null ? next.address.placeId : null;
                autocompleteHint.displayName = this.pinAdapter.buildSimpleRequest(next).title;
                autocompleteHint.addressString = this.pinAdapter.buildSimpleRequest(next).subtitle;
                autocompleteHint.isPoi = Boolean.FALSE;
                arrayList.add(new Suggestion(autocompleteHint));
            }
            this.hintItems = arrayList;
        }
        return arrayList;
    }

    @Override // app.driver.ui.BaseSettingsFragment
    public final void onEvent(Event action) {
        // Ordinal 0 clears the selected point and closes, and ordinal 2 opens the map picker;
        // ordinal 1 and any other ordinal are ignored.
        int ordinal = ((AddressPickerEvent) ((AmountMessage) action).type).ordinal();
        if (ordinal == 0) {
            this.selectedPoint = null;
            close();
            return;
        }
        if (ordinal != 2) {
            return;
        }
        ScreenHost router = this.mapStore;
        // The picker is created through the router's runner with BaseMessage 17. Its result passes
        // MultiFactory(24) and reaches ScreenBinding(this, 6), and the subscription joins
        // disposables.
        BaseMessage target = new BaseMessage(17, router, null);
        ActivityLauncher consumer = new ActivityLauncher(router, 10);
        d50.h_2 result = ((app.controller.PaintWrapper) router.runner).createController(this, target, consumer);
        this.disposables.d(new e50.c_2[]{e0.d_2.B(new o50.r_2(result, new MultiFactory(24), 0)).o(new ScreenBinding(this, 6), i50.f_2.f, i50.f_2.c)});
    }
}
