package app.results;

/**
 * A payload waiting to be handed to its callback; tasks2.TaskRunnable 1 maps it (ResultMapper)
 * and delivers the result.
 */
public interface ResultDelivery {
    Callback getCallback();

    Object getPayload();

    /** Takes the delivered result. */
    interface Callback {
        void deliver(Object result);
    }
}
