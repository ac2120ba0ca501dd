package app.obvedex;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Told when a container load that a caller asked for has finished (loaded false when it failed).
 */
public interface ContainerLoadCallback extends IInterface {
    void onContainerLoaded(String containerId, boolean loaded) throws RemoteException;
}
