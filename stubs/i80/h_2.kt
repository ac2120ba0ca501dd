// Stands in for kotlin-reflect's NotNullTypeParameter under its machine name (i80.h_2): a type alias
// handing on to kotlin-reflect 2.2.21's kotlin.reflect.jvm.internal.impl.types.NotNullTypeParameter.
package i80

typealias h_2 = kotlin.reflect.jvm.internal.impl.types.NotNullTypeParameter
