// Stands in for the two sort keys of Compose ui's scroll-capture search under the renamer's name
// (scrollcapture.CandidateSelectors): primary = a candidate's depth, secondary = its viewport's height
// (app.support.ContentInfoCompat sorts the candidates by them and takes the last: deepest, then tallest).
package scrollcapture

object CandidateSelectors {
    @JvmField
    val primary: (ScrollCandidate?) -> Comparable<*>? = { it?.depth }

    @JvmField
    val secondary: (ScrollCandidate?) -> Comparable<*>? = { it?.viewportBounds?.height }
}
