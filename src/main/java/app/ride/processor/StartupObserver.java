package app.ride.processor;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The error side of RideProcessor.launch()'s subscription to its startup operation (the processor
 * action merged with authorization): a failure is logged on the processor's logger.
 */
public final class StartupObserver implements Consumer<Throwable> {
    public final RideProcessor processor;

    public StartupObserver(RideProcessor processor) {
        this.processor = processor;
    }

    @Override
    public void accept(Throwable error) {
        processor.logger.error(error, "Processor({}) startup failed.", processor);
    }
}
