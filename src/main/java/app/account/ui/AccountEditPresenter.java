package app.account.ui;

import app.api.PaymentType;
import app.model3.Identifier;
import app.shell.ComponentContainer;

/**
 * The account edit screen of app.navigation5.PresenterFactory kind 0: the payment account form of
 * kp.AccountEditPresenter for the wallet whose account screens sit in this package (its review
 * screen, AccountReviewPresenter, is the Fawry one: ComponentSupplier kind 1), so
 * {@link PaymentType#BY_FAWRY} (assumed: no caller of kind 0 names the type).
 */
public final class AccountEditPresenter extends kp.AccountEditPresenter {
    public AccountEditPresenter(ComponentContainer componentContainer, Identifier account) {
        super(componentContainer, account, PaymentType.BY_FAWRY);
    }
}
