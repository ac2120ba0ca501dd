/*
 * Acts as the getter of a PropertyImpl, reading the value by forwarding invoke to that property's
 * get.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.reflect.property

import kotlin.reflect.jvm.internal.KPropertyImpl.Getter as CallableBase
import kotlin.reflect.KProperty0.Getter as PropertyGetter

class PropertyGetterImpl<out R>(
    override val property: PropertyImpl<R>
) : CallableBase<R>(), PropertyGetter<R> {

    override fun invoke(): R = property.get()
}
