package mv

/**
 * A text form's registry of its input watchers (the code's mv.f_2, as app.lambdas.TaggedLambda kinds
 * 23/24 use it, the same pattern as the design system's TextField and its `d` map): e = the muting
 * watcher (hv.k) kept per listener, so a text set from code can switch them all off around it.
 */
class f_2 {
    @JvmField
    val e: MutableMap<Any?, Any?> = LinkedHashMap()
}
