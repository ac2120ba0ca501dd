package cache;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.function.Predicate;

/**
 * The side menu's cache of service entries (SideMenuPresenter.cacheState): built over the entries
 * the service already holds, keeping those its filter accepts. {@code items} is their order,
 * {@code index} each entry by its key (the entry itself), {@code dirty} tells the menu to rebuild.
 * MenuStateHandler clears it on a new driver state; app.driver.ui.BaseMessage feeds it the blocked
 * flag (kind 1) and each entry update (kind 2); a new profile's data replaces {@code profileData}.
 */
public final class CacheState {
    public final Object items = new LinkedList<Object>();
    public final Object index = new HashMap<Object, Object>();
    public final Predicate<Object> filter;
    public boolean dirty;
    public boolean blocked;
    public Object profileData;

    public CacheState(Collection<?> entries, Predicate<Object> filter) {
        this.filter = filter;
        for (Object entry : entries) {
            put(entry);
        }
        dirty = true;
    }

    /** Adds or replaces one entry when the filter accepts it; an entry it refuses is dropped. */
    @SuppressWarnings("unchecked")
    public void put(Object entry) {
        LinkedList<Object> list = (LinkedList<Object>) items;
        HashMap<Object, Object> byKey = (HashMap<Object, Object>) index;
        Object previous = byKey.remove(entry);
        if (previous != null) {
            list.remove(previous);
        }
        if (filter.test(entry)) {
            list.add(entry);
            byKey.put(entry, entry);
        }
        dirty = true;
    }

    /** The signed-in driver's profile data changed: the menu is rebuilt with it. */
    public void update(Object data) {
        profileData = data;
        dirty = true;
    }

    /** The driver's blocked flag changed: a blocked driver's entries are dropped. */
    @SuppressWarnings("unchecked")
    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
        if (blocked) {
            ((LinkedList<Object>) items).clear();
            ((HashMap<Object, Object>) index).clear();
        }
        dirty = true;
    }
}
