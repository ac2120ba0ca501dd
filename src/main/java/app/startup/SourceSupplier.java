package app.startup;

import java.util.function.Supplier;

import app.driver.documents.DriverHomeController;

/**
 * Supplies one field of a DriverHomeController chosen by selector: 0 gives requiredPermissions, 1
 * the profileManager, and any other value the pendingDialog. Each field is read when get() is
 * called, so later changes are seen.
 */
public final class SourceSupplier implements Supplier {
    public final int selector;
    public final DriverHomeController host;

    public SourceSupplier(DriverHomeController host, int n) {
        this.selector = n;
        this.host = host;
    }

    @Override
    public final Object get() {
        switch (selector) {
            case 0:
                return host.requiredPermissions;
            case 1:
                return host.profileManager;
            default:
                return host.pendingDialog;
        }
    }
}
