// Stands in for Play services' SafeParcelReader (com.google.android.gms.common.internal.safeparcel)
// under a renamed name: the safe-parcel reads of app.analytics2.ParcelCreator, handing on to the served class.
package app.util;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class ParcelReader {
    private ParcelReader() {
    }

    /** Reads an object header and returns the position where the object ends. */
    public static int beginObjectHeader(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    /** Checks that reading stopped exactly at {@code end}, the object's end. */
    public static void finishObjectHeader(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    /** The size in bytes of the field that {@code header} announces. */
    public static int readSizeHeader(Parcel parcel, int header) {
        return SafeParcelReader.readSize(parcel, header);
    }

    /** Throws when a field's size is not the {@code expected} size of its value. */
    public static void validateFieldSize(Parcel parcel, int size, int expected) {
        if (size != expected) {
            throw new SafeParcelReader.ParseException("Expected size " + expected + " got " + size
                    + " (0x" + Integer.toHexString(size) + ")", parcel);
        }
    }

    public static String readStringField(Parcel parcel, int header) {
        return SafeParcelReader.createString(parcel, header);
    }

    public static long readLongField(Parcel parcel, int header) {
        return SafeParcelReader.readLong(parcel, header);
    }

    public static Long readLongObjectField(Parcel parcel, int header) {
        return SafeParcelReader.readLongObject(parcel, header);
    }

    public static int readIntField(Parcel parcel, int header) {
        return SafeParcelReader.readInt(parcel, header);
    }

    public static Float readFloatObjectField(Parcel parcel, int header) {
        return SafeParcelReader.readFloatObject(parcel, header);
    }

    public static boolean readBooleanField(Parcel parcel, int header) {
        return SafeParcelReader.readBoolean(parcel, header);
    }

    public static byte[] readByteArrayField(Parcel parcel, int header) {
        return SafeParcelReader.createByteArray(parcel, header);
    }

    public static Bundle readBundleField(Parcel parcel, int header) {
        return SafeParcelReader.createBundle(parcel, header);
    }

    /** A list of strings; null when the field is empty. */
    public static ArrayList<String> readListField(Parcel parcel, int header) {
        return SafeParcelReader.createStringList(parcel, header);
    }

    /** A list written with Parcel.writeList, its elements loaded by this class's loader. */
    public static <T> ArrayList<T> readArrayListField(Parcel parcel, int header) {
        ArrayList<T> list = new ArrayList<>();
        SafeParcelReader.readList(parcel, header, list, ParcelReader.class.getClassLoader());
        return list;
    }

    public static <T> ArrayList<T> readParcelableListField(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedList(parcel, header, creator);
    }
}
