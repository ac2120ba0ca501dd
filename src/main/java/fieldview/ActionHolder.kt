package fieldview

import app.ui.widgets.AvatarView
import app.ui.widgets.TextValueView
import diff.DiffListener

/** An action's row (renderers.ActionRenderer): its icon and its label. */
interface ActionHolder : DiffListener {
    val icon: AvatarView
    val title: TextValueView
}
