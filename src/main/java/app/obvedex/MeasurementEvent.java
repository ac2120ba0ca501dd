package app.obvedex;

import android.os.Bundle;

import measurement.MeasurementProxy;

import java.util.Date;

/** An event pushed to the tag engine: its name, parameters, origin, time and passthrough flag. */
public final class MeasurementEvent {
    public final String name;
    public final Bundle params;
    public final String origin;
    public final Date date;
    public final boolean passthrough;
    public final MeasurementProxy proxy;

    public MeasurementEvent(String name, Bundle params, String origin, Date date, boolean passthrough,
            MeasurementProxy proxy) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.date = date;
        this.passthrough = passthrough;
        this.proxy = proxy;
    }
}
