package requests;

/**
 * The app's request client as the component hands it out (appcomponent.AppComponent
 * {@code requestClient}): the RideProcessor, which sets itself there when it is built.
 * AccountMenuScreen's account deletion wraps it (app.ride.processor.RideProcessorHolder) so that
 * app.dispatch8.ActionHandler kind 2 resets the processor's session after a deletion. No caller
 * reads a member of it.
 */
public interface RequestClient {
}
