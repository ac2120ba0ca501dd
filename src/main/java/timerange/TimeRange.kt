package timerange

/** parcel.ParcelCreatorDispatcher kind 15: a start and an end time (not checked against each other). */
class TimeRange(@JvmField val start: Long, @JvmField val end: Long)
