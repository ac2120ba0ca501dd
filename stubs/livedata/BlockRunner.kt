// Stands in for lifecycle-livedata-ktx's BlockRunner (internal in the library), which androidx.lifecycle.b_2
// kind 0 reads under the renamer's name app.dispatch8.AccountInteractor (the payment accounts interactor's
// name: b_2 imports this class under it) and a9.SuspendBlock kind 5 under vp.d_2: counter = its liveData
// (the CoroutineLiveData, androidx.lifecycle.g_2), pendingJob = its runningJob, block = the liveData { }
// block it runs, onDone = the callback run when the block completes. androidx.lifecycle.b_2 kind 0 is its
// cancel() body: after the timeout the running block is cancelled and dropped when the live data has no
// active observers; SuspendBlock kind 5 is maybeRun's launched body. Only the members they read; nothing
// in the tree builds one yet.
package livedata

class BlockRunner(
    @JvmField val counter: Any?,
    @JvmField val block: Any? = null,
    @JvmField val onDone: Any? = null
) {
    @JvmField
    var pendingJob: Any? = null
}
