// parcel.ParcelCreatorDispatcher kinds 16/17: plain value holders with the creator's fields.
package namedvalues

/** The kind of a [NamedStatusRecord] (read by name; no constant is named anywhere: none is written). */
enum class NameKind

/** Kind 16: a name and its number. */
class NamedValue(@JvmField val name: String?, @JvmField val value: Int)

/** Kind 17: a label, a status and a kind. */
class NamedStatusRecord(@JvmField val label: String?, @JvmField val status: String?, @JvmField val kind: NameKind)
