package workspace;

import app.analytics.Analytics;

/**
 * The driver session's workspace (DriverServiceActor.workspace), with its {@link #model}:
 * RideProcessor hands both the processor's server time and analytics.
 */
public final class Workspace {
    public final WorkspaceModel model = new WorkspaceModel();
    public protocol.ServerTime serverTime;
    public Analytics analytics;
    /** The feed of matched locations this workspace observes (RideProcessor sets it). */
    public observation.MatchedLocationFeed matchedFeed;
}
