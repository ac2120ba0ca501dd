/*
 * Adapts the shared PermissionChecker to the location permission screen. It keeps the fragment
 * passed as host, and requiresOnlyLocation reads that fragment's processor. requiresOnlyLocation
 * holds only when the base check passes and the auth state classifies LOCATION as exactly 1.
 * collectPermissions adds a LOCATION_BY_GPS requirement when the base returns null and the device
 * reports GPS off.
 */
package app.driver.ui;

import app.core2.CommonPaymentError;
import app.core2.PermissionKind;
import app.device.ConnectivityMonitor;
import app.location.permission.PermissionChecker;
import app.permissions.PermissionType;
import app.ride.processor.RideProcessor;

import java.util.HashSet;
import java.util.Set;

public final class LocationPermissionChecker extends PermissionChecker {
    public final LocationPermissionFragment owner;

    public LocationPermissionChecker(
            LocationPermissionFragment host, LocationPermissionFragment session, RideProcessor rideProcessor) {
        // The session fragment goes to the base checker and the host becomes owner; the true flag
        // is passed to the base unchanged.
        super(session, rideProcessor, true);
        owner = host;
    }

    @Override
    public final boolean requiresOnlyLocation(Set set) {
        return super.requiresOnlyLocation(set) && owner.processor.getAuthState().classify(
                PermissionKind.LOCATION) == 1;
    }

    @Override
    public final Set collectPermissions(CommonPaymentError deviceState) {
        Set either = super.collectPermissions(deviceState);
        // Without GPS the location permission alone is not enough
        if (either == null && deviceState != null && !((ConnectivityMonitor) deviceState)
                .isGpsEnabled()) {
            either = new HashSet();
            either.add(PermissionType.LOCATION_BY_GPS);
        }
        return either;
    }
}
