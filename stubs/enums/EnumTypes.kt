// kotlinx.serialization's enum serializer and enum descriptor under renamed names (package `enums`), as
// app.dispatch3.DispatchFunction kind 5 (the serializer's lazy descriptor) uses them: the serializer's
// constants and the descriptor set in place of the built one; the descriptor (the library's internal
// EnumDescriptor) is of kind ENUM with one object element per constant, added in order.
package enums

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

class EnumTypeSerializer<T : Enum<T>>(@JvmField val values: Array<T>) {
    @JvmField
    var overriddenDescriptor: SerialDescriptor? = null
}

@OptIn(InternalSerializationApi::class, kotlinx.serialization.SealedSerializationApi::class)
class EnumTypeDescriptor(override val serialName: String, override val elementsCount: Int) : SerialDescriptor {
    private val names = ArrayList<String>(elementsCount)
    private val optional = ArrayList<Boolean>(elementsCount)

    override val kind: SerialKind = SerialKind.ENUM

    fun addElement(name: String, isOptional: Boolean) {
        names.add(name)
        optional.add(isOptional)
    }

    override fun getElementName(index: Int): String = names[index]

    override fun getElementIndex(name: String): Int = names.indexOf(name)

    override fun getElementAnnotations(index: Int): List<Annotation> = emptyList()

    override fun getElementDescriptor(index: Int): SerialDescriptor =
        buildSerialDescriptor("$serialName.${names[index]}", StructureKind.OBJECT)

    override fun isElementOptional(index: Int): Boolean = optional[index]

    override fun toString(): String = names.joinToString(", ", "$serialName(", ")")
}
