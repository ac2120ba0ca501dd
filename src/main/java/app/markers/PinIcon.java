package app.markers;

import com.movi.taxi.partner.R;

/**
 * The lettered waypoint pins: A marks the pickup, B the drop-off (as the job rows and the map's
 * waypoint markers use them).
 */
public enum PinIcon {
    A(R.drawable.ic_pin_pickup),
    B(R.drawable.ic_pin_dropoff);

    public final int drawableRes;

    PinIcon(int drawableRes) {
        this.drawableRes = drawableRes;
    }
}
