package app.ride.processor;

/**
 * The processor's hold on the server's command handling (RideProcessor.commandHandler), as its two
 * readers use it: while {@link #active}, a network change resumes the connection's reconnection at
 * once (NetworkStateListener; inactive, the reconnection is suspended after a 3-minute timeout), and
 * while {@link #suspended}, no offer bubble is raised (app.notification2.OfferEventHandler). Both start
 * off; whoever drives the command handling sets them.
 */
public final class CommandHandlerState {
    /** The command handling is running: the connection is kept dialling. */
    public volatile boolean active;
    /** The command handling is paused: offers are not surfaced as bubbles. */
    public volatile boolean suspended;
}
