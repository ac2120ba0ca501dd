// Stands in for androidx.activity's ActivityResultContracts.PickMultipleVisualMedia companion under its
// machine name (e.e_2; MediaPickerHandler's picker request): a() = getMaxItems, the system picker's
// limit (MediaStore.getPickImagesMaxLimit) where there is one, otherwise no limit (Int.MAX_VALUE).
package e

import android.provider.MediaStore

object e_2 {
    @JvmStatic
    fun a(): Int = if (d5.k.h()) MediaStore.getPickImagesMaxLimit() else Int.MAX_VALUE
}
