/*
 * Tracks one RideProcessor between attach and detach. attach stores its router, activity tracker
 * and the processor itself and registers attachListener. detach undoes that registration and
 * cancels any pending poll.
 */
package ridestatus;

import app.dispatch5.TaskRunnable;
import app.lifecycle.ActivityTracker;
import app.ride.processor.RideProcessor;
import app.signin.ConnectionListener;
import plugins.Plugin;
import routing.Router;

/**
 * Plugin that follows the connection of one RideProcessor between attach and detach.
 */
public final class RideStatusTracker implements Plugin
{
  /**
   * The same instance must be passed to detachController so detach removes exactly what attach
   * added.
   */
  public final ConnectionListener attachListener = new ConnectionListener(this, 1);
  public RideProcessor orderDispatcher;
  public ActivityTracker profile;
  public Router handler;
  public boolean attached = false;
  /**
   * Posted on the handler with a 3000 or 60000 ms delay by StatusPollTask.
   */
  public final TaskRunnable pollRunnable = new TaskRunnable(this, 15);

  /**
   * Kind 0 shows the no-internet bar, and kind 1 below clears it.
   */
  public final StatusPollTask startPollTask = new StatusPollTask(this, 0);
  public final StatusPollTask stopPollTask = new StatusPollTask(this, 1);

  @Override
  public final void detach(RideProcessor dispatcher)
  {
    // Unregisters the listener and cancels the poll before the fields are nulled, since
    // removeCallbacks needs the handler. A StatusPollTask run after detach would fail on those
    // null fields.
    dispatcher.detachController(attachListener);

    handler.removeCallbacks(pollRunnable);

    this.orderDispatcher = null;
    profile = null;
    this.handler = null;
  }

  @Override
  public final void attach(RideProcessor dispatcher)
  {
    orderDispatcher = dispatcher;
    handler = dispatcher.getRouter();
    profile = (ActivityTracker) dispatcher.activityNavigator;
    // Set to true but never reset in detach.
    attached = true;
    dispatcher.attachController(attachListener);
  }
}
