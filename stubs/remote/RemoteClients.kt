// Stands in for a Play services API's client internals under renamed names (package `remote`), as
// shared.TaggedDelegate's RemoteCall (the call's request written with the caller's context id and the
// call's API metadata into the bound service) uses them: the API client (its context id), the request (requests.RemoteRequest, a
// parcelable argument) and the bound service's binder proxy (binder.BaseProxy). The API these stand for
// is not served here.
package remote

import android.os.IBinder
import binder.BaseProxy

class RemoteApiClient(@JvmField val contextId: String?)

class RemoteServiceProxy(remote: IBinder, descriptor: String) : BaseProxy(remote, descriptor)
