// Stands in for the Kotlin reflection runtime's lookup locations (the app's shrunk copy of that runtime;
// package named by its caller, support.DelegateAdapter): where a classifier lookup comes from.
package lookup

enum class LookupSource {
    FROM_JAVA_LOADER,
}
