/*
 * Drives the contact-change step that follows a one-time code: the code is checked with the
 * profile API, then a password, and when needed a merge password, is collected through view events
 * before the identity is changed or the account merged. onCodeComplete starts the check.
 * MergeResultCallback instances receive each request's result and call back into this presenter,
 * and onEvent routes the password events to submitChanges. The fields mergeRequired,
 * mergeWithExisting, passwordReady and email carry state between these steps. initDependencies
 * must run first, because both requests reach the repository through profileService.
 */
package app.account;

import app.api.ChangeAccountIdentityRequest;
import app.api.CheckAccountIdentityRequest;
import app.api.MergeAccountRequest;
import app.api.ProfileErrorCode;

import app.events.PasswordMergeEvent;
import app.events.TermsStateEvent;

import app.config.RemoteConfig;
import app.di.Holder;
import subjects.Dispatcher;
import app.model3.ContactType;
import app.factory2.ErrorLogger;
import event.Event;
import app.guard.EventsBridgeProvider;
import app.logging.Logger2;
import app.ui.model.TransitionType;
import app.profile.ContactEntry;
import app.profile.NamedValue;
import app.repository.EventsBridge;
import app.repository.ProfileRepository;
import disposal.Disposables;
import app.service.Service;
import app.shell.ComponentContainer;
import app.state.MergeViewState;
import contact.CodeVerificationEvent;
import contact.CodeVerificationViewEvent;

public final class AccountMergePresenter extends VerificationCodeController {
   /**
    * Copied from the check response's passwordAuthEnabled; when true, password events ask the view
    * to confirm or supply a merge password instead of submitting at once.
    */
   public boolean mergeRequired;
   /**
    * Set only by event ordinal 8; picks mergeAccount over changeIdentity in submitChanges.
    */
   public boolean mergeWithExisting;
   /**
    * Password from event ordinal 6, sent as the request's password in both submit paths.
    */
   public String passwordReady;
   /**
    * Payload of event ordinal 7; submitChanges sends it as mergePassword.
    */
   public String email;
   /**
    * Subscription of the identity check, disposed before a new check starts so only the newest one
    * reports back.
    */
   public l50.f_2 mergeDisposable;
   /**
    * Subscription of the change or merge request, disposed the same way before each new
    * submission.
    */
   public l50.f_2 submitDisposable;
   /**
    * Result of the final request, stored by MergeResultCallback kind 2 just before the screen
    * closes.
    */
   public ProfileErrorCode mergeResult;
   public Service profileService;
   public RemoteConfig remoteConfig;
   /** The code screen's verification wiring (app.state.MergeViewState kind 13); no reader calls it. */
   public MergeViewState viewState;
   public final boolean mergeEnabled = remoteConfig.features().mergeEnabled;

   public AccountMergePresenter(NamedValue profile, ContactEntry contact, String tag, ComponentContainer container, TransitionType transition) {
      super(profile, contact, tag, container, transition);
   }

   @Override
   public final void onCodeComplete(String code) {
      // Disposes the previous check's subscription so a repeated code entry leaves only the newest
      // request to report back.
      Disposables.dispose(this.mergeDisposable);
      Service service = this.profileService;
      NamedValue profile = this.channelData;
      // The profile's value is the contact type and its key the contact itself, the pair the check
      // sends along with the code.
      ContactType contactType = profile.value;
      String name = profile.key;
      // The repository sits two wrappers deep: profileService holds a Holder whose value is the
      // ProfileRepository built in initDependencies.
      ProfileRepository repository = (ProfileRepository) ((Holder) service.holder).value;
      CheckAccountIdentityRequest request = new CheckAccountIdentityRequest();
      request.identityType = contactType;
      request.identity = name;
      request.otp = code;
      d50.u_2 single = repository.client.api.checkIdentity(request);
      this.showProgress(true);
      RideEvent onSubscribe = new RideEvent(this, 0);
      // Kind 0 handles the check response and kind 1 any error.
      MergeResultCallback onSuccess = new MergeResultCallback(this, 0);
      MergeResultCallback onError = new MergeResultCallback(this, 1);
      // The stored disposable is what the next onCodeComplete call disposes.
      this.mergeDisposable = e0.d_2.D(new r50.f_2(single, onSubscribe, 0)).k(onSuccess, onError);
   }

   /**
    * Sends the final request, mergeAccount when the user chose to merge with the existing account
    * and changeIdentity otherwise. Both carry the contact, the entered code and passwordReady. The
    * earlier submission is disposed first, so repeated password events keep only the newest
    * request.
    */
   public final void submitChanges() {
      Disposables.dispose(this.submitDisposable);
      boolean merge = this.mergeWithExisting;
      NamedValue profile = this.channelData;
      d50.u_2 single;
      if (merge) {
         Service service = this.profileService;
         ContactType contactType = profile.value;
         String name = profile.key;
         String newValue = this.enteredCode;
         String password = this.passwordReady;
         String mergePassword = this.email;
         ProfileRepository repository = (ProfileRepository) ((Holder) service.holder).value;
         ChangeAccountIdentityRequest change = new ChangeAccountIdentityRequest(name, contactType);
         change.otp = newValue;
         change.password = password;
         // The merge request repeats the change request's four fields and adds mergePassword.
         MergeAccountRequest request = new MergeAccountRequest();
         request.identity = change.identity;
         request.identityType = change.identityType;
         request.otp = change.otp;
         request.password = change.password;
         request.mergePassword = mergePassword;
         single = repository.client.api.mergeAccount(request);
      } else {
         Service service = this.profileService;
         ContactType contactType = profile.value;
         String name = profile.key;
         String newValue = this.enteredCode;
         String password = this.passwordReady;
         ProfileRepository repository = (ProfileRepository) ((Holder) service.holder).value;
         ChangeAccountIdentityRequest change = new ChangeAccountIdentityRequest(name, contactType);
         change.otp = newValue;
         change.password = password;
         single = repository.client.api.changeIdentity(change);
      }

      this.showProgress(true);
      RideEvent onSubscribe = new RideEvent(this, 1);
      // RideEvent kind 1 goes with the request here as kind 0 does in onCodeComplete.
      d50.u_2 subscribed = e0.d_2.D(new r50.f_2(single, onSubscribe, 0));
      Logger2 logger = this.log;
      // An ErrorLogger built on this presenter's logger is added to the chain ahead of the
      // callbacks.
      ErrorLogger errorLogger = new ErrorLogger(logger, 8);
      // Kind 2 either closes with the result or asks to confirm a merge when the contact belongs
      // to another account; kind 3 closes on error.
      MergeResultCallback onSuccess = new MergeResultCallback(this, 2);
      MergeResultCallback onError = new MergeResultCallback(this, 3);
      this.submitDisposable = e0.d_2.D(new r50.g_2(subscribed, errorLogger, 0)).k(onSuccess, onError);
   }

   /**
    * Routes password steps by PasswordMergeEvent ordinal: 6 stores the current password, 7 stores
    * the merge password and 8 records the merge choice. Any other ordinal goes to the base
    * controller.
    */
   @Override
   public final void onEvent(Event event) {
      Event data = (TermsStateEvent) event;
      Enum kind = data.kind;
      Object payload = data.payload;
      switch (((PasswordMergeEvent) kind).ordinal()) {
         case 6:
            this.passwordReady = (String) payload;
            // When the check reported password auth enabled, the user must first confirm the
            // merge; otherwise the change is submitted right away with this password.
            if (this.mergeRequired) {
               this.dispatch(new CodeVerificationViewEvent(CodeVerificationEvent.REQUEST_CONFIRM_MERGE, this.channelData));
            } else {
               this.submitChanges();
            }
            break;
         case 7:
            // With the merge password stored, submission uses mergeAccount only if ordinal 8
            // already set mergeWithExisting.
            this.email = (String) payload;
            this.submitChanges();
            break;
         case 8:
            this.mergeWithExisting = true;
            // The merge password is asked for only when mergeRequired; otherwise the merge goes
            // out with email as it currently stands.
            if (this.mergeRequired) {
               this.dispatch(new CodeVerificationViewEvent(CodeVerificationEvent.REQUEST_MERGE_PASSWORD, null));
            } else {
               this.submitChanges();
            }
            break;
         default:
            super.onEvent(event);
      }
   }

   /**
    * Builds the collaborators the other methods read. The repository chain is a ProfileRepository
    * on the session, wrapped in Holder kind 12 and then Service kind 4, the same path both request
    * methods unwrap.
    */
   @Override
   public final void initDependencies() {
      app.inject.AppComponent appComponent = this.processor.injector.component;
      appcomponent.AppComponent platform = this.processor.component;
      this.codeRequester = platform.profileManager();
      Dispatcher dispatcher = (Dispatcher) platform.dispatcherProvider.get();
      EventsBridge bridge = new EventsBridge(dispatcher);
      EventsBridgeProvider guard = new EventsBridgeProvider(bridge, 21);
      this.viewState = new MergeViewState(guard, 13);
      // The code screen's presenter (the base's createHost hands it out), built as the other sign-in pages build theirs.
      this.verificationPresenter = new app.verify.VerificationPresenter(this.processor.getScheduler(), this.context, this.processor.component.imageLoader());
      this.settings = appComponent.createLoader();
      app.driver.router.DriverServiceActor repositoryDispatcher = this.processor.session;
      ob.a_2.d(repositoryDispatcher);
      ProfileRepository repository = new ProfileRepository(repositoryDispatcher);
      Holder repositoryHolder = new Holder(repository, 12);
      this.profileService = new Service(repositoryHolder, 4);
      this.remoteConfig = platform.remoteConfig();
   }
}
