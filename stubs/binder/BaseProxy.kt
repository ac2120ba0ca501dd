// Play services' binder proxy base (com.google.android.gms.internal.maps.zza, its members protected)
// under a renamed name (package `binder`), as dispatch.TaggedDelegate's projection calls use it:
// obtainData() = a parcel with the interface token, transact(data, code) = the call's reply (the
// data parcel recycled, a remote exception rethrown), transactOneway(data, code) a one-way call
// (app.obvedex.HitSender's ipc.MapDelegate, the same base).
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

    /** A one-way call (no reply read): the analytics service's sendHits (app.obvedex.HitSender). */
    @Throws(android.os.RemoteException::class)
    fun transactOneway(data: Parcel, code: Int) {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY)
        } finally {
            data.recycle()
        }
    }
}
