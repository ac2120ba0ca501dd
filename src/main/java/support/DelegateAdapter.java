package support;

/**
 * Holds one object for the code that built it: a presenter's repository or payment gateway, the
 * loader a dispatch8 mapper loads through, or a dispatcher's owner. Callers read it back as
 * {@link #target} and cast it to what they put in.
 */
public final class DelegateAdapter {
    public final Object target;

    public DelegateAdapter(Object target) {
        this.target = target;
    }
}
