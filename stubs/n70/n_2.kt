// Stands in for kotlin-reflect's DeclarationDescriptorVisitor under the machine name n70.n_2, as the shrunk
// app keeps it: only the visits its one implementer (app.ui.base.ThemeColors' CreateKCallableVisitor role)
// answers, under their shrunk names. h / o / t = the property getter, constructor and property setter
// visits (routed to k), k = visitFunctionDescriptor, l = visitPropertyDescriptor.
package n70

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor

interface n_2<R, D> {
    fun h(descriptor: q70.h0_2, data: D): R

    fun k(descriptor: FunctionDescriptor, data: D): R

    fun l(descriptor: q70.g0_2, data: D): R

    fun o(descriptor: q70.h_2, data: D): R

    fun t(descriptor: q70.i0_2, data: D): R
}
