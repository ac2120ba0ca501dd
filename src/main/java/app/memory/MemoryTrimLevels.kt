/*
 * Holds lookup data for memory trim callbacks. trimThresholds maps a raw level to a TrimLevel, and
 * the three sets group those levels into UI-hidden, running and background bands. Two byte
 * formatters are included for logging.
 */
package app.memory

import app.logging.Logger2

object MemoryTrimLevels {
    @JvmField
    var lastTrimTime: Long = 0

    @JvmField
    val LOG: Logger2 = Logger2.create(MemoryTrimLevels::class.java)

    // Keys are the level values passed to onTrimMemory
    @JvmField
    val trimThresholds: Map<Int, TrimLevel> = mapOf(
        20 to TrimLevel.TRIM_MEMORY_UI_HIDDEN,
        5 to TrimLevel.TRIM_MEMORY_RUNNING_MODERATE,
        10 to TrimLevel.TRIM_MEMORY_RUNNING_LOW,
        15 to TrimLevel.TRIM_MEMORY_RUNNING_CRITICAL,
        40 to TrimLevel.TRIM_MEMORY_BACKGROUND,
        60 to TrimLevel.TRIM_MEMORY_MODERATE,
        80 to TrimLevel.TRIM_MEMORY_COMPLETE,
    )

    @JvmField
    val hiddenLevels: Set<TrimLevel> = setOf(
        TrimLevel.TRIM_MEMORY_UI_HIDDEN
    )

    @JvmField
    val runningLevels: Set<TrimLevel> = setOf(
        TrimLevel.TRIM_MEMORY_RUNNING_MODERATE,
        TrimLevel.TRIM_MEMORY_RUNNING_LOW,
        TrimLevel.TRIM_MEMORY_RUNNING_CRITICAL
    )

    @JvmField
    val backgroundLevels: Set<TrimLevel> = setOf(
        TrimLevel.TRIM_MEMORY_BACKGROUND,
        TrimLevel.TRIM_MEMORY_MODERATE,
        TrimLevel.TRIM_MEMORY_COMPLETE
    )

    /**
     * Integer division truncates, so 1536 bytes gives "1 KB".
     */
    fun formatKb(n: Long): String {
        return "${n / 1024} KB"
    }

    /**
     * Divides twice with truncation: 5,000,000 bytes gives 4882, then "4 MB".
     */
    fun formatMb(n: Long): String {
        return "${n / 1024 / 1024} MB"
    }
}
