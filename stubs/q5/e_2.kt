// Stands in for DataStore's Preferences.Key under its machine name (q5.e_2; androidx.datastore is not
// served, so a plain stand-in): a preference key named a, equal to any key of the same name
// (app.coroutines.DispatchSuspendLambda kind 20 reads a stored value by one).
package q5

class e_2(@JvmField val a: String) {
    override fun equals(other: Any?): Boolean = other is e_2 && other.a == a

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = a
}
