package e8;

import java.util.HashMap;

/**
 * The subscriptions a screen keeps by key (app.driver.offer.OfferScreen's subscriptions, built as
 * kind 5 and given its map right after): x.Subscription puts each new subscription's disposable in
 * map, and the screen disposes every value of map and clears it when it tears down.
 */
public final class DisposableMap {
    public final int kind;
    public HashMap map;

    public DisposableMap(int kind) {
        this.kind = kind;
    }
}
