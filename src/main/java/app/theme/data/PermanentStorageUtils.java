package app.theme.data;

import app.factory2.PreferenceStore;
import app.logging.Logger2;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

import json.JsonException;
import json.JsonObject;

/**
 * Maps kept in preferences as one JSON object under a key (the app properties, the cleared
 * notifications). Values are read back through a mapper (json, name) -> value, such as
 * kp.PairMapperFactory kinds 4 (string), 10 (long) and 11 (string), which log a bad value through
 * {@link #log} and yield null.
 */
public final class PermanentStorageUtils {
    public static final Logger2 log = Logger2.forClass(PermanentStorageUtils.class);

    private PermanentStorageUtils() {
    }

    /** The map stored under key (empty when nothing is stored), each value read by valueMapper. */
    public static HashMap loadStringsMap(PreferenceStore storage, String key, BiFunction valueMapper) throws JsonException {
        HashMap map = new HashMap();
        String stored = storage.get(key);
        if (stored == null) {
            return map;
        }
        JsonObject json = new JsonObject(stored);
        for (String name : json.values.keySet()) {
            map.put(name, valueMapper.apply(json, name));
        }
        return map;
    }

    /** Stores map under key as one JSON object; null values are left out. */
    public static void saveStringsMap(PreferenceStore storage, String key, Map map) throws JsonException {
        JsonObject json = new JsonObject();
        for (Object entry : map.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            json.put(e.getValue(), String.valueOf(e.getKey()));
        }
        storage.putString(key, json.toString());
    }
}
