// Stands in for Play services measurement's flag registry (shrunk, under a project name): every flag made registers here.
package app.analytics2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FlagStore {
    public static final List<Object> flags = new CopyOnWriteArrayList<>();

    /** The flag suppliers' type: get() hands out the registered flags. */
    public static final class Supplier {
        public List<Object> get() {
            return flags;
        }
    }

    private FlagStore() {
    }
}
