// Stands in for WorkManager's WorkInfo.State under its machine name (l7.a0_2, app.lambdas.WorkSpecLookup's
// work-spec rows): the served enum.
package l7

typealias a0_2 = androidx.work.WorkInfo.State
