// Stands in for androidx.datastore.preferences' produceFile lambda (datastore is not served): what gives the
// preferences data store its file (app.actions.Callback kind 12 checks its extension).
package app.store

typealias FileProvider = () -> java.io.File
