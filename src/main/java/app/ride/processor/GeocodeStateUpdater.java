/*
 * Recomputes whether geocoding may be used and writes the answer into the GeocodeSettings provider
 * held by the ride repository's geocoding service. Kind 0 does nothing; any other kind reads the
 * platform geo services allowed in the session's driver profile and checks that GEOCODE is among
 * them. The settings object is shared, and each run overwrites its enabled flag.
 */
package app.ride.processor;

import app.api.DriverProfileExtra;
import app.core4.ListMerger;
import app.driver.core.GeocodingService;
import app.model3.MapsServiceType;
import geocoding.GeocodeSettings;
import rides.RideRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;

public final class GeocodeStateUpdater implements Runnable {
    public final RideProcessor owner;
    public final int kind;

    public GeocodeStateUpdater(RideProcessor rideProcessor, int n) {
        this.kind = n;
        this.owner = rideProcessor;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Kind 0 leaves the settings exactly as they are.
                return;
            }
            default: {
                RideProcessor rideProcessor = owner;
                RideRepository rideRepository = rideProcessor.rideRepository;
                ArrayList allowedServices = ((DriverProfileExtra) rideProcessor.session.driverProfile).usePlatformGeoServices;
                // Only GEOCODE is required, yet the check below works for a list of any length.
                Collection requiredServices = Arrays.asList(new MapsServiceType[]{MapsServiceType.GEOCODE});
                // geocoding is enabled only when every required service is allowed
                boolean enabled;
                if (ListMerger.isEmpty(requiredServices)) {
                    enabled = true;
                } else if (ListMerger.isEmpty(allowedServices)) {
                    enabled = false;
                } else {
                    // Copying the allowed list into a set makes each membership test a hash
                    // lookup. For example, an allowed list holding GEOCODE keeps enabled true.
                    HashSet allowedSet = new HashSet<>(allowedServices);
                    enabled = true;
                    // The loop stops at the first required service that is missing from the
                    // allowed set, and that leaves enabled false.
                    for (Object service : requiredServices) {
                        if (!allowedSet.contains(service)) {
                            enabled = false;
                            break;
                        }
                    }
                }
                ((GeocodeSettings) ((GeocodingService) rideRepository.service).provider).enabled = enabled;
                return;
            }
        }
    }
}
