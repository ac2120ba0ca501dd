// The 3-D Secure challenge's submit dialog under a renamed name (package `challengeui`, work.scheduling.BaseDialog
// kind 28 inflates its binding with the dialog's layout inflater): a plain dialog.
package challengeui

import android.app.Dialog
import android.content.Context

open class ChallengeSubmitDialog(context: Context) : Dialog(context)
