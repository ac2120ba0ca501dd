// Stands in for play-services-maps' GoogleMap under its machine name pw.f_2 (GoogleMap is final, so
// this wraps it). v(enabled) turns the user's map controls on or off: the map's gestures, as
// mapui.ScreenHost applies its gesturesEnabled (assumed: no call site names the shrunk setter).
package pw;

import com.google.android.gms.maps.GoogleMap;

public final class f_2 {
    public final GoogleMap map;

    public f_2(GoogleMap map) {
        this.map = map;
    }

    public void v(boolean enabled) {
        map.getUiSettings().setAllGesturesEnabled(enabled);
    }
}
