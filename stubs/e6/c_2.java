// Stands in for AndroidX lifecycle 2.5's CreationExtras under its machine name (machine name e6.c_2; lifecycle
// 2.5 is not on the build): the extra values a view-model factory gets, by key; a(key) = get(key), null when
// absent.
package e6;

import java.util.LinkedHashMap;
import java.util.Map;

public class c_2 {
    protected final Map<Object, Object> values = new LinkedHashMap<>();

    /** get(key). */
    public Object a(Object key) {
        return values.get(key);
    }
}
