package app.obvedex;

import java.util.Map;

/**
 * One analytics hit as HitSender sends it: its parameters, when it was made, and whether it goes
 * to the secure endpoint.
 */
public final class Block {
    public final Map params;
    public final long timestamp;
    public final boolean useSecure;

    public Block(Map params, long timestamp, boolean useSecure) {
        this.params = params;
        this.timestamp = timestamp;
        this.useSecure = useSecure;
    }
}
