package app.chat;

import java.util.HashMap;

/**
 * Store holding:
 * - `entries`: HashMap of stored values
 * - `events`: subject for change notifications
 * <p/>
 * </p>
 */
public final class SessionStore {
    /**
     * Created once and never replaced, so entries and events belong to the same store for its
     * whole life.
     */
    public final HashMap entries = new HashMap();
    /** Subject for store change events. */
    public final d60.h_2 events = new d60.h_2();
}
