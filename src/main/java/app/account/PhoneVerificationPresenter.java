package app.account;

import app.api.AuthenticationPasswordRequest;
import app.api.BrandContact;
import app.api.AuthenticationPasswordResponse;
import app.api.LoginRequest;
import app.connection.BaseConnectionManager;
import app.core4.ListMerger;
import app.driver.core.CountryCode;
import app.driver.documents.DriverHomeController;
import app.dispatch8.PhoneResult;
import app.events.TermsAndCodeEvent;
import app.factory2.PreferenceStore;
import app.model3.ContactType;
import app.navigation5.ScreenHost;
import app.phone.CountryCatalog;
import app.profile.ContactEntry;
import app.profile.NamedValue;
import app.providers.ActionHandler;
import app.providers.FlowSupplier;
import app.providers.ScreenRouter;
import app.ui.events.ErrorEvent;
import auth.AuthPresenter;
import contact.CallEvent;
import controller.BaseScreenController;
import country.CountryLookupResult;
import disposal.Disposables;

import java.util.Optional;

import ui.ControllerView;

/**
 * The sign-in phone page on AuthActivity (ChildControllerFactory kind 2 builds it: the home flow's
 * HomeFlowStep for a driver without a phone number, and the sign-in status page's login for a driver
 * with no stored permit, app.callbacks.StepCallback). The driver enters a phone number and asks for a
 * code: the sign-in session's password request (SessionManager2.requestPassword) asks the server to
 * send it; its answer opens the code page (FlowSupplier kind 4, SmsCodeLoginController on the
 * identity code screen, ScreenRouter 21), whose result is the login request of the checked code: its
 * auth permit is stored as the driver's permit (the sign-in session then logs in with it) and the
 * page closes forward. ScreenRunnable drives the page's states: kind 0 pushes a refresh signal, kind
 * 1 shows verification error 1, the last kind ends the progress state and continues the flow.
 */
public final class PhoneVerificationPresenter extends BaseScreenController {
    /** Refresh requests for the page (ScreenRunnable kind 0 pushes one). */
    public final d60.h_2 refreshSignals = new d60.h_2();
    /** Whether a verification request runs (SHOW_PROGRESS shown); the finish branch clears it. */
    public boolean inProgress;
    /** The national number as the driver last entered it (or the phone hint picker gave it). */
    public String phoneNumber;
    /** The region whose code goes before the national number (the region picker's choice). */
    public CountryCode phoneCode;
    /** Joins the region and the national number, and splits the hint picker's number. */
    public CountryCatalog countryCatalog;
    /** The running code request and code page. */
    public io.reactivex.rxjava3.disposables.Disposable pendingRequest;

    public PhoneVerificationPresenter(DriverHomeController home) {
        super(home.component);
        // The page's states go to its host as plain events of the page's CallEvent.
        this.eventFactory = (type, payload) -> new ErrorEvent((Enum) type, payload);
    }

    /**
     * The verification finished: the page closes forward, so the home flow runs its steps again
     * (with the driver signed in, or with the new phone number).
     */
    public final void continueFlow() {
        close();
    }

    /**
     * The page's events (TermsAndCodeEvent, through its host AuthPresenter): exit closes it, a
     * typed or picked number is kept, request code asks for the code, the terms button shows the
     * terms page; the page ignores the rest.
     */
    @Override
    public final void onEvent(event.Event event) {
        switch ((TermsAndCodeEvent) event.type) {
            case EXIT:
                close();
                return;
            case REQUEST_CODE:
                requestCode();
                return;
            case NATIONAL_NUMBER_CHANGED:
                this.phoneNumber = event.payload != null ? event.payload.toString().trim() : null;
                return;
            case INTERNATIONAL_NUMBER_CHANGED:
                setInternationalNumber((String) event.payload);
                return;
            case SELECT_REGION:
                selectRegion();
                return;
            case SHOW_TERMS:
                showTerms();
                return;
            default:
                return;
        }
    }

    /**
     * The terms and conditions: the brand's terms page (the initialize answer's brand contact), or
     * the fixed terms page when the brand has none, shown by the view (SHOW_WEB_PAGE), as the code
     * page's terms link (VerificationCodeController) asks for it.
     */
    private void showTerms() {
        BrandContact brand = this.processor.injector.component.createLoader().getBrandContact();
        emit(CallEvent.SHOW_WEB_PAGE, brand != null && ListMerger.hasText(brand.termsUrl) ? brand.termsUrl : "https://terms.example/terms-and-conditions");
    }

    /**
     * The phone hint picker's number ("+48500100200"): its region and national number are shown
     * (SET_PHONE_CODE, SET_NATIONAL_NUMBER); a number that does not parse is kept as typed.
     */
    private void setInternationalNumber(String number) {
        CountryLookupResult found = countryCatalog.find(number);
        if (found == null) {
            this.phoneNumber = number;
            emit(CallEvent.SET_NATIONAL_NUMBER, number);
            return;
        }
        this.phoneCode = (CountryCode) ((PhoneResult) found).country;
        this.phoneNumber = ((PhoneResult) found).getNationalNumber();
        emit(CallEvent.SET_PHONE_CODE, this.phoneCode);
        emit(CallEvent.SET_NATIONAL_NUMBER, this.phoneNumber);
    }

    /**
     * Opens the region picker over this page (FlowSupplier kind 3: CountryCodePresenter over the
     * current region's code and this page's name, which tracks the choice; ScreenRouter 4 opens
     * RegionPickerActivity); the picked region becomes the page's code (ActionHandler 1: empty when
     * the picker closed without a choice).
     */
    public final void selectRegion() {
        ScreenHost navigator = this.processor.injector.component.bridge.getCameraControl();
        String current = this.phoneCode != null ? this.phoneCode.code : null;
        this.disposables.d(navigator.openScreen(this, new FlowSupplier(navigator, current, this, 3), new ScreenRouter(navigator, 4))
                .subscribe(closed -> ((Optional<CountryCode>) new ActionHandler(1).apply(closed)).ifPresent(region -> {
                    this.phoneCode = region;
                    emit(CallEvent.SET_PHONE_CODE, region);
                }), error -> log.warn("Region picker failed", error)));
    }

    /**
     * Asks the server for a code to the entered number, then opens the code page over this page.
     * A request still running is not repeated.
     */
    public final void requestCode() {
        // The international number of the page's region and the typed national number.
        CountryLookupResult number = countryCatalog.lookup(this.phoneCode, this.phoneNumber);
        if (number == null || inProgress) {
            return;
        }
        String phone = ((PhoneResult) number).getPhoneNumber();
        inProgress = true;
        emit(CallEvent.SHOW_PROGRESS, Boolean.TRUE);
        ScreenHost navigator = this.processor.injector.component.bridge.getCameraControl();
        NamedValue contact = new NamedValue(phone, ContactType.PHONE);
        Disposables.dispose(pendingRequest);
        // The answer comes on the connection's thread; the code page opens on the page's scheduler.
        pendingRequest = this.processor.authManager.requestPassword(new AuthenticationPasswordRequest(phone))
                .observeOn(this.processor.getScheduler())
                .flatMap(answer -> {
                    ContactEntry sent = new ContactEntry((AuthenticationPasswordResponse) answer);
                    return navigator.openScreen(this, new FlowSupplier(navigator, sent, contact, 4), new ScreenRouter(navigator, 21));
                })
                .subscribe(closed -> onCodeChecked((Optional<LoginRequest>) new ActionHandler(2).apply(closed)), error -> {
                    log.warn("Code request failed", error);
                    inProgress = false;
                    emit(CallEvent.SHOW_PROGRESS, Boolean.FALSE);
                    new ScreenRunnable(this, 1).run();
                }, () -> {
                    inProgress = false;
                    emit(CallEvent.SHOW_PROGRESS, Boolean.FALSE);
                });
    }

    /**
     * The code page closed: with a checked code the page goes on (closes, so the home flow's pages
     * can show again) and its auth permit is stored as the driver's permit (the sign-in session's
     * authorization listener then logs in with it); closed without one, the driver stays on the page.
     */
    private void onCodeChecked(Optional<LoginRequest> login) {
        if (login.isPresent() && login.get().authPermitId != null) {
            PreferenceStore permits = this.processor.authManager.preferenceStore;
            new ScreenRunnable(this, 2).run();
            permits.putString("authPermitId", login.get().authPermitId.toString());
            return;
        }
        inProgress = false;
        emit(CallEvent.SHOW_PROGRESS, Boolean.FALSE);
    }

    @Override
    public final void clearDisposables() {
        super.clearDisposables();
        Disposables.dispose(pendingRequest);
    }

    @Override
    public final String getName2() {
        return "PhoneVerification";
    }

    @Override
    public final void initDependencies() {
        this.countryCatalog = this.processor.component.getCountryCatalog();
        this.phoneCode = this.countryCatalog.defaultCountry();
    }

    /** The page shows its region's code. */
    @Override
    public final void onViewAttached(ControllerView view) {
        super.onViewAttached(view);
        emit(CallEvent.SET_PHONE_CODE, this.phoneCode);
    }

    @Override
    public final BaseConnectionManager createHost() {
        return new AuthPresenter(this.processor.getScheduler(), this.context, this.processor.component.imageLoader());
    }
}
