// Stands in for the data transport runtime's ClientMetrics.Builder under a renamed name, as
// app.factory2.MultiDispatchLambda's metrics step fills it: the log source groups, the time window, the
// storage metrics and the app namespace (app.metrics.LogSnapshot is the built report).
package app.factory2

class LogSnapshotHolder {
    @JvmField
    var groups: MutableList<Any?> = ArrayList()

    @JvmField
    var globalState: Any? = null

    @JvmField
    var storageMetrics: Any? = null

    @JvmField
    var appNamespace: Any? = null
}
