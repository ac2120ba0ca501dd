package message;

/** Makes an empty message of one type; the registry keeps one per type id. */
public interface MessageBuilderFactory {
    Message2 build();
}
