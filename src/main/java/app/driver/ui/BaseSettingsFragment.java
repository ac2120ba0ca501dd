/*
 * Abstract screen controller that takes its helpers from subclasses. initDependencies passes the
 * injector's component to applyState, and each subclass must assign lifecycleHelper and
 * stateHolder there. subscribeLifecycle attaches lifecycleHelper to this screen only when
 * isTopLevel is true, but clearDisposables detaches it whatever isTopLevel returns. applyState
 * must therefore run before either lifecycle call, or lifecycleHelper is still null.
 */
package app.driver.ui;

import app.context.AppContext;
import app.holders.ScreenDependencies;
import controller.BaseScreenController;
import app.inject.AppComponent;
import app.location.permission.PermissionHost;
import app.shell.ComponentContainer;
import app.overview.OverviewModel;

/**
 * Base class for screens, controlling state, lifecycle and navigation
 */
public abstract class BaseSettingsFragment extends BaseScreenController {
    public final AppContext themeStore;
    public ScreenDependencies lifecycleHelper;
    public OverviewModel stateHolder;

    public BaseSettingsFragment(ComponentContainer args) {
        super(args);
        this.resultCode = 1;
        this.themeStore = context;
    }

    @Override
    public void clearDisposables() {
        super.clearDisposables();
        lifecycleHelper.detach();
    }

    @Override
    public void subscribeLifecycle() {
        super.subscribeLifecycle();
        // Only top-level screens attach to navigation; a permission prompt (PermissionHost) does not.
        if (isTopLevel()) {
            lifecycleHelper.attach(this);
        }
    }

    /**
     * Returns false for any subclass that also implements PermissionHost, such as
     * LocationPermissionFragment, and true otherwise.
     */
    public boolean isTopLevel() {
        if (this instanceof PermissionHost) {
            return false;
        }
        return true;
    }

    @Override
    public final void initDependencies() {
        applyState(processor.injector.component);
    }

    public abstract void applyState(AppComponent component);
}
