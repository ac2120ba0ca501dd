package app.workmanager

object InputMergerTag {
    /**
     * Computed once, on first access to this object, through WorkLogger.tagWithPrefix.
     */
    val TAG: String = WorkLogger.tagWithPrefix("InputMerger")
}
