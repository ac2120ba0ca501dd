package message;

/** A required field was null when its message was written or read. */
public class RequiredFieldException extends RuntimeException {
    public final String messageName;
    public final String fieldName;

    public RequiredFieldException(String messageName, String fieldName) {
        super("Required field " + messageName + "." + fieldName + " is not set");
        this.messageName = messageName;
        this.fieldName = fieldName;
    }
}
