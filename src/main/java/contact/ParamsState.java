/*
 * Holds a raw Map and a boolean flag; the map reference is kept, not copied.
 */
package contact;

import java.util.Map;

public final class ParamsState {
    public final Map params;
    public final boolean flag;

    public ParamsState(final Map params,
            final boolean flag) {
        this.params = params;
        this.flag = flag;
    }

}
