// Stands in for kotlin-reflect's ReadKotlinClassHeaderAnnotationVisitor.CollectStringArrayAnnotationVisitor
// subclasses (the served ones are package-private and bound to the served header reader, so dispatch
// .TaggedDelegate's argument visitor cannot use them): collects an annotation's string-array argument.
// Kind 2 = the serialized-IR argument ("b"), as KotlinSerializedIrArgumentVisitor's collector.
package arrayvisitors

import binaryclass.ArgumentVisitor
import binaryclass.ArrayArgumentVisitor

class ArrayCollector(@JvmField val owner: ArgumentVisitor, @JvmField val kind: Int) : ArrayArgumentVisitor {
    private val strings = ArrayList<String>()

    /** The collected strings once [visitEnd] has run; null before. */
    @JvmField
    var result: Array<String>? = null

    fun visit(value: Any?) {
        if (value is String) strings.add(value)
    }

    fun visitEnd() {
        result = strings.toTypedArray()
    }
}
