package app.core2;

import java.util.function.Consumer;

/**
 * Receives the outcome of LogDispatcher.uploadAsync (asking for a permission): granted (true)
 * emits the permission on the dispatcher's subject and runs onEmitted, as an already granted one
 * does; anything else runs onDeferred.
 */
public final class UploadCallback implements Consumer {

    public final LogDispatcher dispatcher;
    public final PermissionKind event;
    public final Runnable onEmitted;
    public final Runnable onDeferred;

    public UploadCallback(LogDispatcher dispatcher, PermissionKind event, Runnable onEmitted, Runnable onDeferred) {
        this.dispatcher = dispatcher;
        this.event = event;
        this.onEmitted = onEmitted;
        this.onDeferred = onDeferred;
    }

    @Override
    public void accept(Object granted) {
        if (Boolean.TRUE.equals(granted)) {
            this.dispatcher.subject.onNext(this.event);
            if (this.onEmitted != null) {
                this.onEmitted.run();
            }
        } else if (this.onDeferred != null) {
            this.onDeferred.run();
        }
    }
}
