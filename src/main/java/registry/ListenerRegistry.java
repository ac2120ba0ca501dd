package registry;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Value providers by key, as app.platform.DispatchHolder.removeListener reads them: lookup takes a key's list
 * out of the registry (null when none), and store puts a list back under its key, so a list emptied by a
 * removal is left out (the holder writes back only a list with entries remaining).
 */
public class ListenerRegistry {
    private final Map<String, List<Object>> lists = new LinkedHashMap<>();

    public List<Object> lookup(String key) {
        return lists.remove(key);
    }

    public void store(String key, List<Object> list) {
        lists.put(key, list);
    }
}
