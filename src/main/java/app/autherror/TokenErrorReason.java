package app.autherror;

/** Why a token request failed (IdleScrollRunnable 22 reports TOKEN_TIMEOUT to every waiter). */
public enum TokenErrorReason {
    TOKEN_TIMEOUT
}
