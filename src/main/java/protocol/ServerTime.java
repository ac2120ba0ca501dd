package protocol;

import app.core4.ServerClock;

/**
 * The processor's server time (RideProcessor builds one over the app's server clock and the
 * component's network config, and hands it to the session, its workspace and the workspace's
 * model). Nothing reads its members yet.
 */
public final class ServerTime {
    public final ServerClock clock;
    public final Object networkConfig;

    public ServerTime(ServerClock clock, Object networkConfig) {
        this.clock = clock;
        this.networkConfig = networkConfig;
    }
}
