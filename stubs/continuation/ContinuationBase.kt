// Stands in for the base of WorkManager's continuation (androidx.work.WorkContinuation) under a
// renamed name: work.scheduling.WorkContinuationImpl extends it with a kind
// code and calls none of its members.
package continuation

open class ContinuationBase(@JvmField val kind: Int)
