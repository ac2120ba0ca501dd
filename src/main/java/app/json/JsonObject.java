package app.json;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSON object of name/value pairs, parsed from and written to JSON text (held in org.json's
 * JSONObject). put takes the value first and the name second, as its callers write it.
 */
public class JsonObject {
    private final JSONObject json;

    public JsonObject() {
        this.json = new JSONObject();
    }

    /** Parses JSON text; text that is not a JSON object throws. */
    public JsonObject(String text) throws JsonException {
        try {
            this.json = new JSONObject(text);
        } catch (JSONException e) {
            throw new JsonException(e.getMessage(), e);
        }
    }

    /** Stores value under name, replacing any earlier value; a null value removes the name. */
    public JsonObject put(Object value, String name) throws JsonException {
        try {
            json.put(name, value);
        } catch (JSONException e) {
            throw new JsonException(e.getMessage(), e);
        }
        return this;
    }

    public JsonObject putBoolean(String name, boolean value) throws JsonException {
        try {
            json.put(name, value);
        } catch (JSONException e) {
            throw new JsonException(e.getMessage(), e);
        }
        return this;
    }

    /** The string under name; a missing name throws. */
    public String getString(String name) throws JsonException {
        try {
            return json.getString(name);
        } catch (JSONException e) {
            throw new JsonException(e.getMessage(), e);
        }
    }

    /** The object as JSON text. */
    @Override
    public String toString() {
        return json.toString();
    }
}
