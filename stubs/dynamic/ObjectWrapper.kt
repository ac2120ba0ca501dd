// Play services' ObjectWrapper under a renamed name (package `dynamic`, dispatch.TaggedDelegate): a value
// wrapped as a binder interface, the interface of a binder, and the value back; hands on to
// com.google.android.gms.dynamic.
package dynamic

import android.os.IBinder
import android.os.IInterface
import com.google.android.gms.dynamic.IObjectWrapper

class ObjectWrapper(value: Any) : IInterface {
    private val wrapped: IObjectWrapper = com.google.android.gms.dynamic.ObjectWrapper.wrap<Any>(value)

    override fun asBinder(): IBinder = wrapped.asBinder()

    companion object {
        @JvmStatic
        fun asInterface(binder: IBinder): IObjectWrapper = IObjectWrapper.Stub.asInterface(binder)

        @JvmStatic
        fun unwrap(wrapper: IObjectWrapper): Any? = com.google.android.gms.dynamic.ObjectWrapper.unwrap(wrapper)
    }
}
