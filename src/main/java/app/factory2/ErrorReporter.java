package app.factory2;

import app.logging.Logger2;

import java.util.function.Supplier;

/**
 * The error side of a tracked subscription (rx.SubscriptionManager.subscribe, kind 10): the
 * subscription's error is logged under its label (the message supplier), then the same cleanup
 * that its completion runs (app.tasks.TaskRunner kind 9: the subscription leaves the tracked set)
 * runs, so a failed subscription is untracked like a finished one. The log wording is assumed.
 */
public final class ErrorReporter implements io.reactivex.rxjava3.functions.Consumer<Object> {
    public final Logger2 logger;
    public final Supplier message;
    public final io.reactivex.rxjava3.functions.Action cleanup;
    public final int kind;

    public ErrorReporter(Logger2 logger, Supplier message, io.reactivex.rxjava3.functions.Action cleanup, int kind) {
        this.logger = logger;
        this.message = message;
        this.cleanup = cleanup;
        this.kind = kind;
    }

    @Override
    public void accept(Object error) throws Throwable {
        logger.error("Subscription failed: " + message.get(), (Throwable) error);
        cleanup.run();
    }
}
