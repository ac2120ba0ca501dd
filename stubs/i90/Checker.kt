// Stands in for kotlin-reflect's classic type checker names under their machine names (package i90):
// type aliases handing on to kotlin-reflect 2.2.21's kotlin.reflect.jvm.internal.impl.types.checker.
package i90

typealias c_2 = kotlin.reflect.jvm.internal.impl.types.checker.ClassicTypeSystemContext
typealias d_2 = kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker.TypeConstructorEquality
typealias j_2 = kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor
