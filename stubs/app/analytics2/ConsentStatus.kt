// Stands in for Play services measurement's consent status (shrunk, under a project name): the value
// one consent type holds, and the one-character code a stored consent string writes for it.
package app.analytics2

/** UNINITIALIZED is the one constant app.wrap.ViewDelegate names; the others and their codes are assumed. */
enum class ConsentStatus(val code: Char) {
    UNINITIALIZED('-'),
    POLICY('+'),
    DENIED('0'),
    GRANTED('1'),
}

/** Reads a status back from its code; an unknown code is UNINITIALIZED. */
object StatusFactory {
    @JvmStatic
    fun fromChar(code: Char): ConsentStatus = ConsentStatus.values().firstOrNull { it.code == code } ?: ConsentStatus.UNINITIALIZED
}
