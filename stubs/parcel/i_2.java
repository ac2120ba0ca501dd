// Stands in for Play services' GmsClient under a machine name (parcel.i_2), as app.shared.AppWrapper kind 10's
// remote call reads it: n() = getService, the connected service's interface (play-services-base's client is
// not reachable by this name).
package parcel;

import android.os.IInterface;

public abstract class i_2 {
    public abstract IInterface n();
}
