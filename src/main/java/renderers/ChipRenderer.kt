package renderers

import binding.BindableAdapter
import diff.DiffListener
import fieldview.ChipHolder

/** Draws a field's chip (rx.RuleApplier.bind builds it as kind 21): the chip's text as the row's label. */
class ChipRenderer(@JvmField val kind: Int) : BindableAdapter {
    override fun bind(item: Any?, holder: DiffListener) {
        (holder as ChipHolder).label.setText(item as String?)
    }
}
