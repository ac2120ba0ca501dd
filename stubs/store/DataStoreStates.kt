// Stands in for androidx.datastore's internal State / Data (DataStore 1.1; datastore is not served): the
// store's current state with its version, and the state that holds data (its value and the value's hash).
// androidx.lifecycle.LifecycleCoroutineBlock kind 4 compares versions the way DataStoreImpl does before
// reusing cached data.
package store

abstract class StoreState(@JvmField val version: Int)

class DataState(@JvmField val value: Any?, @JvmField val hashCode: Int, version: Int) : StoreState(version)
