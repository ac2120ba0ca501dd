// The safe-parcel records app.parcel.ParcelCreator kinds 2-5 fill field by field (plain value
// holders with the fields the creator sets).
package records

/** Kind 3: one token (field 1). */
class Single {
    @JvmField
    var token: String? = null
}

/** Kind 4: a record whose fields are all skipped. */
class Blank

/** Kind 2: two texts (fields 1 and 2). */
class TextPair {
    @JvmField
    var first: String? = null

    @JvmField
    var second: String? = null
}

/** Kind 5: a record that carries no values. */
class Empty
