package app.address;

/**
 * The IP scheme: the endpoint is addressed by IP, with no host list to resolve (app.host.HostRouter
 * gives it the plain IpResolver). It carries no value, so every instance is equal.
 */
public final class IpHostAddress extends HostAddress {

    @Override
    public boolean equals(Object obj) {
        return obj != null && IpHostAddress.class == obj.getClass();
    }

    @Override
    public int hashCode() {
        return IpHostAddress.class.hashCode();
    }

    @Override
    public String toString() {
        return "IpHostAddress{}";
    }
}
