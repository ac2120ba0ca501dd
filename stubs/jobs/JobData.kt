// Stands in for WorkManager's androidx.work.Data under a renamed name (package `jobs`), for
// app.driver.router.OrderTracker kind 2 (WorkRequest.Builder): the served class itself.
package jobs

typealias JobData = androidx.work.Data
