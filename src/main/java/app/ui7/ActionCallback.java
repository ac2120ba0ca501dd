/*
 * Supplies one SettingsService value chosen by kind at construction: kind 0 gives the balance, 1
 * the orders, any other kind the profile, fetched from the service on each get call.
 */
package app.ui7;

import java.util.function.Supplier;

import app.settings.SettingsService;

public final class ActionCallback implements Supplier {
    public final int kind;
    public final SettingsService owner;

    public ActionCallback(SettingsService referencePaymentPage, int bookingItem) {
        this.kind = bookingItem;
        this.owner = referencePaymentPage;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return this.owner.getBalance();
            case 1:
                return this.owner.getOrders();
            default:
                return this.owner.getProfile();
        }
    }
}
