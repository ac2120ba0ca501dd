// Stands in for androidx.activity's ActivityResultContracts.PickVisualMedia (activity 1.4 and later;
// the build's activity 1.2.4 has no photo-picker contract). As the served contract does where the
// system photo picker is missing, it opens the document picker (ACTION_OPEN_DOCUMENT) for the
// requested media; the app asks for images only (MediaPickerHandler: ImageOnly), so the type is
// image/*. The input is the picker request, not read further. The result is the picked item's
// Uri, or null when nothing was picked.
package pickers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

class PickVisualMedia : ActivityResultContract<Any?, Uri?>() {
    override fun createIntent(context: Context, input: Any?): Intent =
        Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*")

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        if (resultCode == Activity.RESULT_OK) intent?.data else null
}
