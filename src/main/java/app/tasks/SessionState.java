package app.tasks;

import app.api.Order2;
import app.model3.Identifier;
import java.util.HashMap;

/**
 * The session's latest order updates, one per order id: StoreUpdate's default mode files each
 * Order2 under its order's id, so a later update for the same order replaces the earlier one.
 */
public final class SessionState {
    public final HashMap<Identifier, Order2> controller = new HashMap<>();
}
