@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.reflect.property

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl as DeclarationContainer
import kotlin.reflect.jvm.internal.KPropertyImpl as PropertyBase
import kotlin.reflect.KProperty0 as ReadableProperty

@Suppress("UNCHECKED_CAST")
open class PropertyImpl<out V> : PropertyBase<V>, ReadableProperty<V> {

    @Suppress("NOTHING_TO_INLINE")
    private inline fun getterImpl() = PropertyGetterImpl<V>(this)

    @JvmField
    val lazyDelegate: Lazy<*>

    /**
     * callable, getGetter and get all use the same lazily built getter.
     */
    override val getter: PropertyGetterImpl<V>
        get() = lazyDelegate.value as PropertyGetterImpl<V>

    constructor(container: DeclarationContainer, descriptor: PropertyDescriptor) : super(container, descriptor) {
        // PUBLICATION mode: concurrent first access may build several getters, but all readers
        // then see the single one that was stored.
        val mode = LazyThreadSafetyMode.PUBLICATION
        lazyDelegate = lazy(mode) { getterImpl() }
        // A second lazy value is created but never read.
        lazy(mode) { get() }
    }

    constructor(container: DeclarationContainer, name: String, signature: String, boundReceiver: Any?) : super(container, name, signature, boundReceiver) {
        val mode = LazyThreadSafetyMode.PUBLICATION
        lazyDelegate = lazy(mode) { getterImpl() }
        // A second lazy value is created but never read.
        lazy(mode) { get() }
    }

    /**
     * get routes through the getter's call rather than reading a stored value, so each read is
     * computed again.
     */
    override fun get(): V = (lazyDelegate.value as PropertyGetterImpl<V>).call()
    override operator fun invoke(): V = get()

    /** KProperty0's delegate (the shrinker dropped it here): the value of the property's delegate field, as the library reads it. */
    override fun getDelegate(): Any? = getDelegateImpl(computeDelegateSource(), null, null)
}
