// CameraX's capture-session compat state under a renamed name (package `session`, shared.TaggedDelegate kind
// 23): the handler the session delivers its callbacks on.
package session

import android.os.Handler

class SessionConfigHolder(@JvmField val handler: Handler)
