// Stands in for the Facebook SDK's FlushReason under its machine name e9.m_2 (the SDK is not served
// here): why the app-event queue is flushed (app.binding.TaskRunnable kind 24 hands it on). The SDK's
// own constants.
package e9;

public enum m_2 {
    EXPLICIT,
    TIMER,
    SESSION_CHANGE,
    PERSISTED_EVENTS,
    EVENT_THRESHOLD,
    EAGER_FLUSHING_EVENT,
    NO_CONNECTIVITY
}
