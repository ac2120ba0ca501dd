package analytics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * The hosts a network request scheme names for one role (booking2.RequestConfig's primary,
 * secondary and optional filters, each made from a host list of the scheme), kept in the order
 * given. No reader looks inside one yet.
 */
public final class FilterSet {

    public final List<Object> hosts;

    public FilterSet(Collection<?> hosts) {
        this.hosts = hosts == null ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList<>(hosts));
    }
}
