package json;

/** Thrown by JsonObject and JsonArray when text does not parse or a value is missing or of the wrong type. */
public class JsonException extends Exception {
    public JsonException(String message) {
        super(message);
    }

    public JsonException(String message, Throwable cause) {
        super(message, cause);
    }
}
