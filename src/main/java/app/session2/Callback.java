package app.session2;

import app.api.AuthFailedResponse;
import app.api.AuthSucceededResponse;
import app.api.InitializeResponse;
import app.api.RegistrationError;
import app.model3.Identifier;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.BiConsumer;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

/**
 * SessionManager2's merged sign-in callback, by kind (the Rx slot each call site fills):
 * the initialize request's pipe: 0 its doOnEvent (a response marks the app initialized and its brand
 * contact is kept on the session), 1 its
 * doOnError (logged), 2 its flatMap (the response is handed on once the first location is known,
 * locationReady, since the login carries the user's location), 3 its onSuccess (signs in with the
 * stored auth permit, or reports that a login is required), 4 its onError (a retryable error);
 * the login's: 5 onSuccess (AuthSucceededResponse stores the session's ids and reports SignedIn;
 * AuthFailedResponse reports the state its result maps to), 6 onError (a retryable error);
 * 7 the authorization manager's listener (RideProcessor): the auth permit written.
 */
public final class Callback implements Consumer<Object>, BiConsumer<Object, Throwable>, Function<Object, MaybeSource<Object>> {
    public final SessionManager2 manager;
    public final int kind;

    public Callback(SessionManager2 manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    /** Kind 0: the initialize request's result or error. */
    @Override
    public final void accept(Object response, Throwable error) {
        if (response != null) {
            if (response instanceof InitializeResponse) {
                // The brand's contacts travel with the initialize response; the session keeps them.
                manager.clientConfig.brandContact = ((InitializeResponse) response).brandContact;
            }
            manager.initialized = true;
            manager.logger.info("App is initialized.");
        }
    }

    /** Kind 2: the initialize response, handed on once the first location is known. */
    @Override
    public final MaybeSource<Object> apply(Object response) {
        return manager.locationReady.andThen(Maybe.just(response));
    }

    @Override
    public final void accept(Object value) {
        SessionManager2 manager = this.manager;
        switch (kind) {
            case 1:
                manager.logger.warn("Initialize request failed", (Throwable) value);
                return;
            case 3:
                // Initialized: a stored auth permit signs in at once, otherwise the user has to log in.
                if (manager.signingInToken != null) {
                    manager.signIn();
                } else {
                    manager.notifyState(AppState.LoginRequired);
                }
                return;
            case 4:
            case 6:
                manager.logger.warn("Sign-in request failed", (Throwable) value);
                manager.notifyState(AppState.RetryableError);
                return;
            case 5:
                onLogin(value);
                return;
            case 7: {
                // The auth permit was written (authorized): the session signs in with it. A cleared
                // permit changes nothing here: the logout's reset() drops the token itself, and the
                // profile switch's store clear (SessionResetTask 2) keeps it and writes it back.
                boolean authorized = Boolean.TRUE.equals(value);
                if (authorized) {
                    manager.signingInToken = Identifier.parse(manager.preferenceStore.getString("authPermitId", null));
                    manager.connect();
                }
                return;
            }
            default:
                throw new IllegalStateException("Callback kind " + kind + " takes no single value");
        }
    }

    private void onLogin(Object value) {
        SessionManager2 manager = this.manager;
        if (value instanceof AuthSucceededResponse) {
            AuthSucceededResponse response = (AuthSucceededResponse) value;
            if (response.authPermitId != null) {
                manager.signingInToken = response.authPermitId;
            }
            manager.sessionId = response.sessionId;
            manager.profileId = response.profileId;
            manager.companyId = response.companyId;
            manager.accountStatus = response.profileState;
            // The profile store takes the login's account status with the driver's profile (RideProcessor follows the signal).
            manager.clientConfig.profileSubject.onNext(rx.Preloader.INSTANCE);
            manager.sessionCache.startSession(response);
            // The driver's session is live from here (BusinessReadyStep, the main screen's orders-loaded flag).
            manager.clientConfig.onlineSubject.onNext(Boolean.TRUE);
            manager.preferenceStore.putString("sessionId", response.sessionId != null ? response.sessionId.toString() : null);
            manager.preferenceStore.putString("profileId", response.profileId != null ? response.profileId.toString() : null);
            // Later reconnects of this session need not resend all data.
            manager.autoSignIn = false;
            manager.notifyState(AppState.SignedIn);
            return;
        }
        AuthFailedResponse failure = (AuthFailedResponse) value;
        manager.profilesAndCompanies = failure.profilesAndCompanies;
        manager.accountStatus = failure.profileState;
        AppState state;
        if (failure.updateUrl != null) {
            state = AppState.UpdateRequired;
        } else {
            RegistrationError result = failure.result;
            if (result == null) {
                state = AppState.AccountError;
            } else {
                switch (result) {
                    case NO_REGISTRATION:
                        state = AppState.LoginRequired;
                        break;
                    case AUTH_ACCESS_DENIED:
                        state = AppState.LoginNeeded;
                        break;
                    case PROFILE_ACCESS_DENIED:
                        state = AppState.ProfileAccessDenied;
                        break;
                    case REDIRECT_TO_ANOTHER_APP:
                        state = AppState.RedirectToAnotherApp;
                        break;
                    case SERVER_ERROR:
                        state = AppState.RetryLater;
                        break;
                    default:
                        state = AppState.AccountError;
                        break;
                }
            }
        }
        manager.notifyState(state);
    }
}
