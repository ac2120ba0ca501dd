// Stands in for Play services' ModuleInstallRequest (the module-install API of play-services-base
// 18.2+, not served here: only up to 18.1.0 resolves). TypeSwitchAdapter kind 18 keeps nothing of it;
// app.shared.AppWrapper kind 10 writes it into the install call's parcel: the modules asked for are not
// shown by any caller, so it is written as an empty module list (assumed).
package kb;

import android.os.Parcel;
import android.os.Parcelable;

public final class b_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(0);
    }
}
