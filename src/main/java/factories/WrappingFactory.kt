package factories

/**
 * The tag-17 graph's outer factory (dispatch.TaggedDelegate keeps only this one, cached, kind 16): it hands
 * on the wrapped component provider's product. Assumed: no other work.
 */
class WrappingFactory<T>(private val wrapped: w30.f_2<T>, val kind: Int) : w30.f_2<T> {
    override fun get(): T = wrapped.get()
}
