package injection

/**
 * A provider over the tag-17 graph's source (dispatch.TaggedDelegate's tag-16 wrapper of a
 * dispatch.ComponentSource): kinds 0 and 1 are the graph's two source-backed providers, both cached by
 * the graph. Assumed: each hands on the source's value (the only member the source has).
 */
class SourceProvider(private val source: w30.f_2<Any?>, val kind: Int) : w30.f_2<Any?> {
    override fun get(): Any? = source.get()
}
