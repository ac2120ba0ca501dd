package app.ride.processor;

/**
 * The processor's hold on the server's command handling (RideProcessor.commandHandler), as its two
 * readers use it: while {@link #active}, a change of whether a screen is shown resumes the
 * connection's reconnection at once (NetworkStateListener; inactive, a 3-minute timeout decides), and
 * while {@link #suspended}, no offer bubble is raised (app.notification2.OfferEventHandler). Both start
 * off. active follows the driver's status: set while the server's last status (601) is one that
 * OnlineStatusFeature counts as online (RideProcessor.start; assumed). Nothing sets suspended.
 */
public final class CommandHandlerState {
    /** The driver works (ONLINE, BUSY, BUSY_AVAILABLE_FOR_JOB): the connection is kept dialling. */
    public volatile boolean active;
    /** The command handling is paused: offers are not surfaced as bubbles. */
    public volatile boolean suspended;
}
