package app.address;

import java.util.ArrayList;
import java.util.Objects;

/**
 * The regular host-list scheme: the endpoint's requests resolve one of the listed hosts
 * (app.host.HostListResolver mode 0 builds its host service over them, and refuses an empty or
 * missing list). Equality and text by the list, as the other configuration values have them.
 */
public final class HostListAddress extends HostAddress {
    public ArrayList hosts;

    @Override
    public boolean equals(Object obj) {
        if (obj == null || HostListAddress.class != obj.getClass()) {
            return false;
        }
        return Objects.equals(this.hosts, ((HostListAddress) obj).hosts);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.hosts);
    }

    @Override
    public String toString() {
        return "HostListAddress{hosts=" + this.hosts + "}";
    }
}
