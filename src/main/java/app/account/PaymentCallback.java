/*
 * Handles two further TopUpPresenter callbacks, chosen by a kind fixed at construction. accept
 * starts either an Orange Money wallet payment or a Fawry payment. apply_2 turns an Identifier
 * into a controller built by the presenter's paymentRouter, with the supplier variant, router
 * number and CompatCallbacks step chosen by kind.
 */
package app.account;

import app.api.PaymentType;
import app.controller.PaintWrapper;
import app.common.CompatCallbacks;
import app.driver.ui.TopUpPresenter;
import app.model3.Identifier;
import app.navigation5.ScreenHost;
import app.providers.ComponentSupplier;
import app.providers.ScreenRouter;

public final class PaymentCallback implements g50.f_2, g50.h_2 {
    public final int kind;
    public final TopUpPresenter presenter;

    public PaymentCallback(TopUpPresenter topUpPresenter, int i) {
        this.kind = i;
        this.presenter = topUpPresenter;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        // The cast runs before the switch, so every kind rejects a non-Boolean value, although no
        // branch reads it.
        Boolean bool = (Boolean) obj;
        switch (i) {
            case 0:
                this.presenter.startWalletPayment(PaymentType.BY_ORANGE_MONEY);
                return;
            default:
                // Any kind other than 0 starts the Fawry flow.
                this.presenter.startFawryPayment();
                return;
        }
    }

    @Override
    public final Object apply_2(Object obj) {
        int i = this.kind;
        // As in accept, the value is cast before branching, so both branches require an
        // Identifier.
        Identifier identifier = (Identifier) obj;
        switch (i) {
            case 1:
                TopUpPresenter topUpPresenter = this.presenter;
                ScreenHost screenHost = topUpPresenter.paymentRouter;
                // Kind 1 uses supplier variant 0, ScreenRouter 12 and CompatCallbacks(29). The
                // default branch below uses variant 2, router 27 and CompatCallbacks(20).
                return e0.d_2.B(new k50.b_2(0, ((PaintWrapper) screenHost.runner).createController(topUpPresenter, new ComponentSupplier(screenHost, identifier, 0), new ScreenRouter(screenHost, 12)), new CompatCallbacks(29)));
            default:
                TopUpPresenter topUpPresenter2 = this.presenter;
                ScreenHost screenHost2 = topUpPresenter2.paymentRouter;
                return e0.d_2.B(new k50.b_2(0, ((PaintWrapper) screenHost2.runner).createController(topUpPresenter2, new ComponentSupplier(screenHost2, identifier, 2), new ScreenRouter(screenHost2, 27)), new CompatCallbacks(20)));
        }
    }
}
