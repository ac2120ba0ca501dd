/*
 * Handles an error from a logout attempt: it casts the received object to Throwable and logs it as
 * an error through the owning RideProcessor's logger.
 */
package app.ride.processor;

public final class LogoutErrorHandler implements g50.f_2 {
    public final RideProcessor owner;

    public LogoutErrorHandler(RideProcessor rideProcessor) {
        this.owner = rideProcessor;
    }

    @Override
    public void accept(Object error) {
        Throwable throwable = (Throwable) error;
        owner.logger.error("Error happened on logout account.", throwable);
    }
}
