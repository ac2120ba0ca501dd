// Stands in for Firebase In-App Messaging's EngagementMetricsLoggerInterface (not served) under the renamer's
// name app.queue.ActionQueue: where an engagement record's bytes go (the library hands them to the Firelog
// transport); app.dispatch6.ClickTracker holds it, app.factory2.MultiDispatchLambda kinds 6/7 queue a record.
package app.queue;

public interface ActionQueue {
    void enqueue(byte[] record);
}
