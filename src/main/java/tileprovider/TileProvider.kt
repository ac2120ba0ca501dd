// Play services maps' tile provider binder interface (com.google.android.gms.maps.model.internal
// .ITileProviderDelegate) under renamed names, as parcel.ParcelCreatorDispatcher kind 27 reads it:
// the local object when the binder is one, else a proxy over the binder.
package tileprovider

import android.os.IBinder
import android.os.IInterface
import binder.BaseProxy

interface TileProviderDelegate : IInterface

/** A proxy over a remote tile provider's binder ([kind] as the creator gives it). */
class TileProviderProxy(remote: IBinder, descriptor: String, @JvmField val kind: Int) :
    BaseProxy(remote, descriptor), TileProviderDelegate
