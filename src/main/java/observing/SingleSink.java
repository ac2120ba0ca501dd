package observing;

/**
 * A sink waiting for one result under a key (ConsumerDispatcher 1 and 2 fail it as an emitter).
 */
public interface SingleSink {
}
