package e9;

import java.util.TimeZone;

/**
 * Time shifted into a zone given by its offset from UTC (IncomingOfferFragment's start time: the
 * settings' base time in the driver profile's zone, timeZoneOffset). Done as RideWrapper.getTotalTime
 * shifts an order's times: the zone's offset added and this device's own zone offset at that moment
 * taken off, so a device-zone formatter shows the time as it reads in that zone. A missing offset
 * counts as 0 (UTC), as there.
 */
public final class TimeOffsets {
    private TimeOffsets() {
    }

    public static long shift(long time, Long zoneOffset) {
        long offset = zoneOffset != null ? zoneOffset : 0L;
        return (time + offset) - TimeZone.getDefault().getOffset(time);
    }
}
