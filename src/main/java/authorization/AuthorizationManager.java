package authorization;

import app.Authorization;
import app.factory2.PreferenceStore;

import java.util.Optional;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The driver's authorization: the auth permit the sign-in keeps under "authPermitId" in the app's
 * preferences (RideProcessor reads it back at start, SessionResetTask writes it). The driver is
 * authorized while a permit is stored. RideProcessor seeds its state from {@link #status()}, starts
 * session sync when {@link #isAuthorized()}, and hears of later changes through
 * {@link #addListener}; the sign-in session {@link #observe}s it.
 */
public final class AuthorizationManager implements Authorization {
    /** Status codes (assumed: no caller shows them). */
    public static final int STATUS_UNAUTHORIZED = 0;
    public static final int STATUS_AUTHORIZED = 1;

    private static final String PERMIT_KEY = "authPermitId";

    public final PreferenceStore store;
    private final CopyOnWriteArrayList<Consumer<? super Boolean>> listeners = new CopyOnWriteArrayList<>();

    public AuthorizationManager(PreferenceStore store) {
        this.store = store;
        // Every write of the permit key reaches the listeners (PreferenceStore notifies a key's subject).
        d60.o_2 changes = store.store.subjects.get(PERMIT_KEY);
        if (changes == null) {
            changes = new d60.h_2();
            store.store.subjects.put(PERMIT_KEY, changes);
        }
        ((d60.o_2<Object>) changes).subscribe(value -> notifyListeners(((Optional<?>) value).isPresent()));
    }

    public boolean isAuthorized() {
        return store.get(PERMIT_KEY) != null;
    }

    public int status() {
        return isAuthorized() ? STATUS_AUTHORIZED : STATUS_UNAUTHORIZED;
    }

    /** The listener hears whether the driver is authorized, each time the permit changes. */
    public void addListener(Consumer<? super Boolean> listener) {
        listeners.addIfAbsent(listener);
    }

    /** addListener under the sign-in session's name. */
    public void observe(Consumer<? super Boolean> listener) {
        addListener(listener);
    }

    private void notifyListeners(boolean authorized) throws Throwable {
        for (Consumer<? super Boolean> listener : listeners) {
            listener.accept(authorized);
        }
    }
}
