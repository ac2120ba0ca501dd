package app.calls;

import dialer.PhoneDialer;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * A phone step of a result chain, as a predicate over what the chain holds. Kind 5
 * (SupportContactsPresenter's confirmed call, over the dialer from UrlResolver.dialer.state()): the
 * number is dialed and the chain goes on (true). The flag is carried as the caller gives it (false
 * there); no kind reads it yet.
 */
public final class PhoneCheck implements Predicate<Object> {
    public final int kind;
    public final String number;
    public final boolean flag;

    public PhoneCheck(int kind, String number, boolean flag) {
        this.kind = kind;
        this.number = number;
        this.flag = flag;
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 5:
                ((PhoneDialer) value).call(number);
                return true;
            default:
                throw new IllegalStateException("PhoneCheck kind " + kind);
        }
    }
}
