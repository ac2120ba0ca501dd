package app.obvedex;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reading the tag manager's binder calls: typed objects behind a presence flag, and the check
 * that a call carried nothing beyond its arguments.
 */
public final class ParcelUtils {

    /** The class loader for parcelables read by the stubs. */
    public static final ClassLoader classLoader = ParcelUtils.class.getClassLoader();

    private ParcelUtils() {
    }

    /** A typed object written as a presence int (0 = null) followed by its fields. */
    public static Parcelable createTypedObject(Parcel parcel, Parcelable.Creator<? extends Parcelable> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    /** Fails when the parcel holds more data than the call's arguments. */
    public static void enforceNoDataAvail(Parcel parcel) {
        int available = parcel.dataAvail();
        if (available > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + available);
        }
    }
}
