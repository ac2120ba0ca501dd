package app.overview;

import app.driver.ui.AbstractLifecycleFragment;
import app.inject.AppComponent;
import app.shell.ComponentContainer;
import app.ui.compose.DriverScreenOverlayState;
import checks.Checks;
import event.Event;
import images.ImageLoader;
import routing.Router;
import strings.SessionInfo;

/**
 * The screen overlay page (app.navigation5.ScreenFactory kinds 0 and 6; DriverMainPresenter opens it
 * on DriverScreenOverlayActivity through NavigationConsumer 2). Its state, a DriverScreenOverlayState
 * (back icon, title, message, the switch's hint), reaches the activity, the page's ResultListener,
 * through the screen's ReceiverScreen, as ArrowKeyHandler hands on its state; the bubble switch
 * itself is kept by the activity (OverlayCallback kind 1). The page's one intent, its back button
 * (OverlayCallback kind 0), closes it.
 */
public final class OverviewController extends AbstractLifecycleFragment {

    public SessionInfo texts;
    public ImageLoader images;

    public OverviewController(ComponentContainer container) {
        super(container);
    }

    @Override
    public final void initDependencies() {
        final AppComponent appComponent = processor.injector.component;
        final appcomponent.AppComponent module = appComponent.module;
        final Router router = module.router();
        Checks.checkNotNull(router);
        this.mainHandler = router;
        this.stateHolder = appComponent.createBundle();
        this.texts = (SessionInfo) appComponent.settingsProvider.get();
        final ImageLoader imageLoader = module.imageLoader();
        Checks.checkNotNull(imageLoader);
        this.images = imageLoader;
    }

    @Override
    public final void subscribeLifecycle() {
        super.subscribeLifecycle();
        postToHandler(new DriverScreenOverlayState(images.resolve("ARROW_LEFT"), texts.getOverlayText(),
                texts.overlayPageMessage(), texts.overlaySwitchHint()));
    }

    @Override
    public final void onEvent(Event event) {
        close();
    }
}
