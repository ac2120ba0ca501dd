package results;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * The top-up screen's change-method answers (TopUpPresenter, kinds 19 to 24), the filter of its
 * o50.p_2 kind 0 step (MaybeFilter): the answer for a wallet method passes when an account came back
 * (the loaded account, or the account screen's TRUE: ScreenHost.loadAccount answers TRUE when one
 * was added), so the Maybe emits once when there is an account and stays empty when the driver left
 * without one. The handlers that follow (FlowActionHandler 0, 1, 3, 5; ResultActionHandler 0, 2)
 * then start that method's payment; they read only that a value came. Kinds: 19 SmartRahal,
 * 20 Pix, 21 MTN, 22 M-Pesa, 23 Orange Money, 24 Fawry. A
 * Predicate, as o50.p_2 kind 0 (MaybeFilter) takes it.
 */
public final class ResultFunction implements Predicate<Object> {
    public final int kind;

    public ResultFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object answer) {
        // Every kind answers the same way: an account, or the screen's TRUE; a FALSE answer is no account.
        return !(answer instanceof Boolean) || (Boolean) answer;
    }
}
