package app.callback;

import app.api.AccountInfo;
import app.api.AuthSucceededResponse;
import app.cache.CacheController;
import app.docs.DocumentState;
import app.model3.Identifier;

/**
 * The saved account's holder (the name in kp.AccountEditPresenter, which reads it
 * from the context's createSessionStore(); appcomponent.AppComponent.accountSettings() hands it to
 * app.account.presenter.AccountPresenter): the signed-in driver's account as the login delivered it.
 * It reads the root's cache controller, whose value becomes the login's app.docs.DocumentState when a
 * login succeeds (app.session2.Callback kind 5). The support contacts page reads it as its user
 * session (SupportContactsPresenter.userSession: the account and the user id of its support e-mail).
 */
public final class SessionStore {
    public final CacheController cache;

    public SessionStore(CacheController cache) {
        this.cache = cache;
    }

    /** The signed-in account; null before a login succeeded or when the login answer had none. */
    public AccountInfo getAccountInfo() {
        Object state = cache.value;
        if (!(state instanceof DocumentState)) {
            return null;
        }
        AuthSucceededResponse profile = ((DocumentState) state).getProfile();
        return profile != null ? profile.account : null;
    }

    /**
     * The signed-in driver's id, the login answer's profile id (the support e-mail's "User id" line,
     * app.factory2.ChainedTask kind 2; assumed); null before a login succeeded.
     */
    public Identifier getUserId() {
        Object state = cache.value;
        if (!(state instanceof DocumentState)) {
            return null;
        }
        AuthSucceededResponse profile = ((DocumentState) state).getProfile();
        return profile != null ? profile.profileId : null;
    }
}
