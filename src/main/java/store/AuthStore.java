package store;

/**
 * The store behind the sign-in state (AppComponent.authStoreProvider; RideProcessor hands it to
 * new app.AuthState(..)). No caller reads a member of it.
 */
public interface AuthStore {
}
