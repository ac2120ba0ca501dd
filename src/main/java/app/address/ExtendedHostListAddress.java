package app.address;

import java.util.ArrayList;
import java.util.Objects;

/**
 * The extended host-list scheme: like [HostListAddress] a list of hosts the requests resolve
 * (app.host.HostListResolver mode 1, which takes the list as it is, unchecked). Equality and text
 * by the list.
 */
public final class ExtendedHostListAddress extends HostAddress {
    public ArrayList hosts;

    @Override
    public boolean equals(Object obj) {
        if (obj == null || ExtendedHostListAddress.class != obj.getClass()) {
            return false;
        }
        return Objects.equals(this.hosts, ((ExtendedHostListAddress) obj).hosts);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.hosts);
    }

    @Override
    public String toString() {
        return "ExtendedHostListAddress{hosts=" + this.hosts + "}";
    }
}
