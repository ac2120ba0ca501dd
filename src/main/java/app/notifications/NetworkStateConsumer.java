/*
 * Routes stream values to ConnectivityWatcher.setConnected by taskId: task 0 treats any Preloader
 * signal as a disconnect, and other ids map a DriverStatus to connected unless it is OFFLINE.
 */
package app.notifications;

import app.api.DriverStatus;
import rx.Preloader;

public final class NetworkStateConsumer implements g50.f_2 {
    public final int taskId;
    public final ConnectivityWatcher target;

    public NetworkStateConsumer(ConnectivityWatcher watcher, int taskId) {
        this.taskId = taskId;
        this.target = watcher;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.taskId) {
            case 0 -> {
                final Preloader signal = (Preloader) obj;
                this.target.setConnected(false);
            }
            default -> {
                final DriverStatus status = (DriverStatus) obj;
                final ConnectivityWatcher watcher = this.target;
                watcher.getClass();
                // A null status counts as connected, since only OFFLINE compares unequal to false
                // here.
                watcher.setConnected(status != DriverStatus.OFFLINE);
            }
        }
    }
}
