package status;

/**
 * A stored chat message's send status by the name tls.ValueMapper kind 12 writes for it (the
 * inverse of that kind): SUCCESS 1, FAILURE 2, SENDING 3.
 */
public final class StatusNames {
    public static final int SUCCESS = 1;
    public static final int FAILURE = 2;
    public static final int SENDING = 3;

    private StatusNames() {
    }

    /** The status of that name; a name kind 12 never writes is refused, as an enum's valueOf does. */
    public static int fromName(String name) {
        if ("SUCCESS".equals(name)) {
            return SUCCESS;
        }
        if ("FAILURE".equals(name)) {
            return FAILURE;
        }
        if ("SENDING".equals(name)) {
            return SENDING;
        }
        throw new IllegalArgumentException("Unknown message status: " + name);
    }
}
