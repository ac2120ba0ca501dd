package serialization;

/**
 * A failure of the JSON mapper. kind says which (18: a type it cannot build an instance of);
 * the char argument only tells this constructor apart from others of the same shape.
 */
public class JsonException extends RuntimeException {

    public final int kind;

    public JsonException(String message, int kind, char unused) {
        super(message);
        this.kind = kind;
    }
}
