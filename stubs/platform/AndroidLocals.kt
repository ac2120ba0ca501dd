// Compose UI's LocalContext under a renamed holder (app.map.ViewMapper kind 25 reads it).
package platform

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalContext

object AndroidLocals {
    @JvmField
    val context: ProvidableCompositionLocal<Context> = LocalContext
}
