/*
 * Memory-maps a bundled TensorFlow Lite model asset on the IO dispatcher and reports the outcome
 * to LoadMetrics. The file descriptor and stream are closed once mapping ends, yet the returned
 * read-only buffer stays usable, since a mapping does not depend on the channel that created it.
 */
package app.scan.model

import android.content.Context
import android.util.Log
import app.util3.MultiRoleHelper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import metrics.LoadMetrics
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.channels.FileChannel

class ModelLoader(val context: Context) {

    companion object {
        /**
         * Log tag comes from MultiRoleHelper's class name rather than this class.
         */
        val TAG: String = MultiRoleHelper::class.java.simpleName
    }

    /**
     * Returns null on any failure but a cancellation, which is rethrown, and records it; success
     * is recorded only once the mapping exists.
     */
    suspend fun loadModelBuffer(callback: LoadCallback): ByteBuffer? {
        return try {
            withContext(Dispatchers.IO) {
                // The asset sits inside the APK file, so only the span from startOffset for
                // declaredLength bytes is mapped.
                context.assets.openFd("darknite_1_1_1_16.tflite").use { assetFileDescriptor ->
                    FileInputStream(assetFileDescriptor.fileDescriptor).use { inputStream ->
                        inputStream.channel.map(
                            FileChannel.MapMode.READ_ONLY,
                            assetFileDescriptor.startOffset,
                            assetFileDescriptor.declaredLength
                        )
                    }
                }
            }
                .also { LoadMetrics.record(true) }
        } catch (error: CancellationException) {
            // This catch must come before the Throwable one, or a coroutine cancellation would be
            // swallowed and reported as a failed load.
            throw error
        } catch (error: Throwable) {
            Log.e(TAG, "Failed to load resource", error)
            LoadMetrics.record(false)
            null
        }
    }


}
