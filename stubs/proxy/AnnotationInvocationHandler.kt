// Stands in for kotlin-reflect's annotation-instance proxy handler (the invocation handler of
// createAnnotationInstance, an anonymous class in the library) under the renamer's name
// (proxy.AnnotationInvocationHandler; com.bumptech.glide.f_2.f): annotationType, toString and hashCode
// from the given values, equals by annotation class and element values (arrays by content), each
// element method its value.
package proxy

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.util.Arrays
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError

class AnnotationInvocationHandler(
    private val annotationClass: Class<*>,
    private val values: Map<String, Any>,
    private val toStringValue: Lazy<String>,
    private val hashCodeValue: Lazy<Int>,
    private val methods: List<Method>
) : InvocationHandler {

    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
        val name = method.name
        return when {
            name == "annotationType" -> annotationClass
            name == "toString" -> toStringValue.value
            name == "hashCode" -> hashCodeValue.value
            name == "equals" && args?.size == 1 -> equalsTo(args[0])
            values.containsKey(name) -> values[name]
            else -> throw KotlinReflectionInternalError("Method is not supported: $method (args: ${args.orEmpty().toList()})")
        }
    }

    private fun equalsTo(other: Any?): Boolean {
        if (other !is Annotation || !annotationClass.isInstance(other)) return false
        return methods.all { method ->
            val ours = values[method.name]
            val theirs = method.invoke(other)
            when (ours) {
                is BooleanArray -> Arrays.equals(ours, theirs as BooleanArray)
                is CharArray -> Arrays.equals(ours, theirs as CharArray)
                is ByteArray -> Arrays.equals(ours, theirs as ByteArray)
                is ShortArray -> Arrays.equals(ours, theirs as ShortArray)
                is IntArray -> Arrays.equals(ours, theirs as IntArray)
                is FloatArray -> Arrays.equals(ours, theirs as FloatArray)
                is LongArray -> Arrays.equals(ours, theirs as LongArray)
                is DoubleArray -> Arrays.equals(ours, theirs as DoubleArray)
                is Array<*> -> Arrays.equals(ours, theirs as Array<*>)
                else -> ours == theirs
            }
        }
    }
}
