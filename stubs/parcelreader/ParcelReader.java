// Stands in for Play services' SafeParcelReader (com.google.android.gms.common.internal.safeparcel)
// under a renamed name: the safe-parcel reads of parcel.ParcelCreatorDispatcher, handing on to the served class.
package parcelreader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class ParcelReader {
    private ParcelReader() {
    }

    /** Reads an object header and returns the position where the object ends. */
    public static int readObjectHeader(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    /** Checks that reading stopped exactly at {@code end}, the object's end. */
    public static void ensureAtEnd(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    /** Reads the field's size and throws unless it is {@code required} bytes. */
    public static void checkFieldSize(Parcel parcel, int header, int required) {
        int size = SafeParcelReader.readSize(parcel, header);
        if (size != required) {
            throw new SafeParcelReader.ParseException("Expected size " + required + " got " + size
                    + " (0x" + Integer.toHexString(size) + ")", parcel);
        }
    }

    public static String createString(Parcel parcel, int header) {
        return SafeParcelReader.createString(parcel, header);
    }

    public static byte[] createByteArray(Parcel parcel, int header) {
        return SafeParcelReader.createByteArray(parcel, header);
    }

    public static <T extends Parcelable> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createParcelable(parcel, header, creator);
    }

    public static <T> ArrayList<T> createTypedArrayList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedList(parcel, header, creator);
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return SafeParcelReader.readBoolean(parcel, header);
    }

    public static byte readByte(Parcel parcel, int header) {
        return SafeParcelReader.readByte(parcel, header);
    }

    public static int readInt(Parcel parcel, int header) {
        return SafeParcelReader.readInt(parcel, header);
    }

    public static Integer readIntegerObject(Parcel parcel, int header) {
        return SafeParcelReader.readIntegerObject(parcel, header);
    }

    public static float readFloat(Parcel parcel, int header) {
        return SafeParcelReader.readFloat(parcel, header);
    }

    public static Float readFloatObject(Parcel parcel, int header) {
        return SafeParcelReader.readFloatObject(parcel, header);
    }

    public static IBinder readIBinder(Parcel parcel, int header) {
        return SafeParcelReader.readIBinder(parcel, header);
    }
}
