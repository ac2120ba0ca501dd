// Stands in for Play services' location client under a machine name (zb.h_2; the library's internal GmsClient
// subclass): i() = its connected service's available features, n() = the connected service interface, B = the
// listener transports by listener key (app.shared.AppWrapper's location kind reuses or inserts them under B's lock).
package zb;

import android.os.IInterface;

import com.google.android.gms.common.Feature;

import java.util.HashMap;
import java.util.Map;

public class h_2 {
    public final Map<Object, Object> B = new HashMap<>();
    private final IInterface service;
    private final Feature[] features;

    public h_2(IInterface service, Feature[] features) {
        this.service = service;
        this.features = features;
    }

    public Feature[] i() {
        return features;
    }

    public IInterface n() {
        return service;
    }
}
