/*
 * Runnable bound to one LocationTask; it reads and changes only that task's locations, bus, active
 * flag and pending-job list.
 */
package app.ui.model;

import java.util.ArrayList;

import app.handlers.MessageBus;
import app.handlers.SendCommand;
import app.model3.Location;
import app.model3.MyLocationNotification;
import app.version.LogLevel;
import wk.LocationTask;

public final class DeferredTask
    implements g50.a_2
{
    public final int kind;
    public final LocationTask target;

    public DeferredTask(LocationTask locationTask, int kind)
    {
        this.kind = kind;
        target = locationTask;
    }

    // kind 0 posts the known location, any other kind delivers and clears the pending jobs
    @Override
    public final void run()
    {
        switch (kind) {
        case 0: {
            LocationTask task = target;
            // Uses currentLocation first and lastKnownLocation second. With neither set, nothing
            // is logged or sent.
            Location location = task.currentLocation;
            if (location == null) {
                location = task.lastKnownLocation;
            }
            if (location != null) {
                task.logger.log(LogLevel.VERBOSE, null, "Post location");
                MessageBus bus = task.messageBus;
                MyLocationNotification notification = new MyLocationNotification(location);
                // The log line is written even when the bus is disconnected; the notification is
                // then dropped, not queued.
                if (bus.isConnected()) {
                    bus.send(new SendCommand(notification));
                }
            }
            return;
        }
        default: {
            LocationTask task = target;
            // active is cleared before delivery. deliver receives the list itself, which may be
            // null, and a non-null list is emptied afterwards, so the same jobs are not handed
            // over again by a later run.
            task.active = false;
            task.deliver(task.handleJobHelper);
            ArrayList pending = task.handleJobHelper;
            if (pending != null) {
                pending.clear();
            }
            return;
        }
        }
    }
}
