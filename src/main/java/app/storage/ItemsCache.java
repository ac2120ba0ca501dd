package app.storage;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The payment gateway ids whose account info was already asked for (EmailRequest kind 0's cache):
 * ItemsCallback 20 keeps the ids of a request that ended without infos, so they are not asked
 * again. Safe to use from any thread.
 */
public final class ItemsCache {
    private final Set<Object> requested = new LinkedHashSet<>();

    public synchronized void addAll(Collection<?> ids) {
        requested.addAll(ids);
    }

    public synchronized boolean contains(Object id) {
        return requested.contains(id);
    }
}
