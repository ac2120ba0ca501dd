package app.contract;

/**
 * The sign-in session's type beside its session handler base (SessionManager2 implements it); no
 * caller reads a member through it.
 */
public interface SessionContract {
}
