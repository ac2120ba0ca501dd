package app.account.ui;

import app.connection.BaseConnectionManager;
import app.model3.Identifier;
import app.registration.RegistrationPresenter;
import app.shell.ComponentContainer;
import controller.BaseScreenController;
import event.Event;

/**
 * The payment account's review page (app.providers.ComponentSupplier kind 1: the Fawry account a
 * top-up or an order payment needs, shown from the bottom). Its result is `submitted`
 * (app.providers.ActionHandler kind 6, json.types.MultiFactory kind 25 read it as an Optional):
 * TRUE once the driver confirmed the account, null when the page closed without it. The page's
 * event constant 0 is its exit, every other one the confirmation (assumed).
 */
public final class AccountReviewPresenter extends BaseScreenController {
    /** The reviewed payment account. */
    public final Identifier accountId;
    /** TRUE once confirmed; stays null when the page closes without a confirmation. */
    public Boolean submitted;

    public AccountReviewPresenter(ComponentContainer container, Identifier identifier) {
        super(container);
        this.accountId = identifier;
    }

    @Override
    public final void onEvent(Event event) {
        if (event.type != null && event.type.ordinal() != 0) {
            this.submitted = Boolean.TRUE;
        }
        close();
    }

    @Override
    public final void initDependencies() {
    }

    @Override
    public final BaseConnectionManager createHost() {
        return new RegistrationPresenter(this.processor.getScheduler(), this.context, this.processor.component.imageLoader());
    }
}
