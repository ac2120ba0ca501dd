package app.emoji

import android.content.Context
import androidx.core.provider.FontsContractCompat

/**
 * The emoji font's metadata loader (emoji2's font-request loader role), as IdleScrollRunnable
 * kind 27 runs its load: [callback] (read under [lock]) is told of the loaded metadata repository
 * or the failure; [fetchFont] asks the font provider for the emoji font; [cleanUp] ends the load.
 */
interface EmojiFontLoader {
    val lock: Any
    val callback: h0.d_2?
    val context: Context

    fun fetchFont(): FontsContractCompat.FontInfo

    fun cleanUp()
}
