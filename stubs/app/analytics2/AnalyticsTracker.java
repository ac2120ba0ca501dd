// Stands in for Play services measurement's central object (its classes are obfuscated and can't be
// named from here): the object its components are built on (app.analytics2.TimedInfo). It has the
// members the files in the build use; the left-out users (ExecutorWrapper, TrackingDispatcher,
// TaggedDelegate, MultiTaskRunnable, ...) read more of it.
package app.analytics2;

public class AnalyticsTracker {
}
