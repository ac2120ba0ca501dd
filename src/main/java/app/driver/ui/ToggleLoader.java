/*
 * Maps a Boolean flag to the completable work of opening navigation to a fixed Location for
 * DriverOnTheWayController. In either mode, a true flag asks the NavigationAppProvider for its
 * default navigation app and builds a DispatchTask for the item. With a false flag, mode 0
 * launches a screen through callController. It then chains a mode-1 loader that is fed the result
 * of a DispatchingSupplier. With a false flag, mode 1 returns m50.k.a.
 */
package app.driver.ui;

import app.dispatch2.DispatchingSupplier;
import app.core3.NavigationAppProvider;
import app.model3.Location;
import app.navigation5.ActivityLauncher;
import app.navigation5.ScreenFactory;
import app.navigation5.ScreenHost;
import app.imagehelper.DispatchTask;

public final class ToggleLoader implements g50.h_2 {
    public final int mode;
    public final DriverOnTheWayController provider;
    public final Location item;

    public ToggleLoader(DriverOnTheWayController provider, Location item, int mode) {
        this.mode = mode;
        this.provider = provider;
        this.item = item;
    }

    @Override
    public final Object apply_2(Object result) {
        int mode = this.mode;
        Boolean enabled = (Boolean) result;
        switch (mode) {
            case 0:
                {
                    boolean useNavigationApp = enabled;
                    DriverOnTheWayController provider = this.provider;
                    Location item = this.item;
                    d50.a_2 completable;
                    // This true branch matches the default branch exactly, so both modes open the
                    // navigation app the same way.
                    if (useNavigationApp) {
                        NavigationAppProvider appProvider = (NavigationAppProvider) provider.orderMapper.target;
                        d50.h_2 navigationApp = appProvider.getDefaultNavigationApp();
                        DispatchTask task = new DispatchTask(9, appProvider, item);
                        completable = e0.d_2.z(new m50.a_2(5, navigationApp, task));
                    } else {
                        ScreenHost launcher = provider.callController;
                        d50.a_2 launch = launcher.launch(provider, new ScreenFactory(launcher, 12), new ActivityLauncher(launcher, 14));
                        DispatchingSupplier supplier = new DispatchingSupplier(provider, 2);
                        d50.u_2 single = e0.d_2.D(new r50.d_2(supplier, 0));
                        // The follow-up loader is mode 1, whose false branch launches nothing. The
                        // screen therefore launches at most once per mode-0 call.
                        ToggleLoader next = new ToggleLoader(provider, item, 1);
                        completable = launch.b(e0.d_2.z(new m50.a_2(8, single, next)));
                    }
                    return completable;
                }
            default:
                {
                    d50.a_2 completable;
                    if (enabled) {
                        NavigationAppProvider appProvider = (NavigationAppProvider) this.provider.orderMapper.target;
                        d50.h_2 navigationApp = appProvider.getDefaultNavigationApp();
                        DispatchTask task = new DispatchTask(9, appProvider, this.item);
                        completable = e0.d_2.z(new m50.a_2(5, navigationApp, task));
                    } else {
                        completable = e0.d_2.z(m50.k.a);
                    }
                    return completable;
                }
        }
    }
}
