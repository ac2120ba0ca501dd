/*
 * Base offer activity that, before each touch event is dispatched, runs the callback held in its
 * touch-state object, if one is set. Both lazy fields skip locking, so they must first be read on
 * one thread.
 */
package app.driver.ui4

import android.view.MotionEvent
import app.booking.BookingScreenInterface
import app.providers.ActivityProvider
import app.suppliers.InstanceSupplier
import app.toolbar.ItemView as TouchCallbackHolder

abstract class TouchDispatchingOfferActivity : OfferActivity(), BookingScreenInterface {

    @JvmField val gestureHelper = lazy(LazyThreadSafetyMode.NONE, ActivityProvider(this, 1))
    @JvmField val touchState = lazy(LazyThreadSafetyMode.NONE, InstanceSupplier(22))

    final override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Read on every touch event. A null callback is skipped, and normal dispatch and its
        // result are never changed.
        val runnable = (touchState.value as TouchCallbackHolder).callback
        runnable?.run()
        return super.dispatchTouchEvent(ev)
    }
}
