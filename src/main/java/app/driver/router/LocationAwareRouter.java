/*
 * Extends the base permission check with a GPS requirement: when the base check reports nothing
 * missing and a monitor is given, a disabled GPS adds LOCATION_BY_GPS to the result.
 */
package app.driver.router;

import app.api.DriverStatus;
import app.core2.CommonPaymentError;
import app.device.ConnectivityMonitor;
import app.location.permission.PermissionChecker;
import app.location.permission.PermissionHost;
import app.permissions.PermissionType;
import app.ride.processor.RideProcessor;
import app.websocket.WebSocketClient;

import java.util.HashSet;
import java.util.Set;

public final class LocationAwareRouter extends PermissionChecker {
    public final e50.b_2 disposables = new e50.b_2(0);
    public final WebSocketClient preferences;
    public DriverStatus settings;

    public LocationAwareRouter(PermissionHost permissionHost, RideProcessor rideProcessor, boolean z) {
        super(permissionHost, rideProcessor, z);
        this.preferences = rideProcessor.injector.component.createSyncer();
    }

    @Override
    public final Set collectPermissions(CommonPaymentError commonPaymentError) {
        Set set = super.collectPermissions(commonPaymentError);
        // A non-null base result is returned unchanged, so GPS is checked only when nothing else
        // is missing. The argument must actually be a ConnectivityMonitor or the cast fails.
        if (set != null || commonPaymentError == null) {
            return set;
        }
        HashSet hashSet = new HashSet();
        if (!((ConnectivityMonitor) commonPaymentError).isGpsEnabled()) {
            hashSet.add(PermissionType.LOCATION_BY_GPS);
        }
        // An empty set is turned into null, the same value the base result is tested for above.
        if (hashSet.isEmpty()) {
            return null;
        }
        return hashSet;
    }
}
