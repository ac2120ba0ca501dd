// Stands in for dagger.internal.InstanceFactory under the name app.navigation.ComponentHolder gives
// it: a factory that always hands out the one instance it was made with.
package w30

class InstanceFactory private constructor(instance: Any) : c_2<Any?> {
    private val delegate = dagger.internal.InstanceFactory.create(instance)

    override fun get(): Any? = delegate.get()

    companion object {
        @JvmStatic
        fun of(instance: Any): InstanceFactory = InstanceFactory(instance)
    }
}
