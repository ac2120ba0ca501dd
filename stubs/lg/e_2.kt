// Stands in for the 3-D Secure SDK's image fetch under its machine name lg.e_2, as app.shared.AppWrapper's
// loadBitmap builds it: e_2(url, errorReporter, workContext), run on workContext by androidx.lifecycle.w_2 kind 8,
// which calls a() for the stream of the image at url (plain URL fetch, assumed). (The Glide engine-job pool that
// ThemeColors once read under this name is read there as AndroidX's Pools.Pool: one name, two roles.)
package lg

import java.io.InputStream
import java.net.URL
import kotlin.coroutines.CoroutineContext

class e_2(val url: String, val errorReporter: o20.e_2, val workContext: CoroutineContext) {
    /** Opens the image at [url] and hands back its stream; the caller closes it after decoding. */
    fun a(): InputStream = URL(url).openStream()
}
