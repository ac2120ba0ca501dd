// The 3-D Secure challenge submit dialog's view binding (package `bindings`, work.scheduling.BaseDialog kind
// 28): the root frame and its progress bar, as a generated view binding holds them.
package bindings

import android.widget.FrameLayout

import com.google.android.material.progressindicator.CircularProgressIndicator

class ChallengeSubmitDialogBinding(
    private val rootView: FrameLayout,
    @JvmField val progressBar: CircularProgressIndicator
) {
    fun getRoot(): FrameLayout = rootView
}
