package screen

import android.app.Dialog
import app.dialog3.InflaterProvider
import base.BaseActivity

/**
 * Small base for screens that need no controller connection: it keeps the created flag; the back
 * press goes through handleBackPress (base.BaseActivity), which subclasses override. Like
 * app.sheet.BaseModalActivity it is the manager of the dialogs it shows (their inflater is the
 * activity's) and keeps the one dialog shown in [dialog].
 */
abstract class BaseScreenActivity : BaseActivity(), InflaterProvider {

    /**
     * Set by the subclass once it has decided to build its layout.
     */
    @JvmField var created: Boolean = false

    /** The dialog the screen shows, at most one; dismissDialogs closes it. */
    @JvmField var dialog: Dialog? = null

    fun dismissDialogs() {
        if (dialog != null) {
            dialog!!.dismiss()
            dialog = null
        }
    }
}
