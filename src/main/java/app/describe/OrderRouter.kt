package app.describe

import app.driver.router.OrderTracker

/** toString helpers for the app's own classes. */
object OrderRouter {
    /**
     * A toString helper (app.driver.router.OrderTracker kind 3) named after [self]'s simple class
     * name, as Guava's MoreObjects.toStringHelper(self) starts one; entries are linked after its
     * tail (`extras`).
     */
    @JvmStatic
    fun describe(self: Any): OrderTracker = OrderTracker(self.javaClass.simpleName)
}
