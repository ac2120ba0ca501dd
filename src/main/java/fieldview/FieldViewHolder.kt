package fieldview

import app.ui.widgets.AvatarView
import app.ui.widgets.TextFieldView
import app.ui.widgets.TextValueView
import diff.DiffListener

/** The row of a form field that rx.RuleApplier.bind fills from a fieldstate.FieldState. */
interface FieldViewHolder : DiffListener {
    val input: TextFieldView
    val titleText: TextValueView
    val subtitleText: TextValueView
    val captionText: TextValueView
    val noteText: TextValueView
    val footerText: TextValueView
    val badgeText: TextValueView
    val statusIcon: AvatarView
    val chipList: ItemList
    val actionList: ItemList
}
