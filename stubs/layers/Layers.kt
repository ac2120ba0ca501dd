// Compose UI layer-node parts under renamed names (package `layers`), as app.dispatch.DispatchingThunk
// kind 10 reads them: a node that reads its configuration from the composition local CONFIG at its place
// in the tree (locals.LocalLookup) and keeps the parameters built from it.
package layers

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import locals.LocalValueReader

class LayerConfig(
    @JvmField val context: Any?,
    @JvmField val metrics: Any?,
    @JvmField val extent: Any?,
    @JvmField val layout: Any?
)

class LayerParams(
    @JvmField val context: Any?,
    @JvmField val metrics: Any?,
    @JvmField val extent: Any?,
    @JvmField val layout: Any?
)

abstract class LayerNode : LocalValueReader {
    @JvmField
    var config: LayerConfig? = null

    @JvmField
    var params: LayerParams? = null
}

object LayerLocals {
    @JvmField
    val CONFIG: ProvidableCompositionLocal<LayerConfig?> = staticCompositionLocalOf { null }
}
