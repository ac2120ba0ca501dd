/*
 * Wraps org.json so the rest of the app works on its own JsonObject and JsonArray. parse turns
 * text into org.json values and fromOrg copies them recursively into these classes, while toString
 * runs toOrg to rebuild org.json objects and lets org.json write the text. Values live in an
 * insertion-ordered map, so names come back in the order they were put or parsed. Getters throw
 * JsonException for a missing name or an unconvertible value, while the opt variants return a
 * fallback or null.
 */
package json;

import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * A JSON object: names mapped to values (String, Boolean, Number, JsonObject, JsonArray), in
 * insertion order. Text is read and written through org.json.
 */
public class JsonObject {
    /**
     * Keys map to String, Boolean, Number, JsonObject or JsonArray. A JSON null read from text is
     * kept as org.json's NULL sentinel rather than a Java null, since fromOrg passes it through
     * unchanged.
     */
    public final LinkedHashMap<String, Object> values = new LinkedHashMap<>();

    public JsonObject() {
    }

    public JsonObject(String json) throws JsonException {
        Object value = parse(json);
        if (!(value instanceof JsonObject)) {
            throw new JsonException("Value " + json + " cannot be converted to JsonObject");
        }
        values.putAll(((JsonObject) value).values);
    }

    /**
     * Accepts any top-level JSON value, so "[1]" yields a JsonArray and "7" a Number, and the
     * callers, such as the constructors, check the type. Null text and org.json syntax errors both
     * become JsonException, and a syntax error keeps org.json's message and cause.
     */
    static Object parse(String json) throws JsonException {
        if (json == null) {
            throw new JsonException("No JSON text");
        }
        try {
            return fromOrg(new JSONTokener(json).nextValue());
        } catch (JSONException e) {
            throw new JsonException(e.getMessage(), e);
        }
    }

    /**
     * The recursion converts nested objects and arrays at every depth. Anything else, including
     * strings, numbers and the NULL sentinel, is returned unchanged.
     */
    static Object fromOrg(Object value) {
        if (value instanceof JSONObject) {
            JSONObject source = (JSONObject) value;
            JsonObject result = new JsonObject();
            for (Iterator<String> keys = source.keys(); keys.hasNext(); ) {
                String key = keys.next();
                result.values.put(key, fromOrg(source.opt(key)));
            }
            return result;
        }
        if (value instanceof JSONArray) {
            JSONArray source = (JSONArray) value;
            JsonArray result = new JsonArray();
            for (int i = 0; i < source.length(); i++) {
                result.values.add(fromOrg(source.opt(i)));
            }
            return result;
        }
        return value;
    }

    /**
     * Reverses fromOrg: a Java null becomes JSONObject.NULL, the scalar types pass through, and
     * any other object is written as its toString text. org.json's checked exception on put is
     * rethrown unchecked because toString cannot throw JsonException.
     */
    static Object toOrg(Object value) {
        if (value instanceof JsonObject) {
            JSONObject result = new JSONObject();
            for (java.util.Map.Entry<String, Object> entry : ((JsonObject) value).values.entrySet()) {
                try {
                    result.put(entry.getKey(), toOrg(entry.getValue()));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
            return result;
        }
        if (value instanceof JsonArray) {
            JSONArray result = new JSONArray();
            for (Object item : ((JsonArray) value).values) {
                result.put(toOrg(item));
            }
            return result;
        }
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Number) {
            return value == null ? JSONObject.NULL : value;
        }
        return value.toString();
    }

    /** Stores value under key (value first, as callers write it); a null value removes the key. */
    public JsonObject put(Object value, String key) throws JsonException {
        if (key == null) {
            throw new JsonException("Names must be non-null");
        }
        // Storing null deletes the name instead of keeping a JSON null, so put(null, "a") after
        // put(1, "a") leaves has("a") false.
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        return this;
    }

    public JsonObject putBoolean(String key, boolean value) throws JsonException {
        return put(value, key);
    }

    public boolean has(String key) {
        return values.containsKey(key);
    }

    /**
     * The fallback is returned both when the name is absent and when it maps to null.
     */
    public Object opt(String key, Object fallback) {
        Object value = values.get(key);
        return value != null ? value : fallback;
    }

    public Object get(String key) throws JsonException {
        Object value = values.get(key);
        if (value == null) {
            throw new JsonException("No value for " + key);
        }
        return value;
    }

    public String getString(String key) throws JsonException {
        return String.valueOf(get(key));
    }

    public String optString(String key, String fallback) {
        Object value = values.get(key);
        return value != null ? String.valueOf(value) : fallback;
    }

    /**
     * Numbers are truncated by longValue, and numeric strings go through double, so "12.9" gives
     * 12 and "1e3" gives 1000. Any other value throws.
     */
    public long getLong(String key) throws JsonException {
        Object value = get(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            try {
                return (long) Double.parseDouble((String) value);
            } catch (NumberFormatException ignored) {
            }
        }
        throw new JsonException("Value " + value + " at " + key + " cannot be converted to long");
    }

    /**
     * Besides real booleans, the text "true" or "false" in any letter case is accepted, so "TRUE"
     * gives true. Everything else throws.
     */
    public boolean getBoolean(String key) throws JsonException {
        Object value = get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if ("true".equalsIgnoreCase(String.valueOf(value))) {
            return true;
        }
        if ("false".equalsIgnoreCase(String.valueOf(value))) {
            return false;
        }
        throw new JsonException("Value " + value + " at " + key + " cannot be converted to boolean");
    }

    public JsonObject getObject(String key) throws JsonException {
        Object value = get(key);
        if (value instanceof JsonObject) {
            return (JsonObject) value;
        }
        throw new JsonException("Value " + value + " at " + key + " cannot be converted to JsonObject");
    }

    public JsonArray getArray(String key) throws JsonException {
        Object value = get(key);
        if (value instanceof JsonArray) {
            return (JsonArray) value;
        }
        throw new JsonException("Value " + value + " at " + key + " cannot be converted to JsonArray");
    }

    /**
     * Unlike getObject, a missing name and a value of another type both give null here. optArray
     * below follows the same rule.
     */
    public JsonObject optObject(String key) {
        Object value = values.get(key);
        return value instanceof JsonObject ? (JsonObject) value : null;
    }

    public JsonArray optArray(String key) {
        Object value = values.get(key);
        return value instanceof JsonArray ? (JsonArray) value : null;
    }

    /** The names as an array, in order (org.json's names()); null when there are none. */
    public JsonArray names() {
        if (values.isEmpty()) {
            return null;
        }
        JsonArray names = new JsonArray();
        for (String name : values.keySet()) {
            names.add(name);
        }
        return names;
    }

    @Override
    public String toString() {
        return toOrg(this).toString();
    }
}
