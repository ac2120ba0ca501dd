// Stands in, as h70.c1_2, for the app's KProperty0Impl copy (app.reflect.property.PropertyImpl, a val
// without receivers): what app.ui.base.ThemeColors' CreateKCallableVisitor role builds its callables in.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package h70

typealias c1_2 = app.reflect.property.PropertyImpl<Any?>
