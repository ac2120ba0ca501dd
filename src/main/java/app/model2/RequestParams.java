/*
 * Immutable bundle of a money value, a route, a flag, a list of items and a ratio. The list is
 * stored as given.
 */
package app.model2;

import app.model3.Money;
import app.model3.Route;
import java.util.List;

public final class RequestParams {
    public final Money sessionConfig;
    public final Route callback;
    public final boolean enabled;
    public final List items;
    public final double ratio;

    public RequestParams(Money option, Route route, boolean item, List items, double ratio) {
        this.sessionConfig = option;
        this.callback = route;
        this.enabled = item;
        this.items = items;
        this.ratio = ratio;
    }

}
