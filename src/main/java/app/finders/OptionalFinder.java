package app.finders;

import app.gateway.KeyedItems;
import app.model3.Identifier;

import java.util.Collection;
import java.util.Optional;

/**
 * Looks a keyed item up by its id (app.factory2.MultiDispatchLambda kind 22, the twin of kind 21's merchant
 * lookup): the first app.gateway.KeyedItems of the collection whose own id ({@code first}; {@code second}
 * is the merchant it belongs to, as app.dispatch8.ActionHandler kind 7 reads it) equals the id. A null id
 * finds nothing, without a scan.
 */
public final class OptionalFinder {

    public static Optional findById(Identifier id, Collection items) {
        if (id == null) {
            return Optional.empty();
        }
        for (Object item : items) {
            KeyedItems keyed = (KeyedItems) item;
            if (id.equals(keyed.first)) {
                return Optional.of(keyed);
            }
        }
        return Optional.empty();
    }
}
