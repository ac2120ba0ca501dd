// Firebase Crashlytics' report file store and report persistence under renamed names (package `storage`;
// Crashlytics is not on the build), as shared.TaggedDelegate's unsent-report deletion reads them: the root,
// reports, priority-reports and native-reports directories; a listed array as a list (none = empty);
// deleting a list of report files (directories with their contents).
package storage

import java.io.File

class FileStore(
    @JvmField val rootDir: File,
    @JvmField val reportsDir: File,
    @JvmField val priorityReportsDir: File,
    @JvmField val nativeReportsDir: File
) {
    companion object {
        @JvmStatic
        fun <T> asList(array: Array<T>?): List<T> = array?.toList() ?: emptyList()
    }
}

class ReportPersistence(@JvmField val fileStore: FileStore) {
    companion object {
        @JvmStatic
        fun deleteAll(files: List<File>) {
            for (file in files) {
                file.deleteRecursively()
            }
        }
    }
}
