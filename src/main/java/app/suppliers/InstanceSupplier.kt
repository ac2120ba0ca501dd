package app.suppliers

import app.toolbar.ItemView

/**
 * A lazy's initializer that makes a new instance of the object its [kind] names. Kind 22: the offer
 * screen's touch hook (TouchDispatchingOfferActivity.touchState), an [ItemView] with no callback yet.
 * No call site builds another kind.
 */
class InstanceSupplier(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        22 -> ItemView()
        else -> throw IllegalArgumentException("InstanceSupplier kind $kind")
    }
}
