/*
 * Serves two settings screens from one class, chosen by a mode passed through PendingKind. In mode
 * 0 it lists device-default, light and dark themes, checks the row matching the current NightMode
 * and rebuilds the list after each pick. In other modes it shows a list driven by a subject
 * stream, opens a screen for a tapped FeedbackTopic and closes when that screen reports true.
 * initDependencies fills the shared fields with mode-specific objects, and subscribeLifecycle and
 * onEvent cast them to match.
 */
package app.account;

import controller.PendingKind;
import support.DelegateAdapter;
import app.api.FeedbackTopic;
import app.ui.screens.BaseScreen;
import dranonor.BaseMessage;
import app.controller.PaintWrapper;
import app.inject.AppComponent;
import app.shell.ComponentContainer;
import images.ImageLoader;
import routing.Router;
import app.navigation5.ScreenHost;
import app.providers.ActionHandler;
import app.providers.ScreenRouter;
import app.binding3.SubjectHolder;
import strings.SessionInfo;
import intents.Callbacks;
import intents.ItemClick;
import app.compose2.CommonListItemState;
import app.compose2.CommonListState;
import app.common.NightMode;
import app.core2.NightModeManager;
import event.Event;

import java.util.Arrays;

public final class ThemeSettingsController extends BaseScreen {
    /**
     * Supplies the list title in both modes and the subtitle in the SettingsCallback list.
     */
    public SessionInfo settingsStore;
    public ImageLoader imageLoader;
    /**
     * Mode 0 holds a SessionInfo with the theme texts. Other modes hold a DelegateAdapter whose
     * target is the SubjectHolder feeding the list.
     */
    public Object source;
    /**
     * Mode 0 holds the NightModeManager. Other modes hold the value from
     * dataProvider.getCameraControl(), which onEvent uses as a ScreenHost.
     */
    public Object service;
    public final int mode;
    private boolean built;

    public ThemeSettingsController(ComponentContainer componentContainer, int i) {
        // mode goes along with the super call (PendingKind) so overridden methods run from the base
        // constructor already see it.
        super(PendingKind.pass(componentContainer, i));
        this.mode = PendingKind.take();
        built = true;
    }

    @Override
    public final void subscribeLifecycle() {
        switch (this.mode) {
            case 0:
                super.subscribeLifecycle();
                buildThemeSettings();
                return;
            default:
                super.subscribeLifecycle();
                // Subscribes SettingsCallback kind 0 to the holder's second subject. The observer
                // goes into disposables so it ends with the screen.
                d50.m_2 updates = ((SubjectHolder) ((DelegateAdapter) this.source).target).secondSubject;
                l50.i_2 observer = new l50.i_2(new SettingsCallback(this, 0), i50.f_2.f);
                updates.d(observer);
                this.disposables.d(new e50.c_2[]{observer});
                return;
        }
    }

    /**
     * Builds three rows and checks each one whose NightMode matches the current setting. For
     * example, with night mode OFF only the LIGHT_MODE row is checked.
     */
    public void buildThemeSettings() {
        NightMode manager = ((NightModeManager) this.service).getNightMode();
        postToHandler(new CommonListState(this.imageLoader.icon("ARROW_LEFT"), true, this.settingsStore.settingsTitle(), false, ((SessionInfo) this.source).themeSubtitle(), null, new java.util.ArrayList<>(Arrays.asList(new CommonListItemState[]{new CommonListItemState(ThemeMode.USE_DEFAULT_SETTINGS, null, ((SessionInfo) this.source).deviceModeLabel(), null, manager == NightMode.AUTO), new CommonListItemState(ThemeMode.LIGHT_MODE, null, ((SessionInfo) this.source).lightModeLabel(), null, manager == NightMode.OFF), new CommonListItemState(ThemeMode.DARK_MODE, null, ((SessionInfo) this.source).darkModeLabel(), null, manager == NightMode.ON)}))));
    }

    @Override
    public final void onEvent(Event event) {
        switch (this.mode) {
            case 0:
                if (event instanceof Callbacks) {
                    close();
                    return;
                } else if (event instanceof ItemClick) {
                    // Ordinals 0, 1 and 2 map to AUTO, OFF and ON. Any other ordinal changes
                    // nothing, yet the list is still rebuilt.
                    int ordinal = ((ThemeMode) ((ItemClick) event).getItem().getType()).ordinal();
                    if (ordinal == 0) {
                        ((NightModeManager) this.service).setNightMode(NightMode.AUTO);
                    } else if (ordinal == 1) {
                        ((NightModeManager) this.service).setNightMode(NightMode.OFF);
                    } else if (ordinal == 2) {
                        ((NightModeManager) this.service).setNightMode(NightMode.ON);
                    }
                    // The rebuild moves the check to the newly chosen mode.
                    buildThemeSettings();
                    return;
                } else {
                    return;
                }
            default:
                if (event instanceof Callbacks) {
                    close();
                    return;
                } else if (event instanceof ItemClick) {
                    FeedbackTopic item = (FeedbackTopic) ((ItemClick) event).getItem().getType();
                    ScreenHost screenHost = (ScreenHost) this.service;
                    // Opens a screen for the tapped topic through the host's runner, with
                    // ScreenRouter 24.
                    d50.h_2 single = ((PaintWrapper) screenHost.runner).createController(this, new BaseMessage(8, screenHost, item), new ScreenRouter(screenHost, 24));
                    // The result is mapped by ActionHandler(5), and SettingsCallback kind 1 closes
                    // this screen on true. The subscription is kept in disposables.
                    e50.c_2[] added = {e0.d_2.B(new o50.r_2(single, new ActionHandler(5), 1)).o(new SettingsCallback(this, 1), i50.f_2.f, i50.f_2.c)};
                    this.disposables.d(added);
                    return;
                } else {
                    return;
                }
        }
    }

    @Override
    public final void initDependencies() {
        // Both branches set mainHandler, settingsStore and imageLoader from the core. Mode 0 reads
        // injector.component, while other modes read injector.accountComponent.
        switch (PendingKind.of(built, mode)) {
            case 0:
                AppComponent appComponent = this.processor.injector.component;
                appcomponent.AppComponent core = appComponent.core;
                Router router = core.router();
                ob.a_2.d(router);
                this.mainHandler = router;
                this.source = (SessionInfo) appComponent.stringTableProvider.get();
                SessionInfo sessionInfo = (SessionInfo) core.sessionInfo.get();
                ob.a_2.d(sessionInfo);
                this.settingsStore = sessionInfo;
                ImageLoader imageLoader = core.imageLoader();
                ob.a_2.d(imageLoader);
                this.imageLoader = imageLoader;
                NightModeManager nightModeStore = (NightModeManager) core.nightModeStore.get();
                ob.a_2.d(nightModeStore);
                this.service = nightModeStore;
                return;
            default:
                app.di3.AppComponent appComponent2 = this.processor.injector.accountComponent;
                appcomponent.AppComponent core2 = appComponent2.core;
                Router router2 = core2.router();
                ob.a_2.d(router2);
                this.mainHandler = router2;
                SessionInfo sessionInfo2 = (SessionInfo) core2.sessionInfo.get();
                ob.a_2.d(sessionInfo2);
                this.settingsStore = sessionInfo2;
                ImageLoader imageLoader2 = core2.imageLoader();
                ob.a_2.d(imageLoader2);
                this.imageLoader = imageLoader2;
                this.source = new DelegateAdapter((SubjectHolder) appComponent2.mapperProvider.get());
                this.service = appComponent2.dataProvider.getCameraControl();
                return;
        }
    }
}
