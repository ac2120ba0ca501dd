// Stands in for DataStore's MutablePreferences under its machine name (q5.b_2; androidx.datastore is not
// served, so a plain stand-in): a = the key -> value map (DispatchSuspendLambda kind 20 reads a.get(key)),
// d(key, value) = set, a null value removing the key (app.lambdas.TaggedLambda kind 0, WorkSpecLookup
// kind 0 store a value under a key).
package q5

class b_2(@JvmField val a: MutableMap<Any?, Any?> = LinkedHashMap()) {
    fun d(key: Any?, value: Any?) {
        if (value == null) {
            a.remove(key)
        } else {
            a[key] = value
        }
    }
}
