package app.reactive;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * A consumer of one stream value (RxJava's Consumer), as
 * app.factory2.MultiDispatchLambda implements it: kind 10 logs an error and runs a task, the default kind
 * applies a server clock sync result.
 */
public interface ReactiveConsumer extends Consumer<Object> {
}
