/*
 * Network callback that, whenever a network's capabilities change, posts a TaskRunnable for the
 * owning ConnectivityMonitor to the monitor's handler, so the follow-up work runs on that
 * handler's thread.
 */
package app.device;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import app.binding.TaskRunnable;

public final class NetworkCapabilityCallback extends ConnectivityManager.NetworkCallback {

    public final ConnectivityMonitor owner;

    public NetworkCapabilityCallback(ConnectivityMonitor owner) {
        this.owner = owner;
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        owner.handler.post(new TaskRunnable(owner, 12));
    }

    /**
     * Matches only networks that offer internet access and have also been validated.
     */
    public static final NetworkRequest NETWORK_REQUEST = new NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED).build();
}
