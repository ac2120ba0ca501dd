package channel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A channel's attributes as app.platform.DispatchHolder's kind 22 (address, attributes and custom options)
 * and its empty call-options table hold them: an immutable key-to-value map; EMPTY holds none.
 */
public final class Attributes {
    public static final Attributes EMPTY = new Attributes(Collections.emptyMap());

    private final Map<Object, Object> data;

    public Attributes(Map<Object, Object> data) {
        this.data = Collections.unmodifiableMap(new HashMap<>(data));
    }

    public Object get(Object key) {
        return data.get(key);
    }

    @Override
    public String toString() {
        return data.toString();
    }
}
