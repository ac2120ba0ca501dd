/*
 * Produces the work behind SignInStatusController's update buttons, reading the controller when
 * get() runs. Kind 0 applies an update through the ForegroundUpdateProvider from ServiceLocator,
 * using REQUIRED policy when updateRequired is set and RECOMMENDED otherwise. Any other kind has
 * the provider's ApiGateway download for the controller's accountId.
 */
package app.signin;

import driver.foreground.ApiGateway;

import functions.ValueSupplier;

import driver.foreground.UpdateErrors;
import driver.foreground.UpdatePolicy;

public final class DataSupplier implements ValueSupplier {

    // Selects which of the merged suppliers this instance performs.
    public final int kind;

    public final SignInStatusController controller;

    public DataSupplier(SignInStatusController signInStatusController, int i) {
        this.kind = i;
        this.controller = signInStatusController;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                SignInStatusController signInStatusController = this.controller;
                // The flags are read at call time, so the state last applied before get() decides
                // the policy.
                return ((driver.foreground.ForegroundUpdateProvider) app.core2.ServiceLocator.getInstance().coreProvider15.get()).applyUpdate(signInStatusController.updateRequired ? UpdatePolicy.REQUIRED : UpdatePolicy.RECOMMENDED, signInStatusController.accountId);
            default:
                SignInStatusController signInStatusController2 = this.controller;
                Object updateErrors = ((driver.foreground.ForegroundUpdateProvider) app.core2.ServiceLocator.getInstance().coreProvider15.get()).foregroundProvider.get();
                String str = signInStatusController2.accountId;
                return ((ApiGateway) updateErrors).download(str);
        }
    }
}
