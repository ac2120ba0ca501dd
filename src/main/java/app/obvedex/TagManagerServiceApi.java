package app.obvedex;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The tag manager service's calls, as {@link TagManagerService} unpacks them from its binder
 * (codes 1/2 load, 3 clear, 101 push, 102 refresh): load a container (the callback told when it is
 * loaded, or none), push an event, refresh the loaded containers, clear the cache.
 */
public interface TagManagerServiceApi extends IInterface {
    void pushEvent(String name, Bundle bundle, String origin, long date, boolean flag) throws RemoteException;

    void loadContainer(String containerId, String containerVersion, String containerHash, ContainerLoadCallback callback) throws RemoteException;

    void refreshContainers() throws RemoteException;

    void clearCache() throws RemoteException;
}
