/*
 * Shows a progress dialog with the general progress message, registered as its host activity's
 * active dialog while it is shown.
 */
package app.dialog3

import android.app.ProgressDialog
import android.view.MotionEvent
import app.ui5.ToolbarActivity
import com.movi.taxi.partner.R

class LoadingDialog(activity: ToolbarActivity) : ProgressDialog(activity) {
    var host: ToolbarActivity? = null

    init {
        setMessage(context.getString(R.string.General_Progress))
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        ev.action
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Clears the activity's active dialog only when it still refers to this one.
     */
    override fun dismiss() {
        if (this.host != null && this.host!!.dialog === this) {
            this.host!!.dialog = null
        }
        super.dismiss()
    }

    /**
     * Returns without showing when the activity already has an active dialog, so the existing one
     * stays on screen.
     */
    fun showOn(activity: ToolbarActivity) {
        this.host = activity

        val activeDialog = host!!.dialog
        if (activeDialog != null) {
            return
        }
        if (host!!.dialog != null) {
            dismiss()
            throw RuntimeException("Dialog was not shown.")
        }
        host!!.dialog = this
        show()
    }
}
