// Stands in for the Kotlin reflection runtime's package fragment provider (the app's shrunk copy of that
// runtime; package named by its callers, support.DelegateAdapter and dispatch.TaggedDelegate):
// fragmentsFor(packageName) gives the fragments of one package, each with the components whose class
// resolver turns a Java class of that package into its descriptor (null where it has none).
package fragments

import descriptors.ResolvedClass
import javaclass.JavaClassRef

interface FragmentProvider {
    fun fragmentsFor(packageName: String): List<Fragment>

    interface Fragment {
        val components: Components
    }

    interface Components {
        val classResolver: ClassResolver
    }

    interface ClassResolver {
        fun resolveClass(shortName: String, javaClass: JavaClassRef): ResolvedClass?
    }
}
