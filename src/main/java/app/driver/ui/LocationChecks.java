package app.driver.ui;

import java.util.EnumSet;
import java.util.Set;

import app.core2.LogDispatcher;
import app.device.ConnectivityMonitor;
import app.permissions.PermissionType;
import app.ride.processor.RideProcessor;
import controller.BaseController;

/**
 * The location checks a screen runs before it goes on (RatingPresenter.checks, DriverMainPresenter.checks):
 * findLocationError gives what is missing, the location permission and/or the location service,
 * as PermissionChecker.collectPermissions reports them, or null when nothing is (the main screen's
 * location check passes then); canProceed is true only then (the rating screen launches its ride
 * flow only so).
 */
public final class LocationChecks {

    public Set<PermissionType> findLocationError(BaseController screen) {
        RideProcessor processor = screen.processor;
        LogDispatcher permissions = processor.getAuthState();
        Set<PermissionType> missing = null;
        if (!permissions.isOnline()) {
            missing = EnumSet.of(PermissionType.LOCATION_PERMISSION);
        }
        ConnectivityMonitor monitor = processor.getUser();
        if (monitor != null && !monitor.isLocationEnabled2()) {
            if (missing == null) {
                missing = EnumSet.noneOf(PermissionType.class);
            }
            missing.add(PermissionType.LOCATION_SERVICE);
        }
        return missing;
    }

    public boolean canProceed(BaseController screen) {
        return findLocationError(screen) == null;
    }
}
