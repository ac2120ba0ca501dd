// A Stripe SDK screen state under its machine name (s20.b_2; Stripe is not served): the data class that
// DispatchSuspendLambda kind 8's reducer rebuilds from the current state (a, b, c, d, e, w kept) and copies
// per event. Twelve fields in declaration order a, b, c, d, e, f, g, h, w, i, j, k
// (w is the ninth, as the constructor's default mask 3808 shows: fields 5-7 and 9-11 take their defaults).
// a(state, f, h, k, mask) is the shrunk copy$default: a clear mask bit takes the new value, for bits 5, 7,
// 11 the passed one, for bits 6, 9, 10 (which no argument carries) true. The field meanings are not shown:
// assumed.
package s20

data class b_2(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Any? = null,
    @JvmField val g: Boolean = false,
    @JvmField val h: Any? = null,
    @JvmField val w: Any?,
    @JvmField val i: Boolean = false,
    @JvmField val j: Boolean = false,
    @JvmField val k: Any? = null,
) {
    /** The constructor with its default mask (3808: every field the caller does not pass keeps its default). */
    constructor(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, w: Any?, @Suppress("UNUSED_PARAMETER") mask: Int) :
        this(a, b, c, d, e, null, false, null, w, false, false, null)

    companion object {
        @JvmStatic
        fun a(state: b_2, f: Any?, h: Any?, k: Any?, mask: Int): b_2 = state.copy(
            f = if (mask and (1 shl 5) == 0) f else state.f,
            g = if (mask and (1 shl 6) == 0) true else state.g,
            h = if (mask and (1 shl 7) == 0) h else state.h,
            i = if (mask and (1 shl 9) == 0) true else state.i,
            j = if (mask and (1 shl 10) == 0) true else state.j,
            k = if (mask and (1 shl 11) == 0) k else state.k,
        )
    }
}
