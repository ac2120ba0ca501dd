package parcel

import records.StringIntRecord

/** parcel.ParcelCreatorDispatcher kind 0 (safe-parcel fields 1-4): its items, a flag and two texts. */
class Callback(
    @JvmField val items: List<StringIntRecord>?,
    @JvmField val isDebug: Boolean,
    @JvmField val firstText: String?,
    @JvmField val secondText: String?
)
