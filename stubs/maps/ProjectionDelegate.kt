// The Maps SDK's projection proxy under a renamed name (package `maps`, dispatch.TaggedDelegate): the binder
// proxy for IProjectionDelegate (transaction 1 fromScreenLocation, 2 toScreenLocation).
package maps

import android.os.IBinder
import binder.BaseProxy

class ProjectionDelegate(remote: IBinder) : BaseProxy(remote, "com.google.android.gms.maps.internal.IProjectionDelegate")
