package app.auth;

import app.autherror.TokenError;

/** Waits for a token request's outcome (IdleScrollRunnable 22 hands each waiter its timeout). */
public interface TokenListener {
    void onResult(TokenError error);
}
