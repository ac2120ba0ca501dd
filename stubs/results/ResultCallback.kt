// Stands in for androidx.activity's ActivityResultCallback under the renamer's name
// results.ResultCallback, its onActivityResult under the name handleResult (app.imagehelper's
// ImageResultCallback implements it): hands each result on to handleResult.
package results

import androidx.activity.result.ActivityResultCallback

interface ResultCallback : ActivityResultCallback<Any?> {
    fun handleResult(result: Any?)

    override fun onActivityResult(result: Any?) {
        handleResult(result)
    }
}
