// Stands in for kotlin-reflect's KotlinBuiltIns under its machine name (k70.i_2): the type
// ClassicTypeSystemContext.getBuiltIns returns (app.core2.DriverBubble's type-checker kind, whose shrunk
// f() is that getter). A type alias handing on to the served kotlin-reflect class.
package k70

typealias i_2 = kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
