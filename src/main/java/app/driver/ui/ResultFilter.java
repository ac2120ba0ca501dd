package app.driver.ui;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * The account menu's filter of the account deletion flow (AccountMenuScreen, kind 17): the
 * deletion's verification screen answers whether its code was confirmed (app.providers.ActionHandler
 * kind 4 reads VerificationCodePresenter.codeConfirmed), and only a confirmed answer passes on to
 * MenuCallback 0, which confirms the deletion; a screen closed without confirming ends the flow
 * empty.
 */
public final class ResultFilter implements Predicate {
    public final int kind;

    public ResultFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object value) {
        // Kind 17 is the only kind built (AccountMenuScreen); a null answer counts as not confirmed.
        return Boolean.TRUE.equals(value);
    }
}
