package workspace;

import app.analytics.Analytics;

/**
 * The session workspace's model (Workspace.model): RideProcessor hands it the processor's server
 * time and analytics, as it does the workspace and the session.
 */
public final class WorkspaceModel {
    public protocol.ServerTime serverTime;
    public Analytics analytics;
}
