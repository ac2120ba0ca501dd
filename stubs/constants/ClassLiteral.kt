// The Kotlin reflection runtime's class-literal annotation value under a renamed name (package
// `constants`): the class id and its array nesting.
package constants

import names.ClassRef

data class ClassLiteral(@JvmField val classId: ClassRef, @JvmField val arrayNestedness: Int)
