package items

/** app.parcel.ParcelCreator kind 12: a number and three texts (the number is written last). */
class Entry(
    @JvmField val number: Long,
    @JvmField val first: String?,
    @JvmField val second: String?,
    @JvmField val third: String?
)
