package payment.account;

import app.api.PaymentType;
import app.model3.Identifier;
import app.shell.ComponentContainer;

/**
 * The PIX account's edit screen (app.providers.ComponentSupplier kind 0, which PaymentEventHandler
 * opens for a PIX gateway with no ready account; app.navigation5.PresenterFactory kind 1): the
 * payment account form of kp.AccountEditPresenter for {@link PaymentType#BY_PIX}.
 */
public final class AccountEditPresenter extends kp.AccountEditPresenter {
    public AccountEditPresenter(ComponentContainer componentContainer, Identifier account) {
        super(componentContainer, account, PaymentType.BY_PIX);
    }
}
