// Stands in for kotlin-reflect's DeclarationDescriptorVisitor under the machine name n70.n_2, as the shrunk
// app keeps it: only the visits its one implementer (app.ui.base.ThemeColors' CreateKCallableVisitor role)
// answers, under their shrunk names. h / o / t = the property getter, constructor and property setter
// visits (routed to k), k = visitFunctionDescriptor, l = visitPropertyDescriptor.
package n70

import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyGetterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertySetterDescriptor

interface n_2<R, D> {
    fun h(descriptor: PropertyGetterDescriptor, data: D): R

    fun k(descriptor: FunctionDescriptor, data: D): R

    fun l(descriptor: PropertyDescriptor, data: D): R

    fun o(descriptor: ConstructorDescriptor, data: D): R

    fun t(descriptor: PropertySetterDescriptor, data: D): R
}
