package util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * List copies: OrderDetailsPresenter keeps its own copy of the order's stop locations (read later
 * by the map drawing in RoutePointsConsumer, which takes their size), so a missing list becomes an
 * empty one.
 */
public final class ListUtil {
    private ListUtil() {
    }

    public static List copyOf(Collection items) {
        return items == null ? new ArrayList() : new ArrayList(items);
    }
}
