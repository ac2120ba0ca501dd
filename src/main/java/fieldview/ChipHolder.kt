package fieldview

import app.ui.widgets.TextValueView
import diff.DiffListener

/** A chip's row (renderers.ChipRenderer): its label. */
interface ChipHolder : DiffListener {
    val label: TextValueView
}
