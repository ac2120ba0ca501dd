// Stands in for AndroidX's SavedStateRegistry.SavedStateProvider (package `providers`).
package providers

import android.os.Bundle

fun interface SavedStateProvider {
    fun saveState(): Bundle
}
