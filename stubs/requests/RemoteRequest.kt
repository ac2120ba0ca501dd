// Stands in for a Play services API's request under a renamed name (package `requests`): the parcelable
// argument shared.TaggedDelegate's RemoteCall writes to the bound service (see remote.RemoteClients).
package requests

import android.os.Parcelable

interface RemoteRequest : Parcelable
