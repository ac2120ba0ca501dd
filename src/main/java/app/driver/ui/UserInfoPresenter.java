/*
 * Drives a profile form with name, email, phone, emergency phone, avatar and, when enabled, a
 * driver license, keeping the form values in fields and pushing them to the view as ProfileEvent
 * states. The constructor records the flags and initial profile and posts the first view flags.
 * subscribeLifecycle splits the stored phone numbers into a country code and national part and
 * sends the whole form through refreshUserInfo. onEvent then handles each form action by its
 * ordinal; edits only update fields, while save validates, stores the emergency phone separately
 * and then verifies a changed contact, updates the profile, or closes. The collaborators used
 * throughout are assigned in initDependencies.
 */
package app.driver.ui;

import app.account.AccountMergePresenter;
import app.account.ContactChangeHandler;
import app.account.PermissionRequestRunnable;
import app.account.PresenterResetRunnable;
import app.account.ProfilePresenter;
import app.analytics.Analytics;
import app.analytics.EventSource;
import app.api.AccountInfo;
import app.api.Driver;
import app.api.ProfileErrorCode;
import app.api.BrandContact;
import app.binding4.MenuBinder;
import app.binding4.IntegerBinder;
import app.checkout.ScreenFactory;
import app.context.AppContext;
import app.core2.PermissionKind;
import app.core2.LogDispatcher;
import app.core4.ListMerger;
import app.device.ForwardingConsumer;
import app.dispatch8.PhoneResult;
import app.driver.core.CountryCode;
import app.driver.core.EmptyImageSource;
import app.driver.event.CustomEstimateEvent;
import app.driver.event.PhotoAction;
import app.account.settings.AccountSettingsPresenter;
import app.events.ProfileEditEvent;
import app.events.ProfileStateEvent;
import images.ButtonConfig;
import images.ButtonState;
import images.ImageLoader;
import app.inject.AppComponent;
import app.ui7.HomeScreen;
import app.model3.ContactType;
import event.Event;
import app.navigation.ComponentHolder;
import app.navigation5.ScreenAction;
import app.providers.ScreenRouter;
import app.navigation5.ScreenHost;
import app.permission.PermissionResultCallback;
import app.phone.CountryCatalog;
import country.CountryLookupResult;
import app.providers.ActionHandler;
import app.profile.NamedValue;
import app.controller.PaintWrapper;
import app.task.RetryPolicy;
import disposal.Disposables;
import strings.SessionInfo;
import app.shell.ComponentContainer;
import app.support.SupportState;
import app.sync.ContactSync;
import app.tracking.ErrorFieldAppender;
import app.overview.OverviewModel;
import app.ui.events.ImageEvent;
import app.ui.events.LicenseAction;
import app.ui.model.TransitionType;
import checks.Checks;
import app.connection.BaseConnectionManager;
import app.binding4.ButtonBinder;
import com.google.android.gms.internal.measurement.k4_2;
import contact.PaymentAuthData;
import contact.ProfileEvent;
import contact.RequestResult;
import controller.BaseController;
import controller.ImageSource;
import identifiers.TextIdentifier;
import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class UserInfoPresenter extends ProfilePresenter {
    /**
     * Subscription for the contact verification that save starts; a new save is ignored while this
     * is non-null and its b() returns false.
     */
    public o50.d_2 saveDisposable;
    /**
     * Set by each save: true when the built profile differs from the initial one, when there is no
     * initial profile or phone, or when the license changed.
     */
    public boolean hasPendingChanges;
    public String firstName;
    public String email;
    /**
     * Country part of the main phone; contactRegistry.lookup joins it with nationalPhone into the
     * full number, and a null result marks the number invalid.
     */
    public CountryCode phoneNumber;
    public String nationalPhone;
    /**
     * Raw stored phone shown as a hint when the catalog cannot parse it; null whenever phoneNumber
     * and nationalPhone were filled from a parse.
     */
    public String phoneHint;
    public CountryCode emergencyPhoneNumber;
    public String emergencyNationalPhone;
    public String emergencyPhoneHint;
    /**
     * Current avatar; every path that replaces or clears it calls release() on the old value
     * first.
     */
    public ButtonConfig mAvatar;
    /**
     * Profile built by save and held, with pendingLicense, while a changed phone or email is being
     * verified.
     */
    public AccountInfo pendingProfile;
    public Driver pendingLicense;
    /**
     * Subscription for the emergency-phone update; a new update starts only if this is null or its
     * b() returns true.
     */
    public h50.a_2 phoneCheckSubscription;
    /**
     * Set when CALL_PHONE is requested from the emergency number input, so that request is made at
     * most once per presenter.
     */
    public boolean callPermissionRequested;
    public app.account.CodeRequester contactVerifier;
    public OverviewModel ordersRepository;
    public ScreenHost photoRepository;
    public ScreenHost mHelpscoutWrapper;
    public OverviewModel phoneRepository;
    public ScreenAction notificationRepository;
    public ContactSync mContact;
    public AccountSettingsPresenter viewModel;
    /**
     * Receives every setLoading value; subscribeLifecycle forwards it to the view with a delay.
     */
    public final d60.h_2 visibilitySubject = new d60.h_2();
    /**
     * Only one contact can change at a time: an edited email that differs from the initial one
     * disables the phone field, and an edited phone that differs disables the email field.
     */
    public boolean emailEnabled;
    public boolean phoneEnabled;
    /**
     * Last edited contact as key and type; save compares the key with the initial phone or email
     * to decide whether verification is needed.
     */
    public NamedValue contactInfo;
    public final ContactChangeHandler stateListener;
    public final CountryCatalog contactRegistry;
    public final boolean showBackButton;
    public final boolean showEmail;
    /**
     * Always true here, so save always checks whether the contact changed.
     */
    public final boolean canCheckChanges;
    public final AccountInfo initialProfile;
    public final TransitionType closeTransition;
    /**
     * True until the first sign-in is complete; analytics event names are built with it.
     */
    public final boolean isGuest;
    public final boolean licenseEditable;
    /**
     * Comes from the same argument as showBackButton.
     */
    public final boolean isBackFlow;
    public final boolean isEditMode;
    public Driver mDriver;
    public String licenseNumber;

    /**
     * z drives both showBackButton and isBackFlow, z2 sets email visibility. Example: with
     * firstSignInCompleted false, the title is shown, phone and emergency-phone editing are off,
     * and the photo is marked required only if the settings demand a driver picture.
     */
    public UserInfoPresenter(ComponentContainer componentContainer, AccountInfo accountInfo, boolean z, boolean z2, boolean isEditMode, TransitionType closeTransition, boolean licenseEditable) {
        super(componentContainer);
        this.emailEnabled = true;
        this.phoneEnabled = true;
        this.contactInfo = new NamedValue(null, null);
        this.stateListener = new ContactChangeHandler(this, 0);
        this.eventFactory = new app.account.ScreenFactory(3);
        this.contactRegistry = this.processor.component.countryCatalog();
        this.showBackButton = z;
        this.showEmail = z2;
        this.canCheckChanges = true;
        this.initialProfile = accountInfo;
        this.closeTransition = closeTransition;
        if (accountInfo != null) {
            // Seeding contactInfo with the initial phone makes a save without contact edits
            // compare equal and skip verification.
            this.contactInfo = new NamedValue(accountInfo.phone, ContactType.PHONE);
        }
        boolean registered = this.ordersRepository.getProfileProperties().firstSignInCompleted;
        this.isGuest = !registered;
        setState(ProfileEvent.SHOW_IMAGE_REQUIRED, Boolean.valueOf(!registered && this.phoneRepository.getSettings().requiredDriverPicture));
        this.licenseEditable = licenseEditable;
        this.isBackFlow = z;
        this.isEditMode = isEditMode;
        // The edit flag is posted before the license number so the view already knows whether the
        // field is editable.
        postCustomEvent(LicenseAction.ALLOW_LICENSE_EDIT, licenseEditable);
        if (licenseEditable) {
            // The license number is only loaded when editing is allowed; otherwise licenseNumber
            // stays null and is never sent.
            this.mDriver = this.phoneRepository.getDriver();
            Driver driver = this.mDriver;
            if (driver != null) {
                this.licenseNumber = driver.driverLicense;
                postCustomEvent(LicenseAction.SET_LICENSE, this.licenseNumber);
            }
        }
        boolean z5 = this.phoneRepository.getProfileProperties().firstSignInCompleted;
        // The help action is offered only when a brand contact exists and first sign-in is not
        // complete.
        postCustomEvent(LicenseAction.SHOW_HELP, Boolean.valueOf(Checks.isPresent(this.notificationRepository.getBrandContact()) && !z5));
        setState(ProfileEvent.ALLOW_DELETE_PROFILE, Boolean.FALSE);
        setState(ProfileEvent.SHOW_TITLE, Boolean.valueOf(!z5));
        setState(ProfileEvent.ALLOW_EDIT_PHONE, Boolean.valueOf(z5));
        setState(ProfileEvent.ALLOW_EDIT_EMERGENCY_PHONE, Boolean.valueOf(z5));
    }

    @Override
    public final void clearDisposables() {
        super.clearDisposables();
        Disposables.dispose(this.saveDisposable);
        Disposables.dispose(this.phoneCheckSubscription);
        ButtonConfig buttonConfig = this.mAvatar;
        if (buttonConfig != null) {
            buttonConfig.release();
        }
        this.mContact.unregister();
    }

    @Override
    public final void subscribeLifecycle() {
        super.subscribeLifecycle();
        setState(ProfileEvent.SHOW_BACK_BUTTON, Boolean.valueOf(this.showBackButton));
        setState(ProfileEvent.SET_EMAIL_VISIBLE, Boolean.valueOf(this.showEmail));
        String str = this.ordersRepository.getProfileProperties().emergencyPhone;
        CountryCatalog catalog = this.contactRegistry;
        if (str != null) {
            CountryLookupResult emergencyResult = catalog.parse(str);
            if (emergencyResult != null) {
                PhoneResult phoneResult = (PhoneResult) emergencyResult;
                this.emergencyPhoneNumber = (CountryCode) phoneResult.country;
                this.emergencyNationalPhone = phoneResult.nationalNumber();
                this.emergencyPhoneHint = null;
            } else {
                this.emergencyPhoneNumber = null;
                this.emergencyNationalPhone = null;
                this.emergencyPhoneHint = str;
            }
        } else {
            this.emergencyPhoneNumber = catalog.defaultCode();
            this.emergencyNationalPhone = null;
            this.emergencyPhoneHint = null;
        }
        // The avatar from an earlier run is released before being replaced from the initial
        // profile.
        ButtonConfig buttonConfig = this.mAvatar;
        if (buttonConfig != null) {
            buttonConfig.release();
        }
        AccountInfo accountInfo = this.initialProfile;
        if (accountInfo != null) {
            this.firstName = accountInfo.fullName;
            this.email = accountInfo.email;
            CountryLookupResult phoneLookup = catalog.parse(accountInfo.phone);
            if (phoneLookup != null) {
                PhoneResult phoneResult2 = (PhoneResult) phoneLookup;
                this.phoneNumber = (CountryCode) phoneResult2.country;
                this.nationalPhone = phoneResult2.nationalNumber();
                this.phoneHint = null;
            } else {
                this.phoneNumber = null;
                this.nationalPhone = null;
                this.phoneHint = accountInfo.phone;
            }
            this.mAvatar = TextIdentifier.create(accountInfo.imageUrl);
        } else {
            this.firstName = null;
            this.email = null;
            this.phoneNumber = catalog.defaultCode();
            this.nationalPhone = null;
            this.phoneHint = null;
            this.mAvatar = null;
        }
        // Sends the values computed above to the view in one pass.
        refreshUserInfo();
        // Loading state reaches the view debounced by 300 ms.
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        d50.t_2 scheduler = this.processor.component.mainScheduler();
        d60.h_2 subject = this.visibilitySubject;
        Objects.requireNonNull(timeUnit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        d50.m_2 loadingChanges = e0.d_2.C(new q50.p1_2(subject, 300L, scheduler)).h();
        cg.e_2 onErrorMissing = i50.f_2.f;
        // Debounced loading values go to ContactFieldConsumer with selector 3; the observer is
        // added to this.disposables like every other subscription in this class.
        l50.i_2 loadingObserver = new l50.i_2(new ContactFieldConsumer(this, 3), onErrorMissing);
        loadingChanges.d(loadingObserver);
        e50.b_2 compositeDisposable = this.disposables;
        compositeDisposable.d(new e50.c_2[]{loadingObserver});
        // Registration is paired with the unregister in clearDisposables.
        this.mContact.register(this);
        // Changes from phoneRepository go, through RouteHandler(19), to ContactFieldConsumer with
        // selector 0.
        d50.m_2 accountChanges = e0.d_2.C(new q50.e0_2(this.phoneRepository.changes(), new RouteHandler(19), 3));
        l50.i_2 accountObserver = new l50.i_2(new ContactFieldConsumer(this, 0), onErrorMissing);
        accountChanges.d(accountObserver);
        compositeDisposable.d(accountObserver);
    }

    @Override
    public final void onUpdate() {
        setState(ProfileEvent.SET_PHONE_ENABLED, Boolean.valueOf(this.phoneEnabled));
        setState(ProfileEvent.SET_EMAIL_ENABLED, Boolean.valueOf(this.emailEnabled));
    }

    @Override
    public final void setRightToLeft(boolean completed) {
        this.rightToLeft = completed;
        BaseController parent = this.navigator.findParent(this);
        if (parent instanceof AccountMergePresenter) {
            ((AccountMergePresenter) parent).applyDirection(completed);
        }
        if (completed) {
            TransitionType transitionType = this.closeTransition;
            if (transitionType != null) {
                this.layoutDirection = transitionType;
                close();
                return;
            }
            super.setRightToLeft(true);
            return;
        }
        super.setRightToLeft(false);
    }

    @Override
    public final void showLoading() {
        postEvent(ProfileEvent.SHOW_UPDATE_ACCOUNT_CONNECTION_ERROR);
    }

    @Override
    public final void showStatus(ProfileErrorCode profileErrorCode) {
        Analytics.logEvent(Analytics.eventName("PersInfo_VerificationFail", this.isGuest), new ErrorFieldAppender(profileErrorCode, 26));
        RequestResult requestResult = new RequestResult(profileErrorCode, this.contactInfo.value);
        setState(ProfileEvent.SHOW_UPDATE_ACCOUNT_ERROR, requestResult);
    }

    @Override
    public final void navigate(ButtonState buttonState) {
        ButtonConfig buttonConfig = this.mAvatar;
        if (buttonConfig != null) {
            buttonConfig.release();
        }
        if (buttonState != null) {
            Analytics.track(Analytics.eventName("PersInfo_PhotoUpload", this.isGuest));
        }
        this.mAvatar = buttonState;
        refreshUserInfo();
    }

    @Override
    public final void setLoading(boolean isEmpty) {
        super.setLoading(isEmpty);
        this.visibilitySubject.onNext(Boolean.valueOf(isEmpty));
    }

    /**
     * License-form and photo actions reach the view wrapped in a single CUSTOM state.
     */
    public final void postCustomEvent(LicenseAction licenseAction, Object obj) {
        setState(ProfileEvent.CUSTOM, new ImageEvent(licenseAction, obj));
    }

    /**
     * Sends the whole form; the license number is included only when license editing is allowed.
     */
    public final void refreshUserInfo() {
        setState(ProfileEvent.SHOW_USER_INFO, new PaymentAuthData(this.firstName, this.email, this.mAvatar));
        setState(ProfileEvent.SET_NATIONAL_NUMBER, this.nationalPhone);
        setState(ProfileEvent.SET_HINT_NUMBER, this.phoneHint);
        setState(ProfileEvent.SET_EMERGENCY_NATIONAL_NUMBER, this.emergencyNationalPhone);
        setState(ProfileEvent.SET_EMERGENCY_HINT_NUMBER, this.emergencyPhoneHint);
        setState(ProfileEvent.SET_PHONE_CODE, this.phoneNumber);
        setState(ProfileEvent.SET_EMERGENCY_PHONE_CODE, this.emergencyPhoneNumber);
        if (this.licenseEditable) {
            postCustomEvent(LicenseAction.SET_LICENSE, this.licenseNumber);
        }
    }

    @Override
    public final void onEvent(Event baseEvent) {
        Event typedEvent = (ProfileStateEvent) baseEvent;
        Object obj = typedEvent.payload;
        cg.e_2 onErrorMissing = i50.f_2.f;
        i50.c_2 emptyAction = i50.f_2.c;
        switch (((ProfileEditEvent) typedEvent.type).ordinal()) {
            // Back action: in the back flow the screen returns without completing, otherwise
            // logout has to be confirmed.
            case 0:
                if (this.showBackButton) {
                    if (this.isBackFlow) {
                        assertCallback(true, "backClicked");
                        setRightToLeft(false);
                        return;
                    }
                    postEvent(ProfileEvent.CONFIRM_LOGOUT);
                    return;
                }
                assertCallback(true, "logoutClicked");
                postEvent(ProfileEvent.CONFIRM_LOGOUT);
                return;
            case 1:
                assertCallback(true, "logoutClicked");
                postEvent(ProfileEvent.CONFIRM_LOGOUT);
                return;
            case 2:
                // Direction is set before launch so the launched flow uses left-to-right.
                this.layoutDirection = TransitionType.LEFT_TO_RIGHT;
                this.processor.launch();
                return;
            // Save runs in two stages. First the emergency phone is stored on its own, then the
            // main profile is validated and saved; an invalid emergency number stops both.
            case 3: {
                if (isActive()) {
                    // A blank emergency number means clearing it, so str becomes null and no
                    // lookup is done.
                    boolean noEmergencyPhone = ListMerger.isBlank(this.emergencyNationalPhone);
                    CountryLookupResult emergencyResult;
                    if (!noEmergencyPhone) {
                        emergencyResult = this.contactRegistry.lookup(this.emergencyPhoneNumber, this.emergencyNationalPhone);
                        if (emergencyResult == null) {
                            postEvent(ProfileEvent.SHOW_EMERGENCY_PHONE_ERROR);
                            break;
                        }
                    } else {
                        emergencyResult = null;
                    }
                    String str = noEmergencyPhone ? null : ((PhoneResult) emergencyResult).fullNumber();
                    h50.a_2 pendingCheck = this.phoneCheckSubscription;
                    // The update runs only when no earlier update is in progress and the value
                    // differs from the stored one. Example: stored number present and field
                    // cleared, so null differs and the property is saved as null.
                    if ((pendingCheck == null || pendingCheck.b()) && !Objects.equals(str, this.ordersRepository.getProfileProperties().emergencyPhone)) {
                        setLoading(true);
                        OverviewModel settingsService = this.ordersRepository;
                        // A copy of the properties is sent with only emergencyPhone changed.
                        app.api.DriverProperties settings = ((app.api.DriverProperties) settingsService.getProfileProperties()).copy();
                        settings.emergencyPhone = str;
                        d50.a_2 update = settingsService.actor.updateProperties(settings);
                        d50.a_2 updateWithReset = e0.d_2.z(new m50.j_2(update, new PresenterResetRunnable(this, 1), 0));
                        RetryPolicy retryPolicy = new RetryPolicy(12);
                        d50.f_2 updateFlowable = e0.d_2.A(new completables.DeferredToFlow(updateWithReset, 0));
                        d50.f_2 retriedFlowable = e0.d_2.A(new n50.m_2(updateFlowable, retryPolicy));
                        Objects.requireNonNull(retriedFlowable, "publisher is null");
                        this.phoneCheckSubscription = (h50.a_2) e0.d_2.z(new m50.g_2(retriedFlowable, 3)).j();
                    }
                }
                if (isActive()) {
                    // The profile stage is skipped while layoutDirection2 is non-null and its b()
                    // returns false.
                    o50.d_2 pendingUpdate = this.layoutDirection2;
                    if (pendingUpdate != null && !pendingUpdate.b()) {
                        break;
                    }
                    boolean z;
                    // A name of only spaces trims to null and fails here.
                    if (ListMerger.trimToNull(this.firstName) == null) {
                        Analytics.track(Analytics.eventName("PersInfo_EmptyName", this.isGuest));
                        postEvent(ProfileEvent.SHOW_USER_NAME_ERROR);
                        z = false;
                    } else {
                        z = true;
                    }
                    if (this.contactRegistry.lookup(this.phoneNumber, this.nationalPhone) == null) {
                        postEvent(ProfileEvent.SHOW_USER_PHONE_ERROR);
                    }
                    AccountInfo accountInfo = this.initialProfile;
                    // An email error is raised only when the initial profile had an email and the
                    // form email is now empty.
                    if (this.email == null && accountInfo != null && accountInfo.email != null) {
                        postEvent(ProfileEvent.SHOW_USER_EMAIL_ERROR);
                        z = false;
                    }
                    boolean z2 = this.licenseEditable;
                    boolean canSave;
                    // Requirements are checked in order (name and email, then a required photo,
                    // then the license), and only the first missing one is requested. Example:
                    // valid name, photo required and no avatar, so REQUEST_PHOTO is posted and the
                    // license is not checked.
                    if (z) {
                        if (this.phoneRepository.getSettings().requiredDriverPicture && this.mAvatar == null) {
                            postCustomEvent(LicenseAction.REQUEST_PHOTO, null);
                            canSave = false;
                        } else if (!z2 || ListMerger.trimToNull(this.licenseNumber) != null) {
                            canSave = true;
                        } else {
                            postCustomEvent(LicenseAction.REQUEST_LICENSE, null);
                            canSave = false;
                        }
                    } else {
                        canSave = false;
                    }
                    if (!canSave) {
                        break;
                    }
                    AccountInfo accountInfo2;
                    // The copy starts from the initial profile so that the unverified email and the
                    // password flag survive.
                    // Name, email, phone and avatar are then overwritten from the form.
                    if (accountInfo != null) {
                        accountInfo2 = new AccountInfo();
                        accountInfo2.fullName = accountInfo.fullName;
                        accountInfo2.imageUrl = accountInfo.imageUrl;
                        accountInfo2.phone = accountInfo.phone;
                        accountInfo2.email = accountInfo.email;
                        accountInfo2.unverifiedEmail = accountInfo.unverifiedEmail;
                        accountInfo2.passwordAuthEnabled = accountInfo.passwordAuthEnabled;
                    } else {
                        accountInfo2 = new AccountInfo();
                    }
                    accountInfo2.fullName = this.firstName;
                    accountInfo2.email = this.email;
                    CountryLookupResult phoneLookup = this.contactRegistry.lookup(this.phoneNumber, this.nationalPhone);
                    // The phone is stored as the full number from the lookup, or null if the form
                    // number does not resolve.
                    accountInfo2.phone = phoneLookup != null ? ((PhoneResult) phoneLookup).fullNumber() : null;
                    try {
                        accountInfo2.imageUrl = androidx.datastore.preferences.protobuf.k1_2.l(this.mAvatar);
                    } catch (IOException e) {
                        this.log.error("Error on load data from avatar imageData.", e);
                        if (this.mAvatar != null) this.mAvatar.release();
                        this.mAvatar = TextIdentifier.create(accountInfo2.imageUrl);
                        refreshUserInfo();
                        postEvent(ProfileEvent.SHOW_IMAGE_LOAD_ERROR);
                        break;
                    }
                    Driver driver;
                    // The license copy is made only when editing is allowed and the number
                    // changed; a null driver means no license update.
                    if (z2 && !Objects.equals(this.mDriver.driverLicense, this.licenseNumber)) {
                        driver = this.mDriver.copy();
                        driver.driverLicense = this.licenseNumber;
                    } else {
                        driver = null;
                    }
                    // Example: initial profile with a phone and the same name, image and email,
                    // license unchanged, gives false; with no initial profile the result is always
                    // true.
                    this.hasPendingChanges = !(accountInfo != null && accountInfo.phone != null && Objects.equals(accountInfo.fullName, accountInfo2.fullName)
                            && Objects.equals(accountInfo.imageUrl, accountInfo2.imageUrl) && Objects.equals(accountInfo.email, accountInfo2.email))
                            || driver != null;
                    if (this.canCheckChanges) {
                        NamedValue namedValue = this.contactInfo;
                        String str2 = namedValue.key;
                        ContactType contactType2 = namedValue.value;
                        Object previousContact = null;
                        // The previous contact is the initial phone or email, matching the type of
                        // the last edit. With no type it stays null, and a null key then compares
                        // equal.
                        if (ContactType.PHONE == contactType2) {
                            if (accountInfo != null) {
                                previousContact = accountInfo.phone;
                            }
                        } else if (ContactType.EMAIL == contactType2 && accountInfo != null) {
                            previousContact = accountInfo.email;
                        }
                        // A changed phone or email has to be verified before the profile is saved.
                        if (!Objects.equals(str2, previousContact)) {
                            this.pendingProfile = accountInfo2;
                            this.pendingLicense = driver;
                            // The purpose string passed to the verifier depends on which contact
                            // changed.
                            String str3 = this.contactInfo.value == ContactType.PHONE ? "change_number" : "change_email";
                            o50.d_2 pendingSave = this.saveDisposable;
                            if (pendingSave != null && !pendingSave.b()) {
                                break;
                            }
                            NamedValue contact = this.contactInfo;
                            if (contact.value != null) {
                                d50.h_2 verification = this.contactVerifier.j(contact, str3).f(new ContactFieldConsumer(this, 4));
                                d50.h_2 verificationWithReset = e0.d_2.B(new o50.k(verification, new PresenterResetRunnable(this, 0), 2));
                                this.saveDisposable = (o50.d_2) verificationWithReset.o(new ForwardingConsumer(this.stateListener, 1), new ContactFieldConsumer(this, 5), emptyAction);
                            }
                            break;
                        }
                    }
                    // With no contact change, changed data is saved through updateDriverProfile;
                    // with nothing changed, the screen completes only if the initial profile
                    // already had a name and phone.
                    if (this.hasPendingChanges) {
                        updateDriverProfile(driver, accountInfo2.fullName, accountInfo2.imageUrl);
                        break;
                    }
                    if (accountInfo != null && accountInfo.fullName != null && accountInfo.phone != null) {
                        setRightToLeft(true);
                    }
                }
                break;
            }
            case 4:
                // Name is trimmed, and an empty entry becomes null.
                this.firstName = ListMerger.trimToNull((String) obj);
                return;
            case 6: {
                AccountInfo accountInfo = this.initialProfile;
                // Example: initial email "a@b" and typed " a@b " trim to equal values, so the
                // phone field stays enabled.
                this.email = ListMerger.trimToNull((String) obj);
                this.phoneEnabled = Objects.equals(this.email, ListMerger.trimToNull(accountInfo != null ? accountInfo.email : null));
                this.contactInfo = new NamedValue(this.email, ContactType.EMAIL);
                setState(ProfileEvent.SET_PHONE_ENABLED, Boolean.valueOf(this.phoneEnabled));
                return;
            }
            case 8: {
                AccountInfo accountInfo = this.initialProfile;
                // The full number is rebuilt on each keystroke. If it does not resolve,
                // contactInfo gets a null key and type, and the email field stays enabled only
                // when the initial phone is also empty.
                this.nationalPhone = ListMerger.trimToNull((String) obj);
                CountryLookupResult c2 = this.contactRegistry.lookup(this.phoneNumber, this.nationalPhone);
                String phone = c2 != null ? ((PhoneResult) c2).fullNumber() : null;
                this.emailEnabled = Objects.equals(ListMerger.trimToNull(accountInfo != null ? accountInfo.phone : null), ListMerger.trimToNull(phone));
                this.contactInfo = new NamedValue(phone, phone != null ? ContactType.PHONE : null);
                setState(ProfileEvent.SET_EMAIL_ENABLED, Boolean.valueOf(this.emailEnabled));
                return;
            }
            case 9: {
                // Opens the country picker for the main phone, starting at the current code; the
                // result goes to ContactFieldConsumer with selector 1, and its subscription is
                // kept in disposables.
                CountryCode countryCode = this.phoneNumber;
                Object isoCode = countryCode != null ? countryCode.code : null;
                ScreenHost picker = this.photoRepository;
                ScreenFactory screenFactory = new ScreenFactory(4, EventSource.USER, picker, isoCode, this);
                ScreenRouter resultHandler = new ScreenRouter(picker, 17);
                d50.h_2 pickResult = ((PaintWrapper) picker.runner).createController(this, screenFactory, resultHandler);
                ActionHandler resultMapper = new ActionHandler(0);
                this.disposables.d(e0.d_2.B(new o50.r_2(pickResult, resultMapper, 1)).o(new ContactFieldConsumer(this, 1), onErrorMissing, emptyAction));
                return;
            }
            case 11: {
                // Stored as typed, without trimming, unlike the other text fields.
                this.emergencyNationalPhone = (String) obj;
                CountryLookupResult c3 = this.contactRegistry.lookup(this.emergencyPhoneNumber, this.emergencyNationalPhone);
                // CALL_PHONE is requested only for a number that resolves and passes
                // isPhoneNumber, only while the permission state is not 1, and only once.
                if (c3 == null || !ListMerger.isPhoneNumber(((PhoneResult) c3).fullNumber()) || this.callPermissionRequested) {
                    break;
                }
                LogDispatcher permissionManager = this.processor.permissions();
                PermissionKind callPhone = PermissionKind.CALL_PHONE;
                if (permissionManager.getState(callPhone) != 1) {
                    this.callPermissionRequested = true;
                    permissionManager.request(callPhone, new PermissionResultCallback(3));
                    return;
                }
                break;
            }
            case 12: {
                // Same picker as the main phone, with the EMERGENCY source; the result goes to
                // ContactFieldConsumer with selector 6.
                CountryCode countryCode2 = this.emergencyPhoneNumber;
                Object isoCode = countryCode2 != null ? countryCode2.code : null;
                ScreenHost picker = this.photoRepository;
                ScreenFactory screenFactory = new ScreenFactory(4, EventSource.EMERGENCY, picker, isoCode, this);
                ScreenRouter resultHandler = new ScreenRouter(picker, 17);
                d50.h_2 pickResult = ((PaintWrapper) picker.runner).createController(this, screenFactory, resultHandler);
                ActionHandler resultMapper = new ActionHandler(0);
                this.disposables.d(e0.d_2.B(new o50.r_2(pickResult, resultMapper, 1)).o(new ContactFieldConsumer(this, 6), onErrorMissing, emptyAction));
                return;
            }
            case 14:
                // A guest with no photo first sees the photo instructions; otherwise the edit
                // options are shown, with a flag for whether there is a photo to remove.
                if (this.isGuest && this.mAvatar == null) {
                    postCustomEvent(LicenseAction.SHOW_PHOTO_INSTRUCTIONS, null);
                    return;
                }
                setState(ProfileEvent.SHOW_EDIT_AVATAR_OPTIONS, Boolean.valueOf(this.mAvatar != null));
                return;
            case 15:
                navigate((ButtonState) obj);
                return;
            case 16: {
                // Events forwarded from the license form.
                Event licenseEvent = (CustomEstimateEvent) obj;
                // Action 0 carries the typed license number, 1 opens the avatar options, 2 opens
                // help; other actions are ignored.
                int action = ((PhotoAction) licenseEvent.type).ordinal();
                if (action == 0) {
                    this.licenseNumber = (String) licenseEvent.payload;
                    return;
                }
                if (action == 1) {
                    setState(ProfileEvent.SHOW_EDIT_AVATAR_OPTIONS, Boolean.valueOf(this.mAvatar != null));
                    return;
                }
                if (action == 2) {
                    // The static helpRequested flag is set before the help screen is launched with
                    // the brand contact.
                    SupportState.helpRequested = true;
                    Analytics.trackEvent("DriverRegistration_NeedHelp_Tap");
                    ScreenHost helpNavigator = this.mHelpscoutWrapper;
                    BrandContact supportInfo = this.notificationRepository.getBrandContact();
                    this.disposables.d(helpNavigator.launch(this, new ScreenAction(helpNavigator, supportInfo, 4), new ScreenRouter(helpNavigator, 18)).j());
                    return;
                }
                return;
            }
            case 17: {
                ImageSource imageSource = (ImageSource) obj;
                // Ordinal 0 uses the camera and any other source uses the gallery; the two
                // runnables handle the outcomes of the permission request.
                PermissionKind permissionKind = imageSource.ordinal() != 0 ? PermissionKind.GALLERY : PermissionKind.CAMERA;
                this.processor.permissions().requireThen(permissionKind, new PermissionRequestRunnable(this, imageSource, 0), null, new PermissionRequestRunnable(this, imageSource, 1));
                return;
            }
            case 18: {
                // The avatar is released and cleared, then the form is sent again so the view
                // drops the image.
                ButtonConfig buttonConfig2 = this.mAvatar;
                if (buttonConfig2 != null) {
                    buttonConfig2.release();
                    this.mAvatar = null;
                }
                refreshUserInfo();
                return;
            }
            case 19:
                ((app.lifecycle.ActivityTracker) this.processor.activityNavigator).openAppSettings();
                return;
            default:
                break;
        }
    }

    @Override
    public final BaseConnectionManager createHost() {
        this.viewModel.attach(this);
        return this.viewModel;
    }

    @Override
    public final String getName2() {
        // Fixed screen name for this presenter.
        return "UserInfo";
    }

    @Override
    public final void initDependencies() {
        AppComponent driverComponent = this.processor.injector.component;
        this.scrollOffsetHelper3 = driverComponent.createWatcher();
        appcomponent.AppComponent coreComponent = driverComponent.core;
        this.contactVerifier = coreComponent.contactVerifier();
        this.ordersRepository = driverComponent.createWatcher();
        ComponentHolder componentHolder = driverComponent.bridge;
        this.photoRepository = componentHolder.getCameraControl();
        ScreenHost helpNavigator = componentHolder.getCameraControl();
        Checks.checkProvided(helpNavigator);
        this.mHelpscoutWrapper = helpNavigator;
        this.phoneRepository = driverComponent.createWatcher();
        this.notificationRepository = driverComponent.createLoader();
        this.mContact = driverComponent.contactSync();
        AppContext appContext = coreComponent.appContext();
        Checks.checkProvided(appContext);
        d50.t_2 scheduler = coreComponent.scheduler();
        Checks.checkProvided(scheduler);
        ImageLoader imageLoader = coreComponent.imageLoader();
        Checks.checkProvided(imageLoader);
        AccountSettingsPresenter model = new AccountSettingsPresenter(scheduler, appContext, imageLoader);
        AppContext modelContext = model.context;
        SessionInfo strings = modelContext.strings();
        HomeScreen layout = (HomeScreen) model.handler;
        layout.menuBinder.setIcon(imageLoader.icon("ARROW_LEFT"));
        layout.menuBinder.setContentDescription(strings.backButtonLabel());
        layout.titleBinder.setText(strings.screenTitle());
        ButtonBinder phoneCodeView = layout.regionFlag;
        EmptyImageSource globeIcon = imageLoader.icon("IC_GLOBE");
        phoneCodeView.icon.set(globeIcon);
        IntegerBinder phoneInput = layout.phoneField;
        phoneInput.setHint(strings.phoneHint());
        // The same value goes to both phone inputs.
        Integer phoneInputType = 4;
        phoneInput.setCount(phoneInputType);
        ButtonBinder emergencyCodeView = layout.emergencyRegionFlag;
        EmptyImageSource emergencyGlobeIcon = imageLoader.icon("IC_GLOBE");
        emergencyCodeView.icon.set(emergencyGlobeIcon);
        IntegerBinder emergencyPhoneInput = layout.emergencyPhoneField;
        emergencyPhoneInput.setHint(strings.phoneHint());
        emergencyPhoneInput.setCount(phoneInputType);
        IntegerBinder emailInput = layout.emailField;
        emailInput.setHint(strings.emailHint());
        emailInput.setCount(129);
        IntegerBinder licenseInput = layout.licenseField;
        licenseInput.setHint(strings.licenseHint());
        licenseInput.setText(strings.licenseText());
        licenseInput.setCount(16);
        layout.helpButton.setText(strings.helpText());
        layout.logoutButton.setText(strings.footerText());
        MenuBinder avatarView = layout.avatar;
        EmptyImageSource placeholderIcon = imageLoader.icon("AVATAR_PLACEHOLDER");
        avatarView.setIcon(placeholderIcon);
        // ready is set before getAccount() supplies the name hint and before the view model is
        // stored.
        model.ready = true;
        IntegerBinder nameInput = layout.nameField;
        nameInput.setHint(model.getAccount().nameHint());
        nameInput.setCount(257);
        layout.avatarCaption.setText(modelContext.strings().photoHint());
        this.viewModel = model;
    }
}
