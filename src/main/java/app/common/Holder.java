package app.common;

/**
 * One fixed value of the network scheme (booking2.NetworkModule's settings and preferences
 * repositories: the scheme's options and tunnel parts), read as `value` by the suppliers that turn
 * it into request options or a tunnel (DispatchingSupplier kinds 6 and 9).
 */
public final class Holder {
    public final Object value;

    public Holder(Object value) {
        this.value = value;
    }
}
