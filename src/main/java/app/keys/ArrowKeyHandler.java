package app.keys;

import checks.Checks;

import di.Module;

import events.Callback;

import images.ImageLoader;

import app.inject.AppComponent;

import routing.Router;

import app.shell.ComponentContainer;

import strings.SessionInfo;
import app.driver.ui.AbstractLifecycleFragment;

public final class ArrowKeyHandler extends AbstractLifecycleFragment {

    public SessionInfo settings;
    public ImageLoader keyMap;

    public ArrowKeyHandler(final ComponentContainer holder) {
        super(holder);
    }

    @Override
    public final void subscribeLifecycle() {
        super.subscribeLifecycle();

        // Needs inject() to have set keyMap and settings first, or this throws
        // NullPointerException. The shortcut comes from the "ARROW_LEFT" entry plus the key name,
        // category and scope in settings.
        register(new KeyPress(this.keyMap.resolve("ARROW_LEFT"), this.settings.getKeyName(), this.settings.getCategory(), this.settings.getScope()));
    }

    @Override
    public final void onEvent(Callback event) {
        // Any IdleEvent closes this handler. Every other event is ignored.
        if (event instanceof IdleEvent) close();
    }

    @Override
    public final void inject() {
        final AppComponent appComponent = host.holder.appComponent;
        final Module module = appComponent.module;
        final Router router = module.createRouter();
        // Checked before assigning, so a null router fails here and leaves the field unset.
        Checks.checkNotNull(router);
        this.router = router;
        this.stateHolder = appComponent.createBundle();
        // The cast throws ClassCastException if the provider yields anything but a SessionInfo.
        this.settings = (SessionInfo) appComponent.settingsProvider.get();
        final ImageLoader imageLoader = module.createClientDelegate();
        Checks.checkNotNull(imageLoader);
        this.keyMap = imageLoader;
    }
    
}
