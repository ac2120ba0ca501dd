// Stands in for kotlin-reflect's old-inference CapturedType under its machine name (u80.a_2): a type
// alias handing on to kotlin-reflect 2.2.21's kotlin.reflect.jvm.internal.impl.resolve.calls.inference.
package u80

typealias a_2 = kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedType
