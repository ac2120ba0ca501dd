// Stands in for Play services' SafeParcelReader (com.google.android.gms.common.internal.safeparcel)
// under a renamed name: the safe-parcel reads of app.parcel.ParcelCreator, handing on to the served class.
package reader;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelReader {
    private ParcelReader() {
    }

    /** Reads an object header and returns the position where the object ends. */
    public static int readHeader(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    /** Skips the field that {@code header} announces, by its encoded size. */
    public static void skipField(Parcel parcel, int header) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    public static String readString(Parcel parcel, int header) {
        return SafeParcelReader.createString(parcel, header);
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return SafeParcelReader.readBoolean(parcel, header);
    }

    /** Checks that reading stopped exactly at {@code end}, the object's end. */
    public static void finishHeader(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }
}
