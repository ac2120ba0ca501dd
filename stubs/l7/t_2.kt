// Stands in for WorkManager's NetworkType under its machine name (l7.t_2, app.lambdas.WorkSpecLookup):
// the served enum.
package l7

typealias t_2 = androidx.work.NetworkType
