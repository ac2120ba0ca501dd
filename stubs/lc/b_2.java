// Stands in for play-services-maps' OnMapReadyCallback (machine name lc.b_2). Implementers name
// onMapReady a(map) and take the map as pw.f_2; onMapReady, which getMapAsync calls, hands on to it.
package lc;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

public interface b_2 extends OnMapReadyCallback {
    @Override
    default void onMapReady(GoogleMap map) {
        a(new pw.f_2(map));
    }

    void a(pw.f_2 map);
}
