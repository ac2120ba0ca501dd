package chat.compose;

/**
 * Describes recipient types
 */
public enum RecipientType {
    RECIPIENT, MY
}
