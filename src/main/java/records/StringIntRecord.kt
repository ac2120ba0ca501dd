package records

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import parcel.ParcelCreatorDispatcher

/**
 * parcel.ParcelCreatorDispatcher kind 1, a safe-parcel record of four texts (fields 1-4) and two
 * numbers (fields 6, 7); the items of its kind 0 (as items.ParcelableItem, read through this CREATOR).
 */
class StringIntRecord(
    @JvmField val first: String?,
    @JvmField val second: String?,
    @JvmField val third: String?,
    @JvmField val fourth: String?,
    @JvmField val firstNumber: Int,
    @JvmField val secondNumber: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    // A null text is left out (as the served writer does with writeNull false).
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val start = SafeParcelWriter.beginObjectHeader(dest)
        if (first != null) SafeParcelWriter.writeString(dest, 1, first, false)
        if (second != null) SafeParcelWriter.writeString(dest, 2, second, false)
        if (third != null) SafeParcelWriter.writeString(dest, 3, third, false)
        if (fourth != null) SafeParcelWriter.writeString(dest, 4, fourth, false)
        SafeParcelWriter.writeInt(dest, 6, firstNumber)
        SafeParcelWriter.writeInt(dest, 7, secondNumber)
        SafeParcelWriter.finishObjectHeader(dest, start)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<StringIntRecord> = ParcelCreatorDispatcher(1) as Parcelable.Creator<StringIntRecord>
    }
}
