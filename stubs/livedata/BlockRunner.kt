// Stands in for lifecycle-livedata-ktx's BlockRunner (internal in the library), which androidx.lifecycle.b_2
// kind 0 reads under the renamer's name app.dispatch8.AccountInteractor (the payment accounts interactor's
// name: b_2 imports this class under it): counter = its liveData (the CoroutineLiveData, androidx.lifecycle.g_2),
// pendingJob = its runningJob. androidx.lifecycle.b_2 kind 0 is its cancel() body: after the timeout the
// running block is cancelled and dropped when the live data has no active observers. Only the members
// b_2 reads; nothing in the tree builds one yet.
package livedata

class BlockRunner(@JvmField val counter: Any?) {
    @JvmField
    var pendingJob: Any? = null
}
