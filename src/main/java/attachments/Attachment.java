package attachments;

/**
 * One attachment's bytes (null or empty when it has none); MultiFunction kind 14 emits the first
 * attachment's bytes of a list.
 */
public final class Attachment {
    public final byte[] data;

    public Attachment(byte[] data) {
        this.data = data;
    }
}
