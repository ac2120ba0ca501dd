/*
 * Runnable callback for DriverAppStateRouter: kind 0 copies the current child's layout direction
 * into themeMode if a child exists. Any other kind, such as the 1 used by setState, opens the next
 * child through restoreState.
 */
package app.driver.router;

import controller.BaseController;

public final class RouterTask implements g50.a_2 {
    public final int kind;
    public final DriverAppStateRouter router;

    public RouterTask(DriverAppStateRouter driverAppStateRouter, int i) {
        this.kind = i;
        this.router = driverAppStateRouter;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DriverAppStateRouter driverAppStateRouter = this.router;
                BaseController baseController = driverAppStateRouter.childController;
                if (baseController != null) {
                    driverAppStateRouter.themeMode = baseController.getLayoutDirection();
                    return;
                }
                return;
            default:
                this.router.restoreState();
                return;
        }
    }
}
