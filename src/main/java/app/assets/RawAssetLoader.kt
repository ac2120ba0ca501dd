/*
 * Maps a fixed asset name to a raw resource and reads that resource fully into memory. Unknown
 * names and read failures are both logged and returned as null, so callers get null for either
 * case rather than an exception.
 */
package app.assets

import android.content.Context
import app.dependencies.AssetDependencies
import app.dependencies.Loggers
import app.text.MaskFormatter as ErrorFormat
import app.logging.Logger2 as ErrorLogger
import com.movi.taxi.partner.R
import com.lanviren.taxi.driver.DriverApp
import java.io.ByteArrayOutputStream

class RawAssetLoader(
    val dependencies: AssetDependencies
) {
    fun loadRawAsset(name: String): ByteArray? {
        // Only the two listed names resolve to a resource. Any other name, including a case
        // variant, logs an IllegalArgumentException and yields null.
        val resourceId = when (name) {
            "LIBRARY_TOGGLE" -> R.raw.library_toggle_config
            "FALLBACK_SERVER_URLS" -> R.raw.fallback_server_urls
            else -> {
                (dependencies.logger as ErrorLogger).log(
                    IllegalArgumentException(ErrorFormat.format("Unknown file asset requested ", name, "."))
                )
                null
            }
        }
        return if (resourceId == null) {
            null
        } else {
            // This cast runs before the try, so a failing cast reaches the caller instead of being
            // turned into null.
            val context: Context = dependencies.context as DriverApp
            try {
                val input = context.resources.openRawResource(resourceId)
                val output = ByteArrayOutputStream()
                // Reads in 4096-byte chunks. A 10000-byte resource takes reads of 4096, 4096 and
                // 1808 bytes, then read returns -1 and the loop stops.
                val buffer = ByteArray(4096)
                var read = input.read(buffer)
                while (read != -1) {
                    output.write(buffer, 0, read)
                    read = input.read(buffer)
                }
                input.close()
                output.toByteArray()
            } catch (exception: Exception) {
                Loggers.logger.log(exception)
                null
            }
        }
    }
}
