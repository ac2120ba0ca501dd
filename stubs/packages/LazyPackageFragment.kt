// Stands in for kotlin-reflect's LazyJavaPackageFragment under the name dispatch.TaggedDelegate gives it (its
// tag-14 source element, KotlinJvmBinaryPackageSourceElement: the fragment and its binary classes' names).
// A type alias of the served class.
package packages

typealias LazyPackageFragment = kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment
