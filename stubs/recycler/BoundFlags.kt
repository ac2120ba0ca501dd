// Stands in for a list layout's view-bounds check (package `recycler`): the parent's start/end and
// a child's start/end, compared under a set of flags. Each comparison (child start or end against
// parent start or end) sets one 3-bit group: bit 0 greater, bit 1 equal, bit 2 less; groups at
// shifts 0 (child start vs parent start), 4 (child start vs parent end), 8 (child end vs parent
// start) and 12 (child end vs parent end). boundsMatch is true when every group the flags name
// holds the comparison's outcome.
package recycler

class BoundFlags {
    @JvmField var flags = 0
    @JvmField var rvStart = 0
    @JvmField var rvEnd = 0
    @JvmField var childStart = 0
    @JvmField var childEnd = 0

    private fun compare(x: Int, y: Int): Int = if (x > y) 1 else if (x == y) 2 else 4

    fun boundsMatch(): Boolean {
        if (flags and 7 != 0 && flags and (compare(childStart, rvStart) shl 0) == 0) return false
        if (flags and 0x70 != 0 && flags and (compare(childStart, rvEnd) shl 4) == 0) return false
        if (flags and 0x700 != 0 && flags and (compare(childEnd, rvStart) shl 8) == 0) return false
        if (flags and 0x7000 != 0 && flags and (compare(childEnd, rvEnd) shl 12) == 0) return false
        return true
    }
}
