// Stands in for kotlin-reflect's type-system markers under their machine names (package l90):
// type aliases handing on to kotlin-reflect 2.2.21's kotlin.reflect.jvm.internal.impl.types.model.
package l90

typealias a_2 = kotlin.reflect.jvm.internal.impl.types.model.ArgumentList
typealias b_2 = kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus
typealias c_2 = kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker
typealias d_2 = kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
typealias e_2 = kotlin.reflect.jvm.internal.impl.types.model.RigidTypeMarker
typealias f_2 = kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
typealias g_2 = kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker
typealias h_2 = kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker
typealias j_2 = kotlin.reflect.jvm.internal.impl.types.model.TypeVariance
