package views;

import app.logging.Logger2;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * A merged error consumer; the kind picks the job. Written kind: 8, RxJava's error handler in a
 * release build (RideProcessor sets it when BuildEnvironment.current is not enabled): an error no
 * stream could deliver is logged and the app goes on.
 */
public final class ViewHandler implements Consumer<Throwable> {
    private static final Logger2 LOGGER = Logger2.forClass(ViewHandler.class);

    public final int kind;

    public ViewHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        if (kind != 8) {
            throw new IllegalStateException("ViewHandler kind " + kind + " is not written");
        }
        LOGGER.error("Undeliverable stream error", error);
    }
}
