// Stands in for WorkManager's OutOfQuotaPolicy under its machine name (l7.z_2, app.lambdas.WorkSpecLookup):
// the served enum.
package l7

typealias z_2 = androidx.work.OutOfQuotaPolicy
