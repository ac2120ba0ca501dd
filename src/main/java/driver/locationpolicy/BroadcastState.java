package driver.locationpolicy;

import binding.Block;
import binding.BubbleState;
import binding.DispatcherStatus;
import app.binding4.Registrar;

import app.connection.ExtendedSessionHandler;

/**
 * Fields are public and stay null until something assigns them after construction.
 */
public final class BroadcastState extends ExtendedSessionHandler {

    public BubbleState mixer;
    public DispatcherStatus filter;
    public Block leftPort;
    public DispatcherStatus secondaryFilter;

    public BroadcastState(Registrar holder) {
        super(holder);
    }
}
