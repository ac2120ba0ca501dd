// Stands in for Play services' SafeParcelWriter (com.google.android.gms.common.internal.safeparcel)
// under a renamed name: the field-header writes of a safe parcel, handing on to the served class.
package app.serial;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelWriter {
    private ParcelWriter() {
    }

    /**
     * Opens an object of the given header id with its size left open; returns the position that
     * {@link #writeEnd} patches the size in from.
     */
    public static int writeStart(Parcel parcel, int headerId) {
        parcel.writeInt(0xFFFF0000 | headerId);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** The header of field {@code id} whose value of {@code size} bytes the caller writes next. */
    public static void writeFieldHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    /** Field {@code id} as a string; a null string writes no field. */
    public static void writeStringField(Parcel parcel, int id, String value) {
        SafeParcelWriter.writeString(parcel, id, value, false);
    }

    /** Field {@code id} as a long; a null value writes no field. */
    public static void writeLongObjectField(Parcel parcel, int id, Long value) {
        SafeParcelWriter.writeLongObject(parcel, id, value, false);
    }

    /** Patches the object's size into the header that {@link #writeStart} left open. */
    public static void writeEnd(Parcel parcel, int headerPosition) {
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
