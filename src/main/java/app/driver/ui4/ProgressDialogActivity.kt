/*
 * Gives screens a shared blocking progress dialog and an avatar picker. The dialog is created in
 * onCreate and is shown or dismissed through setEnabled, while picker actions are forwarded to the
 * avatar loader.
 */
package app.driver.ui4

import app.driver.orders.ActionConsumer
import android.os.Bundle
import com.movi.taxi.partner.R
import controller.ImageSource
import controller.ToggleableView
import app.dialog3.LoadingDialog
import app.imagehelper.ImageShape
import app.platform.MediaPickerHandler
import app.ui5.ToolbarActivity

abstract class ProgressDialogActivity : ToolbarActivity(), ToggleableView {
    var progressDialog: LoadingDialog? = null
    /**
     * Created together with the activity, before onCreate runs; its result callback is attached
     * only in onCreate.
     */
    val avatarLoader: MediaPickerHandler = MediaPickerHandler(this, 512, 512, ImageShape.CIRCLE)

    override fun onPickerAction(provider: ImageSource) {
        avatarLoader.onPickerAction(provider)
    }

    /**
     * progressDialog stays null until onCreate has run, and calls made before then do nothing.
     * After that, true shows the dialog on this activity and false dismisses it.
     */
    override fun setEnabled(visible: Boolean) {
        if (progressDialog != null) {
            if (visible) {
                progressDialog!!.showOn(this)
                return
            }
            progressDialog!!.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        avatarLoader.resultCallback = ActionConsumer(this, 21)
        val loadingDialog = LoadingDialog(this)
        loadingDialog.setCancelable(false)
        loadingDialog.setMessage(getString(R.string.General_Progress))
        progressDialog = loadingDialog
    }
}
