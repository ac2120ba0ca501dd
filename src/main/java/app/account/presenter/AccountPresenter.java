/*
 * Drives a screen for editing an account's phone number. Collaborators come from the account
 * component, and the account load then fills selectedPhoneCode and nationalNumber through
 * AccountResultConsumer kind 2 and ReloadTask kind 1, which push SET_PHONE_CODE and
 * SET_NATIONAL_NUMBER to the view. Input events update nationalNumber, validate it on focus loss
 * or save, and on save run an update chain. AccountResultConsumer kinds 0 and 1 and ReloadTask
 * kind 0 handle the result of that chain. Every subscription made here goes into the inherited
 * disposables container.
 */
package app.account.presenter;

import app.connectivity.ScreenController;

import event.Event;

import app.config.NetworkConfigHolder;

import app.factory2.MultiDispatchLambda;

import d50.u_2;

import app.callback.SessionStore;

import app.util.FlowUtils;


import app.logging.Logger2;

import app.payview.MessageFragment;

import java.util.Collections;

import kp.PairMapperFactory;

import payment.presentation.PaymentScreenModel;

import app.shell.ComponentContainer;

import contact.PhoneInputError;
import contact.AccountInfoEvent;

import app.events.PhoneNumberInputEvent;
import app.events.PaymentStateEvent;

import app.driver.core.CountryCode;

import r50.f_2;
import r50.i_2;

import app.phone.CountryCatalog;
import country.CountryLookupResult;

import app.binding3.ItemProvider;

import app.model3.Identifier;

import app.di3.AppComponent;

import app.navigation5.ScreenHost;

import support.DelegateAdapter;

import app.core4.ListMerger;

import app.dispatch8.AccountInteractor;
import app.dispatch8.PhoneResult;
import app.dispatch8.CardSelectionHandler;

import app.context.AppContext;

import controller.BaseScreenController;

import app.binding4.TitleBinder;

import app.connection.BaseConnectionManager;

public final class AccountPresenter extends BaseScreenController
{

    public final Logger2 logger;
    public final Identifier accountId;
    /**
     * Set to true only by AccountResultConsumer kind 0 after a save succeeds, just before the
     * screen finishes.
     */
    public boolean accountUpdated;
    public AccountInteractor accountInteractor;
    public ScreenHost screenHost;
    public CountryCatalog countryCatalog;
    public DelegateAdapter providerAdapter;
    public SessionStore accountSettings;
    /**
     * Account delivered by the lookup. It stays null until that lookup succeeds, and a save made
     * before then sends a null identifier.
     */
    public MessageFragment currentAccount;
    /**
     * Country code last applied to the phone field. It is replaced and re-posted only when a load
     * resolves a different one, compared by reference.
     */
    public CountryCode selectedPhoneCode;
    public String nationalNumber;

    public AccountPresenter(ComponentContainer container, Identifier identifier)
    {
        super(container);
        logger = Logger2.forClass(AccountPresenter.class);
        accountId = identifier;
        eventFactory = new PairMapperFactory(20);
    }

    /**
     * Resolves every collaborator from the account component. The fields it sets are read by
     * subscribeLifecycle and onEvent, so they stay null until this has run.
     */
    @Override
    public final void initDependencies()
    {
        AppComponent appcomponent = processor.injector.accountComponent;
        accountInteractor = appcomponent.accountInteractor();
        screenHost = appcomponent.dataProvider.getCameraControl();
        appcomponent.AppComponent coreModule = appcomponent.core;
        CountryCatalog countrycatalog = coreModule.countryCatalog();
        ob.a_2.d(countrycatalog);
        countryCatalog = countrycatalog;
        providerAdapter = new DelegateAdapter((ItemProvider) appcomponent.itemProvider.get());
        accountSettings = coreModule.accountSettings();
    }

    /**
     * Builds the host: a close icon in the menu, the account title, a phone hint with a count of
     * 4, a save label, and the fare, fine and top-up sources hidden.
     */
    @Override
    public final BaseConnectionManager createHost()
    {
        ScreenController screencontroller = new ScreenController(uiContext(), 16);
        PaymentScreenModel binding = (PaymentScreenModel) screencontroller.binding;
        binding.menuBinder.setIcon(screencontroller.icons.get("CROSS"));
        TitleBinder toolbar = binding.titleBinder;
        AppContext strings = screencontroller.strings;
        toolbar.dispatch(strings.strings().accountTitle());
        binding.channelSource.setHint(strings.strings().phoneHint());
        binding.channelSource.setCount(4);
        binding.tripSource.dispatch(strings.strings().saveLabel());
        binding.fareSource.setVisible(false);
        binding.fineSource.setVisible(false);
        binding.topUpSource.setVisible(false);
        return screencontroller;
    }

    /**
     * Dispatches on the ordinal of the event's PhoneNumberInputEvent type: 0 closes, 1 submits
     * through the screen host, 2 stores typed text, 3 checks on focus change and 4 validates and
     * saves. Any other ordinal is ignored. The casts assume every event here is a
     * PaymentStateEvent typed by PhoneNumberInputEvent.
     */
    @Override
    public final void onEvent(Event callback)
    {
        Event payload = (PaymentStateEvent) callback;
        Enum type = payload.type;
        Object value = payload.payload;
        int ordinal = ((PhoneNumberInputEvent) type).ordinal();
        if (ordinal != 0) {
            e50.b_2 compositedisposable = disposables;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    AccountInfoEvent errorEvent = AccountInfoEvent.SHOW_ACCOUNT_INFO_ERROR;
                    PhoneInputError requiredError = PhoneInputError.REQUIRED_PHONE_NUMBER;
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            return;
                        }
                        // The blank check runs before the validity check, so an empty field always
                        // reports REQUIRED_PHONE_NUMBER, whatever resolve returned. A null entry
                        // counts as invalid.
                        CountryLookupResult entry = countryCatalog.resolve(selectedPhoneCode, nationalNumber);
                        boolean blank = ListMerger.isBlank(nationalNumber);
                        boolean valid = entry != null && ListMerger.isValid(((PhoneResult) entry).getFullNumber());
                        if (blank) {
                            postEventWith(errorEvent, requiredError);
                            return;
                        }
                        if (!valid) {
                            postEventWith(errorEvent, PhoneInputError.INVALID_PHONE_NUMBER);
                            return;
                        }
                        // Progress is shown only once both checks pass. ReloadTask kind 0, passed
                        // into the chain below, posts SHOW_PROGRESS false.
                        postEventWith(AccountInfoEvent.SHOW_PROGRESS, Boolean.TRUE);
                        AccountInteractor interactor = accountInteractor;
                        String phone = ((PhoneResult) entry).getFullNumber();
                        androidx.fragment.app.m_2 account = currentAccount;
                        Identifier identifier = account != null ? (Identifier) ((NetworkConfigHolder) account.a).identifier : null;
                        u_2 source = d50.h_2.m(identifier).v();
                        // The save passes through CardSelectionHandler and then a
                        // MultiDispatchLambda carrying accountId and the full number. On success
                        // kind 0 marks the account updated and finishes the screen; on failure
                        // kind 1 posts the edit error.
                        CardSelectionHandler task = new CardSelectionHandler(interactor, 3);
                        u_2 checked = FlowUtils.wrap(new i_2(source, task, 0));
                        MultiDispatchLambda phoneCheck = new MultiDispatchLambda(interactor, accountId, phone, 20);
                        u_2 updated = FlowUtils.wrap(new i_2(checked, phoneCheck, 0));
                        ReloadTask hideProgress = new ReloadTask(this, 0);
                        compositedisposable.d(FlowUtils.wrap(new f_2(updated, hideProgress, 2))
                                .k(new AccountResultConsumer(this, 0), new AccountResultConsumer(this, 1)));
                        return;
                    }
                    // A focus event carries a Boolean. Only losing focus with a blank number posts
                    // the required-number error.
                    boolean hasFocus = (Boolean) value;
                    boolean blank = ListMerger.isBlank(nationalNumber);
                    if (!hasFocus && blank) {
                        postEventWith(errorEvent, requiredError);
                    }
                    return;
                }
                // Typed text is stored unvalidated; the checks happen on focus loss and on save.
                nationalNumber = (String) value;
                return;
            }
            // Reads selectedPhoneCode.code, so a load must already have applied a phone code. A
            // present Optional result goes to ActionConsumer through AccountResultConsumer's
            // default kind.
            compositedisposable.d(screenHost.submitUpdate(this, selectedPhoneCode.code, getName2())
                    .o(new AccountResultConsumer(this, 4), i50.f_2.f, i50.f_2.c));
            return;
        }
        finish2();
    }

    /**
     * Calls the base subscription first, then posts SET_TITLE. It looks up accountId with
     * AccountResultConsumer kinds 2 and 3 and ReloadTask kind 1 as its three handlers, and
     * refreshes just this one account id.
     */
    @Override
    public final void subscribeLifecycle()
    {
        super.subscribeLifecycle();
        postEventFor(AccountInfoEvent.SET_TITLE);
        ItemProvider itemprovider = (ItemProvider) providerAdapter.target;
        Identifier identifier = accountId;
        e50.c_2[] subscriptions = {
            itemprovider.lookup(identifier).o(new AccountResultConsumer(this, 2), new AccountResultConsumer(this, 3), new ReloadTask(this, 1))
        };
        e50.b_2 compositedisposable = disposables;
        compositedisposable.d(subscriptions);
        compositedisposable.d(accountInteractor.refreshAccounts(Collections.singletonList(identifier)).n());
    }
}
