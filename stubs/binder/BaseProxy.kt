// Play services' binder proxy base (com.google.android.gms.internal.maps.zza, its members protected)
// under a renamed name (package `binder`), as dispatch.TaggedDelegate's projection calls use it:
// obtainData() = a parcel with the interface token, transact(data, code) = the call's reply (the
// data parcel recycled, a remote exception rethrown).
package binder

import android.os.IBinder
import android.os.IInterface
import android.os.Parcel

abstract class BaseProxy(private val remote: IBinder, @JvmField val descriptor: String) : IInterface {
    override fun asBinder(): IBinder = remote

    fun obtainData(): Parcel {
        val data = Parcel.obtain()
        data.writeInterfaceToken(descriptor)
        return data
    }

    fun transact(data: Parcel, code: Int): Parcel {
        val reply = Parcel.obtain()
        try {
            remote.transact(code, data, reply, 0)
            reply.readException()
        } catch (e: RuntimeException) {
            reply.recycle()
            throw e
        } finally {
            data.recycle()
        }
        return reply
    }
}
