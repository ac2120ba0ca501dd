// Stands in for androidx.activity's ActivityResultContracts.PickVisualMedia companion under its machine
// name (d5.k; MediaPickerHandler's photo-picker check). The served activity 1.2.4 has no photo
// picker, so these are the library's own checks: h() = isSystemPickerAvailable (Android 13, or
// Android 11 with SDK extension 2), e(context) = getGmsPicker (the Play services picker activity,
// null when there is none).
package d5

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build
import android.os.ext.SdkExtensions

object k {
    const val GMS_ACTION_PICK_IMAGES = "com.google.android.gms.provider.action.PICK_IMAGES"

    @JvmStatic
    fun h(): Boolean =
        Build.VERSION.SDK_INT >= 33 ||
            (Build.VERSION.SDK_INT >= 30 && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2)

    @JvmStatic
    fun e(context: Context): ResolveInfo? =
        context.packageManager.resolveActivity(
            Intent(GMS_ACTION_PICK_IMAGES),
            PackageManager.MATCH_DEFAULT_ONLY or PackageManager.MATCH_SYSTEM_ONLY
        )
}
