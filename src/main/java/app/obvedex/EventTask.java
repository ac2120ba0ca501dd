package app.obvedex;

import android.os.Bundle;

/**
 * A measurement event handed on to the tag manager (run on the client's executor): kind 0 from
 * {@link MeasurementInterceptorStub} (an event held back from logging, so the service logs it on:
 * passthrough), kind 1 from {@link MeasurementEventListenerStub} (an event already logged). The
 * event goes under its origin tagged "+gtm", so that the events the tags log from it are known as
 * the tag manager's and the listener skips them; {@code origin} is the untagged origin.
 */
public final class EventTask implements Runnable {
    public final Object stub;
    public final String name;
    public final Bundle params;
    public final String taggedOrigin;
    public final long time;
    public final String origin;
    public final int kind;

    public EventTask(Object stub, String name, Bundle params, String taggedOrigin, long time, String origin, int kind) {
        this.stub = stub;
        this.name = name;
        this.params = params;
        this.taggedOrigin = taggedOrigin;
        this.time = time;
        this.origin = origin;
        this.kind = kind;
    }

    @Override
    public void run() {
        MeasurementService owner = kind == 0
                ? ((MeasurementInterceptorStub) stub).owner
                : ((MeasurementEventListenerStub) stub).owner;
        owner.pushEvent(name, params, taggedOrigin, time, kind == 0);
    }
}
