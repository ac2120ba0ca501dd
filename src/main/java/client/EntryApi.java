package client;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The session service's entry api (SideMenuPresenter: {@code service.api.cachedEntries.values()}
 * seeds its cache, {@code entryUpdates} feeds each changed entry to it): the entries received so
 * far by key, and the stream of each entry as it arrives.
 */
public final class EntryApi {
    public final Map<Object, Object> cachedEntries = new LinkedHashMap<>();
    public final d60.h_2 entryUpdates = new d60.h_2();

    /** An entry arrived: it is cached under its key and handed to the update stream. */
    public void receive(Object key, Object entry) {
        cachedEntries.put(key, entry);
        entryUpdates.onNext(entry);
    }
}
