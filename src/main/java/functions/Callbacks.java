package functions;

import app.ride.processor.RideProcessor;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * A merged callback; the kind picks the job. Written kind: 27, RideProcessor's authorizationListener
 * (added to the authorization manager in start()): told whether the driver is authorized after
 * each change; once authorized, session sync starts, as start() does when the driver is already
 * authorized.
 */
public final class Callbacks implements Consumer<Boolean> {
    public final RideProcessor processor;
    public final int kind;

    public Callbacks(RideProcessor processor, int kind) {
        this.processor = processor;
        this.kind = kind;
    }

    @Override
    public void accept(Boolean authorized) {
        if (kind != 27) {
            throw new IllegalStateException("Callbacks kind " + kind + " is not written");
        }
        if (authorized) {
            processor.getSessionSync().start();
        }
    }
}
