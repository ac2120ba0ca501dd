/*
 * Shows the navigation apps available for order tracking and saves the one the driver picks.
 * subscribeLifecycle combines the provider's settings stream with its default navigation app and
 * runs the result through OrderListConsumer, once as mapper and once as consumer, so each change
 * posts a new list state. onEvent closes the page on Callbacks. On ItemClick it writes the clicked
 * NavigationApp into the provider's preferences through a StoreUpdate and runs StoreReset when
 * that completes. Both paths read orderState, routeState and mapSettings, which only
 * initDependencies fills, so it has to run first.
 */
package app.driver.ui;

import app.inject.AppComponent;
import event.Event;
import app.navigation.ConfigHolder;
import app.core3.NavigationAppProvider;
import app.navigation.StoreReset;
import app.navigation.StoreUpdate;
import app.core3.TaggedDelegate;
import images.ImageLoader;
import app.navigation2.NavigationApp;
import app.driver.OfferPredicates;
import intents.Callbacks;
import intents.ItemClick;
import routing.Router;
import app.shell.ComponentContainer;
import strings.SessionInfo;
import java.util.Optional;

public final class OrderTrackingPresenter extends AbstractLifecycleFragment {
    public TaggedDelegate orderState;
    public SessionInfo routeState;
    public ImageLoader mapSettings;
    /**
     * Chosen at construction; it switches the list header between close and back icon and text.
     */
    public final boolean driverMode;

    public OrderTrackingPresenter(ComponentContainer componentContainer, boolean z) {
        super(componentContainer);
        driverMode = z;
    }

    @Override
    public final void subscribeLifecycle() {
        super.subscribeLifecycle();
        // orderState.target must be a NavigationAppProvider; it supplies both the settings stream
        // and the default app.
        NavigationAppProvider provider = (NavigationAppProvider) orderState.target;
        d50.u_2 settingsChanges = provider.settings.load();
        d50.h_2 defaultApp = provider.getDefaultNavigationApp();
        OfferPredicates mapper = new OfferPredicates(6);
        d50.u_2 combined = d50.u_2.q(
                settingsChanges,
                e0.d_2.B(new o50.r_2(defaultApp, mapper, 1)).b(Optional.empty()),
                new OfferPredicates(7));
        // listMapper is the mapping stage, and a second OrderListConsumer instance receives the
        // mapped lists.
        final OrderListConsumer listMapper = new OrderListConsumer(this);
        e50.c_2[] subscriptions = {
                e0.d_2.D(new r50.i_2(combined, listMapper, 1))
                        .k(new OrderListConsumer(this), i50.f_2.f)};
        disposables.d(subscriptions);
    }

    @Override
    public final void onEvent(Event item) {
        if (item instanceof Callbacks) {
            close();
        } else if (item instanceof ItemClick) {
            final TaggedDelegate delegate = orderState;
            // The clicked item's type must be a NavigationApp or the cast throws
            // ClassCastException.
            final NavigationApp app = (NavigationApp) ((ItemClick) item).getItem().getType();
            ConfigHolder preferences =
                    ((NavigationAppProvider) delegate.target).preferences;
            // getClass() forces a NullPointerException here if the provider has no preferences,
            // before any store work starts.
            preferences.getClass();
            StoreUpdate update = new StoreUpdate(4, preferences, app);
            d50.a_2 completable = e0.d_2.z(new m50.g_2(update, 2));
            StoreReset onComplete = new StoreReset(this, 14);
            l50.f_2 observer = new l50.f_2(0, i50.f_2.f, onComplete);
            // The observer is kept in disposables together with the list subscription, so both
            // share the fragment's teardown.
            completable.k(observer);
            e50.c_2[] subscriptions = {observer};
            disposables.d(subscriptions);
        }
    }

    @Override
    public final void initDependencies() {
        AppComponent component = processor.injector.component;
        appcomponent.AppComponent module = component.module;
        Router router = module.router();
        ob.a_2.d(router);
        mainHandler = router;
        stateHolder = component.createBundle();
        orderState = new TaggedDelegate((NavigationAppProvider) component.navigationAppProvider.get(), 23);
        routeState = (SessionInfo) component.stringTableProvider.get();
        ImageLoader imageLoader = module.imageLoader();
        ob.a_2.d(imageLoader);
        mapSettings = imageLoader;
    }
}
