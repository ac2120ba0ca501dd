/*
 * Presents a form for editing a payment account's holder name, surname, email and phone.
 * initDependencies sets the services and repositories, and subscribeLifecycle dereferences them:
 * it posts the title, subscribes to the account lookup with AccountEditCallback and
 * AccountEditCleanupTask, and triggers a refresh. onEvent takes view events by NameContinueEvent
 * ordinal: it stores typed text in the form fields, validates a field when its focus changes, and
 * on submit validates every field and then runs the update chain. The form fields are shared with
 * the callback classes, which write them and post the matching events.
 */
package kp;

import app.connectivity.ScreenController;
import event.Event;
import app.config.NetworkConfigHolder;
import app.callback.SessionStore;
import app.util.AccountUpdateFunction;
import app.dialog.InfoDialogArgs;
import app.logging.Logger2;
import app.api.PaymentMethod;
import app.api.PaymentType;
import payment.presentation.PaymentScreenModel;
import app.shell.ComponentContainer;
import app.validation.EmailValidator;
import payment.PaymentMethods;
import contact.AccountFormEvent;
import contact.PhoneValidationError;
import app.events.NameContinueEvent;
import app.events.ZoneStateEvent;
import app.driver.core.CountryCode;
import app.phone.CountryCatalog;
import country.CountryLookupResult;
import app.binding3.GroupLoader;
import app.model3.Identifier;
import app.di3.AppComponent;
import app.navigation5.ScreenHost;
import app.core4.ListMerger;
import app.dispatch8.AccountInteractor;
import app.dispatch8.CardSelectionHandler;
import app.dispatch8.PhoneResult;
import app.dispatch8.ProfileSource;
import controller.BaseScreenController;
import app.binding4.MenuBinder;
import app.connection.BaseConnectionManager;

import java.util.Collections;

public final class AccountEditPresenter extends BaseScreenController {
    /**
     * Set by AccountEditCallback kind 0; null until an account loads, and the submit path reads
     * the existing identifier from it only when it is non-null.
     */
    public InfoDialogArgs accountInfo;
    public ScreenHost accountPhoneVerifyUseCase;
    public AccountInteractor accountService;
    public ProfileSource accountServiceUseCase;
    public final Identifier account;
    public final PaymentType accountType;
    public final Logger2 log = Logger2.forClass(AccountEditPresenter.class);
    /**
     * Becomes true only on a successful update, just before finish.
     */
    public boolean loaded;
    /**
     * These four fields mirror the form; null means empty or cleared, and the callbacks compare
     * against them to decide whether to post.
     */
    public String nationalNumber;
    public String email;
    public String firstName;
    public String lastName;
    /**
     * Null until the account lookup or the cleanup task sets it; the resubmit branch reads its
     * code directly.
     */
    public CountryCode phoneCode;
    public CountryCatalog phoneNumberRepository;
    public SessionStore sessionStore;

    /**
     * The Pix account's form (app.providers.ComponentSupplier kind 0, PaymentEventHandler's BY_PIX
     * step, whose result json.types.MultiFactory kind 19 reads; app.navigation5.PresenterFactory kinds
     * 0 / 1): the same form for a BY_PIX account (those callers name it payment.account /
     * app.account.ui.AccountEditPresenter).
     */
    public AccountEditPresenter(ComponentContainer componentContainer, Identifier identifier) {
        this(componentContainer, identifier, PaymentType.BY_PIX);
    }

    public AccountEditPresenter(ComponentContainer componentContainer, Identifier identifier, PaymentType paymentType) {
        super(componentContainer);
        this.account = identifier;
        this.accountType = paymentType;
        // Kind 0 makes the factory build an AccountFormViewEvent from an AccountFormEvent key and
        // a payload.
        this.eventFactory = new PairMapperFactory(0);
    }

    @Override
    public final void subscribeLifecycle() {
        super.subscribeLifecycle();
        PaymentType paymentType = this.accountType;
        // The title is the PaymentMethod mapped from this screen's PaymentType and is posted as
        // the lookup returns it.
        PaymentMethod paymentMethod = (PaymentMethod) PaymentMethods.typesByMethod.get(paymentType);
        postEventWith(AccountFormEvent.SET_TITLE, paymentMethod);
        GroupLoader groupLoader = (GroupLoader) this.accountServiceUseCase.loader;
        Identifier identifier = this.account;
        // The lookup gets three handlers: kind 0 fills the form, kind 1 logs errors, and the
        // cleanup task resets the fields from the session store.
        e50.c_2[] subscriptions = {groupLoader.find(identifier).o(new AccountEditCallback(this, 0), new AccountEditCallback(this, 1), new AccountEditCleanupTask(this, 0))};
        e50.b_2 compositeDisposable = this.disposables;
        // Both the lookup and the refresh subscriptions are kept in the controller's disposables
        // container.
        compositeDisposable.d(subscriptions);
        // Only this account's identifier is refreshed; the subscription takes no handlers, so its
        // result is not consumed here.
        compositeDisposable.d(this.accountService.refreshAccounts(Collections.singletonList(identifier)).n());
    }

    /**
     * Shows the first matching validation error unless the field still has focus.
     * Returns true when an error was shown.
     */
    public final boolean validateField(boolean hasFocus, boolean isEmpty, boolean isValid, PhoneValidationError requiredError, PhoneValidationError invalidError) {
        // While the field has focus nothing is shown. The required check comes before the invalid
        // check, and a null invalidError skips the validity test. For example, unfocused,
        // non-empty, isValid false with INVALID_EMAIL posts INVALID_EMAIL and returns true.
        if (!hasFocus) {
            AccountFormEvent accountFormEvent = AccountFormEvent.SHOW_ACCOUNT_INFO_ERROR;
            if (isEmpty) {
                postEventWith(accountFormEvent, requiredError);
                return true;
            }
            if (invalidError != null && !isValid) {
                postEventWith(accountFormEvent, invalidError);
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onEvent(Event baseEvent) {
        ZoneStateEvent zoneStateEvent = (ZoneStateEvent) baseEvent;
        Enum key = zoneStateEvent.type;
        Object obj = zoneStateEvent.payload;
        // Ordinal 0 closes and 1 resubmits the phone. Even ordinals 2 to 8 store text. Odd
        // ordinals 3 to 9 validate one field, with the Boolean payload as hasFocus. Ordinal 10
        // submits.
        switch (((NameContinueEvent) key).ordinal()) {
            case 0:
                finish();
                return;
            case 1:
                // The result goes to AccountEditCallback kind 4, the Optional branch.
                this.disposables.d(this.accountPhoneVerifyUseCase.submitUpdate(this, this.phoneCode.code, getName2()).o(new AccountEditCallback(this, 4), i50.f_2.f, i50.f_2.c));
                return;
            case 2:
                // Text changes are only stored; validation waits for focus loss or submit.
                this.nationalNumber = (String) obj;
                return;
            case 3:
                // Phone, name and surname pass isValid true, so only emptiness is checked on blur;
                // the phone format is checked only on submit.
                validateField(((Boolean) obj).booleanValue(), ListMerger.isEmpty(this.nationalNumber), true, PhoneValidationError.REQUIRED_PHONE_NUMBER, null);
                return;
            case 4:
                this.firstName = (String) obj;
                return;
            case 5:
                validateField(((Boolean) obj).booleanValue(), ListMerger.isEmpty(this.firstName), true, PhoneValidationError.REQUIRED_NAME, null);
                return;
            case 6:
                this.lastName = (String) obj;
                return;
            case 7:
                validateField(((Boolean) obj).booleanValue(), ListMerger.isEmpty(this.lastName), true, PhoneValidationError.REQUIRED_SURNAME, null);
                return;
            case 8:
                this.email = (String) obj;
                return;
            case 9:
                // Email is the only field whose format is checked on blur.
                validateField(((Boolean) obj).booleanValue(), ListMerger.isEmpty(this.email), EmailValidator.isValid(this.email), PhoneValidationError.REQUIRED_EMAIL, PhoneValidationError.INVALID_EMAIL);
                return;
            case 10:
                // Email is normalized first, so both validation and the update use the normalized
                // value.
                this.email = ListMerger.normalizeEmail(this.email);
                // Combines the selected country with the typed national number; a null result
                // counts as an invalid phone.
                CountryLookupResult result = this.phoneNumberRepository.lookup(this.phoneCode, this.nationalNumber);
                String str = this.firstName;
                String str2 = this.lastName;
                String str3 = this.email;
                // The phone is checked first, then name, surname and email through short-circuit
                // ||, so only the first failing field shows an error; an empty surname plus a bad
                // email shows just REQUIRED_SURNAME. Passing false for hasFocus forces every
                // check.
                if (!validateField(false, ListMerger.isEmpty(this.nationalNumber), result != null && ListMerger.isValidNumber(((PhoneResult) result).getPhoneNumber()), PhoneValidationError.REQUIRED_PHONE_NUMBER, PhoneValidationError.INVALID_PHONE_NUMBER)) {
                    if (!(validateField(false, ListMerger.isEmpty(str), true, PhoneValidationError.REQUIRED_NAME, null) || validateField(false, ListMerger.isEmpty(str2), true, PhoneValidationError.REQUIRED_SURNAME, null) || validateField(false, ListMerger.isEmpty(str3), EmailValidator.isValid(str3), PhoneValidationError.REQUIRED_EMAIL, PhoneValidationError.INVALID_EMAIL))) {
                        postEventWith(AccountFormEvent.SHOW_PROGRESS, Boolean.TRUE);
                        AccountInteractor accountInteractor = this.accountService;
                        // Reaching this line means the phone check returned false with a non-null
                        // invalidError, which requires result to be non-null, so this cast and
                        // call have a value.
                        String phoneNumber = ((PhoneResult) result).getPhoneNumber();
                        String str4 = this.firstName;
                        String str5 = this.lastName;
                        String str6 = this.email;
                        androidx.fragment.app.m_2 currentAccount = this.accountInfo;
                        // The existing account's identifier comes from accountInfo; it is null
                        // when no account was loaded.
                        Identifier identifier = currentAccount != null ? (Identifier) ((NetworkConfigHolder) currentAccount.a).identifier : null;
                        // The optional identifier becomes a single and is mapped through
                        // CardSelectionHandler, then through AccountUpdateFunction with account,
                        // type and form values.
                        d50.u_2 single = d50.h_2.m(identifier).v();
                        CardSelectionHandler cardSelectionHandler2 = new CardSelectionHandler(accountInteractor, 0);
                        d50.u_2 mapped = e0.d_2.D(new r50.i_2(single, cardSelectionHandler2, 0));
                        AccountUpdateFunction accountUpdateFunction = new AccountUpdateFunction(accountInteractor, this.account, this.accountType, str4, str5, str6, phoneNumber, 1);
                        d50.u_2 updated = e0.d_2.D(new r50.i_2(mapped, accountUpdateFunction, 0));
                        AccountEditCleanupTask accountEditCleanupTask = new AccountEditCleanupTask(this, 1);
                        // Cleanup task kind 1 turns progress off. Success goes to callback kind 2,
                        // which marks the presenter loaded and finishes it; failure goes to kind
                        // 3, which posts an error event.
                        this.disposables.d(e0.d_2.D(new r50.f_2(updated, accountEditCleanupTask, 2)).k(new AccountEditCallback(this, 2), new AccountEditCallback(this, 3)));
                        return;
                    }
                }
                // Reached only after a validation error was shown, so nothing is sent.
                break;
            default:
                return;
        }
    }

    @Override
    public final BaseConnectionManager createHost() {
        // Layout kind 6 is cast to PaymentScreenModel below, so the two must match.
        ScreenController screenController = new ScreenController(getContainer(), 6);
        PaymentScreenModel screenLayout = (PaymentScreenModel) screenController.layout;
        MenuBinder controlBinder = screenLayout.menuBinder;
        controlBinder.bindValue(screenController.resources.getString("CROSS"));
        controlBinder.setText(screenController.context.getConfig().getCloseText());
        screenLayout.channelSource.setHint(screenController.context.getConfig().getTitle());
        // The phone field's input type is 4 (as AccountPresenter's), the e-mail field's 16.
        screenLayout.channelSource.setCount(4);
        screenLayout.tripSource.bindValue(screenController.context.getConfig().getSubtitle());
        screenLayout.fareSource.setHint(screenController.getState().getDescription());
        screenLayout.fineSource.setHint(screenController.getState().getFooter());
        screenLayout.topUpSource.setHint(screenController.context.getConfig().getActionText());
        screenLayout.topUpSource.setCount(16);
        return screenController;
    }

    @Override
    public final void initDependencies() {
        // Sets every service and repository that subscribeLifecycle and onEvent dereference.
        AppComponent appComponent = processor.injector.accountComponent;
        this.accountService = appComponent.createSyncRepository();
        appComponent.createAuthRepository();
        this.accountPhoneVerifyUseCase = appComponent.dataProvider.getCameraControl();
        appcomponent.AppComponent contextProvider = appComponent.context;
        CountryCatalog countryCatalog = contextProvider.getCountryCatalog();
        ob.a_2.d(countryCatalog);
        this.phoneNumberRepository = countryCatalog;
        // subscribeLifecycle reads this source's loader back as a GroupLoader.
        this.accountServiceUseCase = new ProfileSource((GroupLoader) appComponent.userProvider.get(), 3);
        this.sessionStore = contextProvider.accountSettings();
    }
}
