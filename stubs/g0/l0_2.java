// Stands in for CameraX's DeferrableSurface under its machine name (g0.l0_2; CameraX is not served here): a
// capture output's surface with a use count. d() = incrementUseCount (refused once closed), b() =
// decrementUseCount, a() = close (no new use; the surface is released once closed and unused). Read by
// app.factory2.ChainedTask (a session takes its surfaces while it opens) and app.async.DeferredAction (a
// camera device error closes an open session's surfaces).
package g0;

public class l0_2 {
    private final Object lock = new Object();
    private int useCount;
    private boolean closed;
    private boolean released;

    /** Takes the surface for one more user; a closed surface cannot be taken. */
    public void d() throws k0_2 {
        synchronized (lock) {
            if (useCount == 0 && closed) {
                throw new k0_2("Cannot begin use on a closed surface.", this);
            }
            useCount++;
        }
    }

    /** Gives the surface back from one user; a closed surface no one uses any longer is released. */
    public void b() {
        synchronized (lock) {
            if (useCount == 0) {
                throw new IllegalStateException("Decrementing use count occurs more times than incrementing");
            }
            useCount--;
            if (useCount == 0 && closed) {
                released = true;
            }
        }
    }

    /** Closes the surface: no new user may take it, and it is released once no one uses it. */
    public void a() {
        synchronized (lock) {
            if (!closed) {
                closed = true;
                if (useCount == 0) {
                    released = true;
                }
            }
        }
    }

    public boolean isClosed() {
        synchronized (lock) {
            return closed;
        }
    }

    public boolean isReleased() {
        synchronized (lock) {
            return released;
        }
    }
}
