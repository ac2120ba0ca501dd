package controllers;

/**
 * The driver's latest driving-home state: RequestStreams hands each DrivingHomeEvent of its
 * source's extra state on to {@link #source} (CallbackDispatcher 14, TaskRunner 0), and
 * TaggedDelegate.getListener observes it there; a new observer gets the latest event at once.
 */
public final class CacheController {
    public final d60.b_2<Object> source = d60.b_2.D();
}
