// Stands in for Firebase's pending-request table (machine name db.b_2): a = the pending requests by key; the
// map itself is the lock its users hold.
package db;

import java.util.HashMap;
import java.util.Map;

public final class b_2 {
    public final Map<Object, Object> a = new HashMap<>();
}
