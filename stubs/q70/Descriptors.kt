// Stands in for kotlin-reflect's descriptor interfaces under machine names (q70.*), the ones
// app.ui.base.ThemeColors' CreateKCallableVisitor role (n70.n_2) visits: the served library's own types.
// Which accessor or constructor descriptor is h0_2, i0_2 or h_2 is assumed (all three route to the
// function-descriptor visit alike).
package q70

typealias g0_2 = kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor

typealias h0_2 = kotlin.reflect.jvm.internal.impl.descriptors.PropertyGetterDescriptor

typealias i0_2 = kotlin.reflect.jvm.internal.impl.descriptors.PropertySetterDescriptor

typealias h_2 = kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
