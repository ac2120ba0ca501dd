package wiring

/**
 * A provider combining the tag-17 graph's source with another provider's product
 * (dispatch.TaggedDelegate builds kind 9 over the source and SourceProvider 1, not scoped again): its
 * product is the two products as a list, source first. Assumed: [kind] and [scoped] only say which
 * graph entry this is; nothing reads them.
 */
class CompositeProvider(
    val kind: Int,
    private val source: w30.f_2<Any?>,
    private val other: w30.f_2<Any?>,
    val scoped: Boolean
) : w30.f_2<List<Any?>> {
    override fun get(): List<Any?> = listOf(source.get(), other.get())
}
