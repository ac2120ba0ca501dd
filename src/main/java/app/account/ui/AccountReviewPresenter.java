package app.account.ui;

import app.connection.BaseConnectionManager;
import app.dispatch8.AccountInteractor;
import app.events.PersonalDetailsEvent;
import app.model3.DocumentType;
import app.model3.Identifier;
import app.registration.RegistrationPresenter;
import app.shell.ComponentContainer;
import contact.DniFormEvent;
import controller.BaseScreenController;
import event.Event;
import kp.PairMapperFactory;

import java.util.Collections;

/**
 * The Pix account's review page (app.providers.ComponentSupplier kind 1, ScreenRouter 25:
 * PixDetailsActivity, opened from the bottom by the top-up's change-account action for a Pix top-up,
 * app.account.FlowActionHandler's default kind). Its form is the registration form's personal details
 * (RegistrationPresenter mode 0: region, phone number, document type and number, full name, e-mail,
 * continue; its actions arrive as PersonalDetailsEvent, its updates go out as DniFormEvent). Continue
 * adds the entered account to the Pix gateway (AccountInteractor.addPixAccount, the gateway's public
 * key loaded when the page starts). Its result is `submitted` (app.providers.ActionHandler kind 6 reads
 * it as an Optional): TRUE once the account was added, null when the page closed without it.
 */
public final class AccountReviewPresenter extends BaseScreenController {
    /** The Pix gateway the account is added to. */
    public final Identifier accountId;
    /** TRUE once the account was added; stays null when the page closes without it. */
    public Boolean submitted;
    public AccountInteractor accountService;
    public String nationalNumber;
    public DocumentType documentType;
    public String dni;
    public String fullName;
    public String email;

    public AccountReviewPresenter(ComponentContainer container, Identifier identifier) {
        super(container);
        this.accountId = identifier;
        this.eventFactory = new PairMapperFactory(12);
    }

    @Override
    public final void subscribeLifecycle() {
        super.subscribeLifecycle();
        // The document type list shows CPF first, selected until another is chosen (assumed).
        this.documentType = DocumentType.CPF;
        postEventWith(DniFormEvent.SET_DNI_TYPE, DocumentType.CPF);
        this.disposables.d(this.accountService.refreshAccounts(Collections.singletonList(this.accountId)).n());
    }

    @Override
    public final void onEvent(Event event) {
        Object payload = event.payload;
        switch ((PersonalDetailsEvent) event.type) {
            case EXIT:
                close();
                return;
            case NATIONAL_NUMBER_CHANGED:
                this.nationalNumber = (String) payload;
                return;
            case DNI_TYPE_CHANGED:
                this.documentType = (DocumentType) payload;
                postEventWith(DniFormEvent.SET_DNI_TYPE, payload);
                return;
            case DNI_VALUE_CHANGED:
                this.dni = (String) payload;
                return;
            case FULL_NAME_CHANGED:
                this.fullName = (String) payload;
                return;
            case EMAIL_CHANGED:
                this.email = (String) payload;
                return;
            case CONTINUE:
                postEventWith(DniFormEvent.SHOW_PROGRESS, Boolean.TRUE);
                this.disposables.d(this.accountService.addPixAccount(this.accountId, this.dni, this.documentType, this.fullName, this.email, this.nationalNumber)
                        .k(account -> {
                            postEventWith(DniFormEvent.SHOW_PROGRESS, Boolean.FALSE);
                            this.submitted = Boolean.TRUE;
                            close();
                        }, error -> {
                            this.log.warn("Can't add the Pix account", (Throwable) error);
                            postEventWith(DniFormEvent.SHOW_PROGRESS, Boolean.FALSE);
                            postEventFor(DniFormEvent.SHOW_ACCOUNT_EDIT_ERROR);
                        }));
                return;
            default:
                // The region choice and the fields' focus changes: nothing to keep.
                return;
        }
    }

    @Override
    public final void initDependencies() {
        this.accountService = this.processor.injector.accountComponent.accountInteractor();
    }

    @Override
    public final BaseConnectionManager createHost() {
        RegistrationPresenter form = new RegistrationPresenter(createScope());
        // The document type rows (CPF, CNPJ) are bound by the form's pix key type binder.
        ((app.registration.RegistrationForm) form.handler).documentTypeDropdown.setItemFactory(new app.providers.ActionHandler(form));
        return form;
    }
}
