// Stands in for Play services measurement's consent-setting source (shrunk, under a project name): where a
// consent type's setting came from, and the one-character code the consent string writes for it.
package app.analytics2

/** Constants are the ones TaggedDelegate names; their order and codes are assumed. */
enum class ConsentSource(val code: Char) {
    UNSET('0'),
    API('1'),
    MANIFEST('2'),
    INITIALIZATION('3'),
    TCF('4'),
}
