// Stands in for Crashlytics' MetaDataStore (the user-metadata files over its FileStore;
// firebase-crashlytics is not served here): built by annotation.loader.AnnotationReader's
// user-metadata constructor; app.workmanager.IdleScrollRunnable kind 3 flushes a session's custom
// (or internal) keys through writeKeys. Stand-in: the last written keys of each session are kept
// in memory under the file name Crashlytics gives them ("keys" / "internal-keys").
package userdata

import storage.FileStorage

class MetaStore(@JvmField val fileStorage: FileStorage?) {
    private val files = HashMap<String, Map<String, String>>()

    fun writeKeys(sessionId: String, keys: Map<String, String>, isInternal: Boolean) {
        val name = sessionId + "/" + (if (isInternal) "internal-keys" else "keys")
        synchronized(files) { files[name] = HashMap(keys) }
    }
}
