/*
 * Maps each incoming `Block` to a `LocationEvent` that reports a provider's state at the moment of
 * the call. Mode 0 reads whether GPS is enabled. Every other mode reads whether the monitor
 * reports internet capability. The argument is only cast and carries no data into the result.
 */
package app.notifications;

import app.api.LocationEvent;
import app.core2.Block;
import app.device.ConnectivityMonitor;

public final class LocationProviderStateMapper implements g50.h_2 {

    public final int mode;
    public final ConnectivityMonitor provider;

    public LocationProviderStateMapper(ConnectivityMonitor provider, int mode) {
        this.mode = mode;
        this.provider = provider;
    }

    @Override
    public final Object apply_2(Object arg) {
        int mode0 = this.mode;
        Block block = (Block) arg;
        // The returned event reflects the state of the `ConnectivityMonitor` as it is queried now,
        // not any value carried by the block.
        switch (mode0) {
            case 0:
                return ((ConnectivityMonitor) provider).isGpsEnabled() ? LocationEvent.GPS_TURN_ON : LocationEvent.GPS_TURN_OFF;
            default:
                return ((ConnectivityMonitor) provider).hasInternetCapability() ? LocationEvent.NETWORK_TURN_ON : LocationEvent.NETWORK_TURN_OFF;
        }
    }
}
