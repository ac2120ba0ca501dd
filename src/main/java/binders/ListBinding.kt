package binders

import binding.BindableAdapter

/**
 * Items and the renderer that draws each into its row, as rx.RuleApplier.bind hands them to a
 * field's chip and action lists (both built with kind 20).
 */
class ListBinding(@JvmField val kind: Int, @JvmField val items: List<*>, @JvmField val renderer: BindableAdapter)
