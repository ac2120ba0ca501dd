package codecs;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * A merged error consumer; the kind picks the job. Written kind: 8, RxJava's error handler in a
 * development build (RideProcessor sets it when BuildEnvironment.current is enabled): an error no
 * stream could deliver goes to the current thread's uncaught-exception handler, so it is not missed.
 */
public final class CodecHandler implements Consumer<Throwable> {
    public final int kind;

    public CodecHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        if (kind != 8) {
            throw new IllegalStateException("CodecHandler kind " + kind + " is not written");
        }
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, error);
        }
    }
}
