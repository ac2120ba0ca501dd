// Stands in for the Stripe SDK's in-memory store of card account ranges under its machine name (b1.b_2;
// Stripe's payments-core is not served), as app.shared.AppWrapper kind 13 (an account range source over it)
// reads it: a = the ranges by the card's BIN; save(bin, ranges) keeps a lookup's answer.
package b1;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class b_2 {
    public final Map<String, List<?>> a = new ConcurrentHashMap<>();

    public void save(String bin, List<?> ranges) {
        a.put(bin, ranges);
    }
}
