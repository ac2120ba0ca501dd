package uirunnables

import app.compose2.CommonListState
import com.lanviren.taxi.android.presentation.view.listpage.ListPageActivity

/**
 * A task run on the UI thread, by kind. Kind 26 (ListPageActivity.onResult, posted with
 * runOnUiThread): the page's new state (null allowed) becomes the activity's content state, which
 * the page's content reads.
 */
class UiRunnable(val kind: Int, val target: Any?, val value: Any?) : Runnable {

    override fun run() {
        when (kind) {
            26 -> (target as ListPageActivity).contentState.value = value as CommonListState?
            else -> throw IllegalStateException("UiRunnable kind $kind has no caller")
        }
    }
}
