// Stands in for Play services' IOUtils.copyStream (served: com.google.android.gms.common.util.IOUtils) in the
// three-argument form app.platform.DispatchHolder.readAllBytes calls: the input copied to the output, both
// closed afterwards when close is set, through the library's default 1 KB buffer. Hands on to the library.
package ioutil

import com.google.android.gms.common.util.IOUtils
import java.io.InputStream
import java.io.OutputStream

object StreamCopier {
    @JvmStatic
    fun copy(input: InputStream, output: OutputStream, close: Boolean): Long =
        IOUtils.copyStream(input, output, close, 1024)
}
