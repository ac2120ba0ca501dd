/*
 * Maps each integer that onTrimMemory receives to a readable message, with the constants listed in
 * ascending order of level.
 */
package app.memory

/**
 * The levels that Android passes to onTrimMemory (ComponentCallbacks2.TRIM_MEMORY_*), each with
 * the text logged when it arrives.
 */
enum class TrimLevel(val level: Int, val description: String) {
    /**
     * Levels 5 to 15 arrive while the app is running, and a higher number means less free memory.
     */
    TRIM_MEMORY_RUNNING_MODERATE(5, "The app is running, the device is beginning to run low on memory."),
    TRIM_MEMORY_RUNNING_LOW(10, "The app is running, the device is running much lower on memory."),
    TRIM_MEMORY_RUNNING_CRITICAL(15, "The app is running, the device is running extremely low on memory."),
    TRIM_MEMORY_UI_HIDDEN(20, "The app's UI is no longer visible."),
    /**
     * From 40 up the app is in the background, and a higher number means it is closer to being
     * killed.
     */
    TRIM_MEMORY_BACKGROUND(40, "The app is in the background and near the start of the LRU list."),
    TRIM_MEMORY_MODERATE(60, "The app is in the background and near the middle of the LRU list."),
    TRIM_MEMORY_COMPLETE(80, "The app is in the background and among the first to be killed."),
}
