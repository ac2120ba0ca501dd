// Stands in for androidx.datastore's InitializerApi under its machine name (m5.i_2; datastore is not served): what
// a store initializer is handed. updateData(transform) = the store's data replaced by transform(current data)
// (a9.SuspendBlock kind 23, the migrations initializer, migrates through it; see m5.DataMigrations).
package m5

interface i_2 {
    suspend fun updateData(transform: suspend (Any?) -> Any?): Any?
}
