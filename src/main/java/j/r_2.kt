// AppCompat's AppCompatDelegateImpl animator listeners under their machine name (j.r_2, kind = which
// listener), as the renamer left them beside the app's own action-mode wrapper: kind 2 is
// ActionModeCallbackWrapperV9.onDestroyActionMode's fade-out end (owner = app.shared.AppWrapper, whose
// secondary is the delegate, alertdialog.z_2). In src/main/java, not stubs/, because it reads AppWrapper
// (left out with it).
package j

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListenerAdapter
import app.shared.AppWrapper

class r_2(@JvmField val owner: Any?, @JvmField val kind: Int) : ViewPropertyAnimatorListenerAdapter() {
    override fun onAnimationEnd(view: View) {
        when (kind) {
            2 -> {
                val delegate = (owner as AppWrapper).secondary as alertdialog.z_2
                val modeView = delegate.y0!!
                // The faded view leaves the layout; a popup is dismissed, otherwise its parent is
                // asked for new insets.
                modeView.visibility = View.GONE
                val popup = delegate.z0
                if (popup != null) {
                    popup.dismiss()
                } else if (modeView.parent is View) {
                    ViewCompat.requestApplyInsets(modeView.parent as View)
                }
                modeView.killMode()
                delegate.B0?.d(null)
                delegate.B0 = null
                ViewCompat.requestApplyInsets(delegate.D0!!)
            }
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
