/*
 * Exposes one WorkManager log tag, built by Logger.tagWithPrefix.
 */
package app.workmanager

import androidx.work.Logger as WorkLogger

object InputMergerTag {
    val TAG: String = WorkLogger.tagWithPrefix("InputMerger")
}
