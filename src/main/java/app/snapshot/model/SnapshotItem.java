package app.snapshot.model;

/**
 * One item of an app.snapshot.StateSnapshot. Its only shown use is the empty array
 * ServiceLifecycleTask kind 2 publishes first; no caller reads a member of it (members assumed
 * none).
 */
public final class SnapshotItem {
}
