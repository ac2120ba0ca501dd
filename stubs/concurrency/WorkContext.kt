// Stands in for the Stripe Android SDK's card account range store under a renamed name (package
// `concurrency`; the SDK is not served): work.scheduling.BaseDialog kind 5 makes one, WorkContext(2),
// and hands the same store to the in-memory source (network.NetworkClient), the remote source and the
// repository. The int is the renamer's kind; 2 = this store (assumed).
package concurrency

class WorkContext(@JvmField val kind: Int)
