package app.obvedex;

import java.util.List;
import java.util.Map;

/**
 * One analytics hit as HitSender sends it: its parameters, when it was made, and whether it goes
 * to the secure endpoint.
 */
public final class Block {
    public final Map<String, String> params;
    public final long timestamp;
    public final boolean useSecure;
    /** The hit's client time, the app id it is stored under (hit_app_id) and its commands. */
    public final long clientTime;
    public final int appId;
    public final List commands;

    public Block(Map<String, String> params, long timestamp, boolean useSecure) {
        this.params = params;
        this.timestamp = timestamp;
        this.useSecure = useSecure;
        this.clientTime = 0L;
        this.appId = 0;
        this.commands = null;
    }

    /** The hit as the backend builds it (analytics2.TaskRunnable kind 10 copies one so). */
    public Block(androidx.fragment.app.m_2 owner, Map<String, String> params, long timestamp, boolean useSecure, long clientTime,
            int appId, List commands) {
        this.params = params;
        this.timestamp = timestamp;
        this.useSecure = useSecure;
        this.clientTime = clientTime;
        this.appId = appId;
        this.commands = commands;
    }
}
