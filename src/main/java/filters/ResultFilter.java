package filters;

import app.account.WalletTopUpPresenter;

import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

/**
 * Reads the answer a finished screen leaves for its opener, as app.providers.ActionHandler and
 * json.types.MultiFactory do for theirs, told apart by kind. 22 (TopUpPresenter's submit): the wallet
 * top-up screen (app.account.WalletTopUpPresenter, which app.checkout.ScreenFactory kind 1 opens)
 * finishes with shouldFinish TRUE once the top-up went through (WalletCallbacks 4) and FALSE when the
 * driver left it; the answer goes on as an Optional, empty when neither was set, and
 * app.account.FlowActionHandler 17 closes the top-up screen unless it is an explicit FALSE.
 */
public final class ResultFilter implements Function<Object, Object> {
    public final int kind;

    public ResultFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 22:
                return Optional.ofNullable(((WalletTopUpPresenter) value).shouldFinish);
            default:
                throw new IllegalStateException("filters.ResultFilter kind " + kind + " is not written");
        }
    }
}
