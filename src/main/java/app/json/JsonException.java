package app.json;

/**
 * Thrown when a JsonObject cannot be parsed or a value cannot be put into it.
 */
public class JsonException extends Exception {

    public JsonException(String message, Throwable cause) {
        super(message, cause);
    }
}
