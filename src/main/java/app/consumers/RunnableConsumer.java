package app.consumers;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Runs an action for each value a stream emits, ignoring the value (the pipeline builder's
 * bindClicksWithAction: the click's action runs before the click becomes an event).
 */
public final class RunnableConsumer implements Consumer<Object> {
    public final Runnable action;

    public RunnableConsumer(Runnable action) {
        this.action = action;
    }

    @Override
    public void accept(Object value) {
        action.run();
    }
}
