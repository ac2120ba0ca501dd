// Stands in for kotlinx.serialization-json's deferred descriptor under its machine name (la0.q_2; the
// library's own `defer` is private to it): a SerialDescriptor that builds the real one on first use
// from the given function and answers for it, so element descriptors that refer to each other can be
// declared before they exist (app.core.DispatchFunction kind 27, the JsonElement descriptor's
// elements, each from an app.factory.ProviderFactory kind 21-25).
package la0

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

@OptIn(ExperimentalSerializationApi::class, SealedSerializationApi::class)
class q_2(deferred: Function0<Any?>) : SerialDescriptor {
    private val original: SerialDescriptor by lazy { deferred.invoke() as SerialDescriptor }

    override val serialName: String
        get() = original.serialName
    override val kind: SerialKind
        get() = original.kind
    override val elementsCount: Int
        get() = original.elementsCount

    override fun getElementName(index: Int): String = original.getElementName(index)
    override fun getElementIndex(name: String): Int = original.getElementIndex(name)
    override fun getElementAnnotations(index: Int): List<Annotation> = original.getElementAnnotations(index)
    override fun getElementDescriptor(index: Int): SerialDescriptor = original.getElementDescriptor(index)
    override fun isElementOptional(index: Int): Boolean = original.isElementOptional(index)
}
