package core

/**
 * The tag-17 graph's component provider (dispatch.TaggedDelegate builds kind 9 over the composite
 * provider, SourceProvider 0 and the source): its product is the three products as a list, in argument
 * order. Assumed: [kind] and [scoped] only say which graph entry this is; nothing reads them.
 */
class ComponentProvider(
    private val composite: w30.f_2<*>,
    private val second: w30.f_2<*>,
    private val source: w30.f_2<*>,
    val kind: Int,
    val scoped: Boolean
) : w30.f_2<List<Any?>> {
    override fun get(): List<Any?> = listOf(composite.get(), second.get(), source.get())
}
