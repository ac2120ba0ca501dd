package store

import config.ConfigSnapshot
import kotlin.coroutines.CoroutineContext

/**
 * Where a watched configuration is loaded from (blocks.ConfigWatcher's source): [load] runs on
 * [context] (androidx.lifecycle.b_2 kind 0x10 switches to it through tasks.MergedTask kind 4).
 */
interface ConfigLoader {
    val context: CoroutineContext

    /** The configuration in force now; null when there is none. */
    fun load(): ConfigSnapshot?
}
