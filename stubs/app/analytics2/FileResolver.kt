// Stands in for Glide's DiskCache (kept as the app's own interface: AppCallbacks overrides these names and
// members, which Glide's class names differently): a file by key, and a write of an entry.
package app.analytics2

import app.image.ImageRequest
import app.token.Token
import java.io.File

interface FileResolver {
    fun getFile(request: ImageRequest): File?

    fun handleEvent(request: ImageRequest, token: Token)
}
