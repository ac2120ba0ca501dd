package app.combiners;

/**
 * The combiner of three latest values, picked by kind. Kind 29 (PaymentOrderPresenter's wallet
 * rows: the profile, the status list's updates and the merchant lookup) gives the first value, the
 * profile: the other two only make the rows be rebuilt (PaymentEventHandler's default kind reads a
 * DriverProfileExtra and the presenter's pendingItems and status list themselves).
 */
public final class TripleCombiner implements g50.d_2 {
    public final int kind;

    public TripleCombiner(int kind) {
        this.kind = kind;
    }

    @Override
    public Object c(Object first, Object second, Object third) {
        switch (kind) {
            case 29:
                return first;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
