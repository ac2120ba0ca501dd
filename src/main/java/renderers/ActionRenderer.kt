package renderers

import binding.BindableAdapter
import diff.DiffListener
import fieldstate.FieldAction
import fieldview.ActionHolder
import images.ImageLoader

/** Draws a field's action (rx.RuleApplier.bind builds it as kind 6): its icon by name and its label. */
class ActionRenderer(@JvmField val icons: ImageLoader, @JvmField val kind: Int) : BindableAdapter {
    override fun bind(item: Any?, holder: DiffListener) {
        val action = item as FieldAction
        val row = holder as ActionHolder
        iconloader.IconLoader.bind(icons, action.icon, row.icon)
        row.icon.setVisible(action.icon != null)
        row.title.setText(action.title)
    }
}
