package app.core2

import androidx.fragment.app.e_2
import app.driver.core.CacheHolder
import app.core4.ListMerger

class PreferenceWriter(private val cache: CacheHolder) {
    // The value is cut to 1024 characters; a missing value is stored as "null".
    fun storeValue(x: String, y: String?) {
        // An input of up to 1024 characters passes through unchanged.
        val truncated = ListMerger.truncate(1024, y)
        val client = cache.shared.value
        val core = client.controller
        // The write is queued on the core worker's executor, so it happens after this call
        // returns.
        core.workers.common.submit(e_2(core, x, truncated ?: "null", 10))
    }
}
