package results;

import io.reactivex.rxjava3.functions.Function;

/**
 * The top-up screen's change-method answers (TopUpPresenter, kinds 19 to 24): each maps the
 * account that came back for a wallet method (the account screen's result or the loaded account)
 * to TRUE, so the Maybe emits once when there is an account and stays empty when the driver left
 * without one. The handlers that follow (FlowActionHandler 0, 1, 3, 5; ResultActionHandler 0, 2)
 * then start that method's payment; they read only that a value came. Kinds: 19 SmartRahal,
 * 20 Pix, 21 MTN, 22 M-Pesa, 23 Orange Money, 24 Fawry. Written from its callers (session 10).
 */
public final class ResultFunction implements Function<Object, Object> {
    public final int kind;

    public ResultFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object account) {
        // Every kind answers the same way: the account itself is not passed on.
        return Boolean.TRUE;
    }
}
