// Compose/AndroidX saved-state parts under renamed names (package `persistence`), as
// app.dispatch.DispatchingThunk kinds 12 and 13 read them: SavedValue = rememberSaveable's holder (its
// saver and current value; as the saver's scope it can save what its registry can, anything without
// one), StateSaver = a saved-state provider that writes its registry into a bundle.
package persistence

import android.os.Bundle
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.SaverScope

class SavedValue(
    @JvmField val owner: saving.StateSaver,
    @JvmField var value: Any?,
    @JvmField val registry: SaveableStateRegistry?
) : SaverScope {
    override fun canBeSaved(value: Any): Boolean = registry?.canBeSaved(value) ?: true
}

class StateSaver(@JvmField val registry: BundleWriter)

fun interface BundleWriter {
    fun saveInto(bundle: Bundle)
}
