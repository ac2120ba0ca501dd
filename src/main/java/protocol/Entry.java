package protocol;

/**
 * One entry of the message schema table RideProcessor hands to the schema registry: a key (a
 * message type id or a field number) and its spec (a schema.MessageSpec or schema.FieldSpec).
 */
public final class Entry {
    public final int key;
    public final Object value;

    public Entry(int key, Object value) {
        this.key = key;
        this.value = value;
    }
}
