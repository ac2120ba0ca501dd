package app.prefs;

/**
 * The sign-in session's token store slot (SessionManager2.tokenStore). No caller reads or writes a
 * member of it; the type holds the slot only.
 */
public final class TokenStore {
}
