// Stands in for kotlin-reflect's internal callable classes under the machine names of the app's shrunk
// kotlin-reflect copy (app.reflect.property.*): the served library's own classes, reached with file-level
// suppressions as app.reflect.property.PropertyImpl does. app.ui.base.ThemeColors' CreateKCallableVisitor
// role builds them (visitPropertyDescriptor: mutable or not, by receiver count; visitFunctionDescriptor).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.reflect.property

/** KFunctionImpl: a function or accessor descriptor of a container. */
typealias j0_2 = kotlin.reflect.jvm.internal.KFunctionImpl

/** KMutableProperty0Impl (a var without receivers). */
typealias l0_2 = kotlin.reflect.jvm.internal.KMutableProperty0Impl<Any?>

/** KMutableProperty1Impl (a var with one receiver). */
typealias n0_2 = kotlin.reflect.jvm.internal.KMutableProperty1Impl<Any?, Any?>

/** KMutableProperty2Impl (a var with dispatch and extension receivers). */
typealias p0_2 = kotlin.reflect.jvm.internal.KMutableProperty2Impl<Any?, Any?, Any?>

/** KMutablePropertyNImpl (a var with context receivers). */
typealias r0_2 = kotlin.reflect.jvm.internal.KMutablePropertyNImpl<Any?>

/** KProperty1Impl (a val with one receiver). */
typealias f1_2 = kotlin.reflect.jvm.internal.KProperty1Impl<Any?, Any?>

/** KProperty2Impl (a val with dispatch and extension receivers). */
typealias i1_2 = kotlin.reflect.jvm.internal.KProperty2Impl<Any?, Any?, Any?>

/** KPropertyNImpl (a val with context receivers). */
typealias r1_2 = kotlin.reflect.jvm.internal.KPropertyNImpl<Any?>

/** KotlinReflectionInternalError ("Unsupported property: ..."). */
typealias y1_2 = kotlin.reflect.jvm.internal.KotlinReflectionInternalError
