// Stands in for the Kotlin reflection runtime's class descriptor and the scope of its inner classes (the
// app's shrunk copy of that runtime; package named by its caller, support.DelegateAdapter): memberScope
// finds a nested classifier by its short name, null where there is none.
package descriptors

import lookup.LookupSource

interface ResolvedClass {
    fun memberScope(): MemberScope?

    interface MemberScope {
        fun findClassifier(name: String, source: LookupSource): Any?
    }
}
