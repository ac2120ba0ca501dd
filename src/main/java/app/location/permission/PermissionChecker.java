/*
 * Works out which location permissions are missing and drives a host screen to request them.
 * collectPermissions builds the missing set from permissionStore's online state and the device's
 * location-service flag. refresh compares that set with the last one the host accepted, disables
 * the host when needed, and then either schedules a PermissionTask to request the location
 * permission or asks the host to apply the set. PermissionTask calls back into refresh, so
 * locationEnabled and grantedPermissions are state the two classes share.
 */
package app.location.permission;

import app.core2.CommonPaymentError;
import app.core2.LogDispatcher;
import app.core2.PermissionKind;
import app.core4.ListMerger;
import app.device.ConnectivityMonitor;
import app.driver.state.ActionValueSupplier;
import app.driver.ui.BaseSettingsFragment;
import app.permissions.PermissionType;
import app.ride.processor.RideProcessor;

import java.util.HashSet;
import java.util.Set;

public abstract class PermissionChecker {
    /**
     * Last set the host accepted through apply; null when nothing was accepted or after refresh's
     * reset branch, which makes the next check react again.
     */
    public Set<PermissionType> grantedPermissions;
    public final RideProcessor locationManager;
    public final boolean backgroundRequired;
    public final LogDispatcher permissionStore;
    /**
     * Set to true by PermissionTask kind 0 before it submits the location request; from then on
     * refresh stops scheduling that request and does not apply a set holding only
     * LOCATION_PERMISSION.
     */
    public boolean locationEnabled;
    public final BaseSettingsFragment host;
    public boolean firstCheck = true;
    /**
     * Passed through to PermissionHost.apply; nothing here changes it.
     */
    public boolean forceRequest;

    /**
     * The host must be a BaseSettingsFragment that also implements PermissionHost, because it is
     * stored as one type and cast back to the other in refresh.
     */
    public PermissionChecker(PermissionHost permissionHost, RideProcessor locationManager, boolean z) {
        this.host = (BaseSettingsFragment) permissionHost;
        this.locationManager = locationManager;
        this.permissionStore = locationManager.getAuthState();
        this.backgroundRequired = z;
    }

    /**
     * Example: {LOCATION_PERMISSION} with locationEnabled true gives true; adding
     * LOCATION_SERVICE, or locationEnabled false, gives false.
     */
    public boolean requiresOnlyLocation(Set<PermissionType> permissionTypes) {
        return permissionTypes.size() == 1 && permissionTypes.contains(PermissionType.LOCATION_PERMISSION) && this.locationEnabled;
    }

    /**
     * Returns null when the store is online and the argument is null or reports location enabled;
     * a non-null argument must be a ConnectivityMonitor.
     */
    public Set<PermissionType> collectPermissions(CommonPaymentError commonPaymentError) {
        Set<PermissionType> set = null;
        if (!this.permissionStore.isOnline()) {
            set = new HashSet<>();
            set.add(PermissionType.LOCATION_PERMISSION);
        }
        if (commonPaymentError != null && !((ConnectivityMonitor) commonPaymentError).isLocationEnabled2()) {
            // Gets the set from ListMerger.orElseGet, using the set built so far and a supplier,
            // then adds LOCATION_SERVICE to it.
            Set<PermissionType> permissionTypes = (Set) ListMerger.orElseGet(set, new ActionValueSupplier(10));
            permissionTypes.add(PermissionType.LOCATION_SERVICE);
            return permissionTypes;
        }
        return set;
    }

    public final void refresh(boolean z) {
        PermissionHost baseSettingsFragment = (PermissionHost) this.host;
        // Checks only while firstCheck is set or when z is true; otherwise the else branch drops
        // the accepted set and disables the host.
        if (this.firstCheck || z) {
            Set<PermissionType> collectPermissions = collectPermissions(this.locationManager.getUser());
            // Acts only when the missing set differs from the accepted one or the host is
            // disabled; an unchanged set on an enabled host leaves everything as it is.
            if (this.grantedPermissions == null || !this.grantedPermissions.equals(collectPermissions) || !baseSettingsFragment.isEnabled()) {
                // Disables the host when nothing is missing, or when the host is still enabled
                // before a new set is handled.
                if (collectPermissions == null || baseSettingsFragment.isEnabled()) {
                    baseSettingsFragment.disable();
                }
                if (collectPermissions != null) {
                    // In background mode the location permission is requested first, and only
                    // once, unless classify returns 4 for LOCATION.
                    if (this.backgroundRequired && !this.locationEnabled && collectPermissions.contains(PermissionType.LOCATION_PERMISSION) && this.permissionStore.classify(PermissionKind.LOCATION) != 4) {
                        baseSettingsFragment.schedule(new PermissionTask(this, 0));
                    } else if (!requiresOnlyLocation(collectPermissions) && baseSettingsFragment.apply(collectPermissions, this.forceRequest)) {
                        this.grantedPermissions = collectPermissions;
                    }
                }
            }
        } else {
            this.grantedPermissions = null;
            baseSettingsFragment.disable();
        }
    }
}
