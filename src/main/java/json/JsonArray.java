/*
 * Holds a JSON array as a list of plain Java values. Text is parsed by JsonObject's shared parse
 * and written back through JsonObject's conversion to org.json, so both classes share one value
 * model.
 */
package json;

import java.util.ArrayList;
import java.util.List;

/** A JSON array of values (String, Boolean, Number, JsonObject, JsonArray). */
public class JsonArray {
    public final List<Object> values = new ArrayList<>();
    /** The same list as values (callers read it under both names). */
    public final List<Object> items = values;

    public JsonArray() {
    }

    /**
     * Parses the whole text with JsonObject.parse and copies only the top-level elements. Text
     * whose top value is an object or a scalar, such as "{}" or "5", is rejected with
     * JsonException.
     */
    public JsonArray(String json) throws JsonException {
        Object value = JsonObject.parse(json);
        if (!(value instanceof JsonArray)) {
            throw new JsonException("Value " + json + " cannot be converted to JsonArray");
        }
        values.addAll(((JsonArray) value).values);
    }

    public JsonArray add(Object value) {
        values.add(value);
        return this;
    }

    public int length() {
        return values.size();
    }

    /**
     * An index outside the list and a stored null both throw, so callers get either a non-null
     * element or an exception.
     */
    public Object get(int index) throws JsonException {
        if (index < 0 || index >= values.size()) {
            throw new JsonException("Index " + index + " out of range [0.." + values.size() + ")");
        }
        Object value = values.get(index);
        if (value == null) {
            throw new JsonException("Value at " + index + " is null.");
        }
        return value;
    }

    public String getString(int index) throws JsonException {
        return String.valueOf(get(index));
    }

    public JsonObject getObject(int index) throws JsonException {
        Object value = get(index);
        if (value instanceof JsonObject) {
            return (JsonObject) value;
        }
        throw new JsonException("Value " + value + " at " + index + " cannot be converted to JsonObject");
    }

    @Override
    public String toString() {
        return JsonObject.toOrg(this).toString();
    }
}
