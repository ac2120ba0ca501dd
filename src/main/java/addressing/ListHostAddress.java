package addressing;

import app.address.HostAddress;

import java.util.ArrayList;
import java.util.Objects;

/**
 * The two-list host scheme (booking2.RequestConfig builds its primary and secondary filter sets
 * from it, the secondary only once the primary list is not empty): the primary hosts and the
 * secondary ones. Equality and text by the two lists, as the other host schemes have them.
 */
public final class ListHostAddress extends HostAddress {
    public ArrayList primaryHosts;
    public ArrayList secondaryHosts;

    @Override
    public boolean equals(Object obj) {
        if (obj == null || ListHostAddress.class != obj.getClass()) {
            return false;
        }
        ListHostAddress other = (ListHostAddress) obj;
        return Objects.equals(this.primaryHosts, other.primaryHosts)
                && Objects.equals(this.secondaryHosts, other.secondaryHosts);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.primaryHosts, this.secondaryHosts);
    }

    @Override
    public String toString() {
        return "ListHostAddress{primaryHosts=" + this.primaryHosts + ", secondaryHosts=" + this.secondaryHosts + "}";
    }
}
