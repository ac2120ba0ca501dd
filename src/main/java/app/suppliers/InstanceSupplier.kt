package app.suppliers

import app.toolbar.ItemView

/**
 * A lazy's initializer that builds a fresh instance, the kind picking the class. The one kind built
 * (TouchDispatchingOfferActivity.touchState): 22 = the touch state holder, app.toolbar.ItemView.
 */
class InstanceSupplier(val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        22 -> ItemView()
        else -> throw IllegalStateException("InstanceSupplier kind $kind is not built by any caller")
    }
}
