package release;

import receiver.Receiver;

/** Releases a receiver that holds a resource once it has its value. */
public final class ReleaseHelper {
    private ReleaseHelper() {
    }

    public static void release(Receiver receiver) {
        if (receiver instanceof AutoCloseable) {
            try {
                ((AutoCloseable) receiver).close();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
