package app.shell

import app.bottombar.BottomBarAttacher
import app.ride.processor.RideProcessor
import controller.BaseController

/**
 * Two roles under one name, told apart by the constructor, as the callers use it:
 *
 * - Host of controllers (ComponentContainer(processor)): every controller built on it takes its
 *   processor from here when it is constructed (controller.BaseController's constructor) and is
 *   let go of when it finishes (BaseController.doFinish). The controllers it hosts at any moment
 *   are those attached and not yet detached.
 * - Kind 22, a bottom-bar queue (bottombar.BottomBarManager's three stacks): it shows one bar at a
 *   time; showing another hides the current one first. Hiding runs the bar's onHide and then its
 *   onDismiss; clear drops the bar without them (its owner is gone).
 */
class ComponentContainer private constructor(
    @JvmField val processor: RideProcessor?,
    @JvmField val kind: Int
) {

    constructor(processor: RideProcessor) : this(processor, 0)

    constructor(kind: Int) : this(null, kind)

    /** Controllers that took the processor and have not finished, in the order they came. */
    @JvmField val attached: MutableSet<BaseController> = LinkedHashSet()

    /**
     * Attaches the controller to this host and returns the processor its events run on.
     */
    fun getProcessor(controller: BaseController): RideProcessor? {
        attached.add(controller)
        return processor
    }

    /**
     * Releases a finished controller; detaching one that is not attached does nothing.
     */
    fun detach(controller: BaseController) {
        attached.remove(controller)
    }

    // Kind 22: the bottom-bar queue.

    /** The bar on screen, null when none is. */
    var current: BottomBarAttacher? = null
        private set
    private var onHide: Runnable? = null
    private var onDismiss: Runnable? = null

    /** Shows the bar in place of the current one; onShow runs once it is on screen. */
    fun show(bar: BottomBarAttacher, onDismiss: Runnable?, onShow: Runnable?, onHide: Runnable?) {
        hide()
        current = bar
        this.onDismiss = onDismiss
        this.onHide = onHide
        bar.queue = this
        bar.show()
        onShow?.run()
    }

    /** The same as show without a dismiss action (DispatchTask's progress bar). */
    fun addAction(bar: BottomBarAttacher, onShow: Runnable? = null, onHide: Runnable? = null) {
        show(bar, null, onShow, onHide)
    }

    /** Takes the current bar off screen and runs its onHide, then its onDismiss. */
    fun hide() {
        val bar = current ?: return
        val hidden = onHide
        val dismissed = onDismiss
        current = null
        onHide = null
        onDismiss = null
        bar.queue = null
        bar.remove()
        hidden?.run()
        dismissed?.run()
    }

    /** The same as hide, under the name some callers use. */
    fun dismiss() {
        hide()
    }

    /** Hides the given bar if it is the current one (a bar's own action dismisses it). */
    fun hide(bar: BottomBarAttacher) {
        if (current === bar) {
            hide()
        }
    }

    /** Drops the current bar without running its actions. */
    fun clear() {
        val bar = current ?: return
        current = null
        onHide = null
        onDismiss = null
        bar.queue = null
        bar.remove()
    }

    companion object {
        /**
         * Shows the bar on the queue (barqueue.BottomBars.show, AsyncTaskRunner). The last argument
         * is the compiled call's default-argument mask; every argument is given here, so it is not
         * read.
         */
        @JvmStatic
        @JvmOverloads
        fun show(
            queue: ComponentContainer,
            bar: BottomBarAttacher,
            onDismiss: Runnable?,
            onShow: Runnable? = null,
            onHide: Runnable? = null,
            @Suppress("UNUSED_PARAMETER") mask: Int = 0
        ) {
            queue.show(bar, onDismiss, onShow, onHide)
        }
    }
}
