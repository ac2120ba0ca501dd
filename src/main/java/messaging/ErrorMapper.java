package messaging;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;

/**
 * The connection handler's error mappers, by kind (each a function from a failure to the
 * completable that goes on in its place): 0 = a failure of the pipeline's completion
 * (app.dispatch2.DispatchingSupplier kind 10, onErrorResumeNext) goes to the handler's error
 * handler as a failure item; 2 = a failure of the error handler itself (app.navigation.DispatchTask's
 * default kind) is logged and the handling completes; 4 = one received message of the handler's
 * messages (DispatchingSupplier kind 10's flatMapCompletable) is queued on the pipeline, as
 * ConnectionHandler.onText queues a text; 3 = one connection event of the handler's `closed` subject
 * (DispatchingSupplier kind 10's switchMapCompletable; the subject completes when the handler
 * detaches) is queued on the pipeline as kind 4 queues a message (assumed).
 */
public final class ErrorMapper implements io.reactivex.rxjava3.functions.Function<Object, CompletableSource> {
    public final ConnectionHandler handler;
    public final int kind;

    public ErrorMapper(ConnectionHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final CompletableSource apply(Object item) throws Throwable {
        switch (kind) {
            case 0:
                return handler.errorHandler.apply(new ErrorWrapper(1, item));
            case 2:
                handler.log.error("The connection's error handler has failed", (Throwable) item);
                return Completable.complete();
            case 3:
            case 4:
                return Completable.fromAction(() -> handler.pipeline.enqueue(item));
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
