// Compose UI's LocalDensity under a renamed holder (app.map.ViewMapper kind 25 reads it).
package platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

object MeasurementConfig {
    @JvmField
    val density: ProvidableCompositionLocal<Density> = LocalDensity
}
