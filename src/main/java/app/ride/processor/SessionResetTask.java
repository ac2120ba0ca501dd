/*
 * Performs a single state change on a SessionManager2, chosen by the fixed kind. Depending on
 * kind, it announces an AppState (LogoutAccount, SwitchProfile, NoConnection or Connected), resets
 * the manager, clears the initialized flag, drops pending or subscription references, or wipes the
 * preference store. Because kind is final, an instance repeats the same step every time it runs.
 * Kinds 5 and 8 behave the same, and any value other than 0 to 12 only clears initDisposable.
 */
package app.ride.processor;

import app.actions2.ActionDispatcher;
import app.factory2.PreferenceStore;
import app.model3.Identifier;
import app.session2.AppState;
import app.session2.SessionManager2;
import ui.PreferenceBackend;

public final class SessionResetTask implements g50.a_2 {
    public final SessionManager2 controller;
    public final int kind;

    public SessionResetTask(SessionManager2 sessionManager2, int n) {
        this.kind = n;
        this.controller = sessionManager2;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Kind 0 hands all of the work to the manager's reset.
                controller.reset();
                return;
            }
            case 1: {
                controller.notifyState(AppState.LogoutAccount);
                return;
            }
            // Clears the four subscription references, then empties the stored preferences before each
            // key's subject is handed to the dispatcher.
            case 2: {
                SessionManager2 sessionManager2 = controller;
                // These four assignments only drop the references held by the manager.
                sessionManager2.authSubscription = null;
                sessionManager2.stateDisposable = null;
                sessionManager2.tokenDisposable = null;
                sessionManager2.networkDisposable = null;
                PreferenceBackend clientCache = sessionManager2.preferenceStore.store;
                clientCache.storage.clear();
                clientCache.subjects.values().forEach(new ActionDispatcher(13));
                PreferenceStore preferenceStore = sessionManager2.preferenceStore;
                Identifier signingInToken = sessionManager2.signingInToken;
                // After the wipe, only the signing-in token is written back, under the key
                // authPermitId. When no token is held, a null value is stored under that key.
                preferenceStore.putString("authPermitId", signingInToken != null ? signingInToken.toString() : null);
                return;
            }
            case 3: {
                controller.notifyState(AppState.SwitchProfile);
                return;
            }
            case 4: {
                // Kind 4 clears only the flag, while kind 11 also drops pendingLocation.
                controller.initialized = false;
                return;
            }
            case 5: {
                controller.notifyState(AppState.NoConnection);
                return;
            }
            case 6: {
                controller.signInDisposable = null;
                return;
            }
            case 7: {
                SessionManager2 sessionManager2 = controller;
                // The pending logout and the pending switch are always cleared together.
                sessionManager2.pendingLogout = null;
                sessionManager2.pendingSwitch = null;
                return;
            }
            case 8: {
                controller.notifyState(AppState.NoConnection);
                return;
            }
            case 9: {
                AppState appState = AppState.Connected;
                SessionManager2 sessionManager2 = controller;
                sessionManager2.notifyState(appState);
                // Connected is announced before initializeApp runs, so observers see the new state
                // first.
                sessionManager2.initializeApp();
                return;
            }
            case 10: {
                SessionManager2 sessionManager2 = controller;
                // Kind 10 forgets the pending auth and the pending connect as a pair.
                sessionManager2.pendingAuth = null;
                sessionManager2.pendingConnect = null;
                return;
            }
            case 11: {
                SessionManager2 sessionManager2 = controller;
                sessionManager2.initialized = false;
                sessionManager2.pendingLocation = null;
                return;
            }
            case 12: {
                controller.pendingClose = null;
                return;
            }
            default: {
                // Kind 13 and any value not listed above end up here.
                controller.initDisposable = null;
                return;
            }
        }
    }
}
