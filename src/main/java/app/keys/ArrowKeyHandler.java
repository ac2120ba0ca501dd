/*
 * Shows a screen overlay for the left-arrow key and closes it when the app goes idle.
 * initDependencies takes the router, a state bundle, the session settings and the image loader
 * from the app component and stores them in fields. subscribeLifecycle then posts a
 * DriverScreenOverlayState built from that loader and those settings. onEvent closes the fragment
 * on an IdleEvent and ignores every other event.
 */
package app.keys;

import checks.Checks;

import event.Event;

import images.ImageLoader;

import app.inject.AppComponent;

import routing.Router;

import app.shell.ComponentContainer;

import strings.SessionInfo;
import app.driver.ui.AbstractLifecycleFragment;
import app.ui.compose.DriverScreenOverlayState;

public final class ArrowKeyHandler extends AbstractLifecycleFragment {

    public SessionInfo settings;
    public ImageLoader keyMap;

    public ArrowKeyHandler(final ComponentContainer holder) {
        super(holder);
    }

    @Override
    public final void subscribeLifecycle() {
        super.subscribeLifecycle();

        // Needs keyMap and settings already assigned, as initDependencies does; if either is still
        // null, this line throws NullPointerException.
        postToHandler(new DriverScreenOverlayState(this.keyMap.resolve("ARROW_LEFT"), this.settings.getKeyName(), this.settings.getCategory(), this.settings.getScope()));
    }

    @Override
    public final void onEvent(Event event) {
        // The instanceof test matches any IdleEvent instance.
        if (event instanceof IdleEvent) close();
    }

    @Override
    public final void initDependencies() {
        final AppComponent appComponent = processor.injector.component;
        final appcomponent.AppComponent module = appComponent.module;
        final Router router = module.router();
        Checks.checkNotNull(router);
        // The router becomes the handler that postToHandler is expected to reach.
        this.mainHandler = router;
        this.stateHolder = appComponent.createBundle();
        // The cast throws ClassCastException if the provider yields anything but a SessionInfo.
        this.settings = (SessionInfo) appComponent.settingsProvider.get();
        final ImageLoader imageLoader = module.imageLoader();
        Checks.checkNotNull(imageLoader);
        this.keyMap = imageLoader;
    }
    
}
