// Stands in for the Kotlin reflection runtime's view of a Java class (the app's shrunk copy of that runtime;
// package named by its caller, support.DelegateAdapter): type is the class, qualifiedName its full name
// (null for a local or anonymous class, which has none), shortName its simple name.
package javaclass

class JavaClassRef(@JvmField val type: Class<*>) {
    fun qualifiedName(): QualifiedName? = type.canonicalName?.let { QualifiedName(it) }

    fun shortName(): String = type.simpleName
}

/** A class's full name; packageName is the part before its last dot, "" for the default package. */
data class QualifiedName(val name: String) {
    fun packageName(): String = name.substringBeforeLast('.', "")
}
