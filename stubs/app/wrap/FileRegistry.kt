// Stands in for androidx.datastore's SingleProcessDataStore companion (datastore is not served): the paths
// of the files an open data store holds (activeFiles), guarded by activeFilesLock; a store's file leaves the
// set when the store is done with it (app.actions.Callback kind 8).
package app.wrap

object FileRegistry {
    @JvmField
    val activeFiles: MutableSet<String> = LinkedHashSet()

    @JvmField
    val activeFilesLock = Any()
}
