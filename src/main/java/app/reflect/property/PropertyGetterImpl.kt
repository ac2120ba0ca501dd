package app.reflect.property

import app.reflect.types.PropertyAccessor
import app.reflect.types.PropertyGetter

/**
 * Reading through this getter is the same as reading the property itself.
 */
class PropertyGetterImpl<out R>(
    override val property: PropertyImpl<R>
) : CallableBase<R>(), PropertyGetter<R> {

    override val accessor: PropertyAccessor<R> get() = property

    override fun invoke(): R = property.get()
}
