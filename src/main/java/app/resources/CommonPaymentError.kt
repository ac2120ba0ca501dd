package app.resources

import com.bumptech.glide.load.engine.Resource

/**
 * The pooled object that app.pricing.dispatch.DispatchFunctions kind 8 creates as a Glide
 * FactoryPools.Factory (create(): a new, empty one): a resource wrapper that keeps the resource it
 * wraps locked, as Glide's LockedResource does. recycle() while locked only marks it; unlock()
 * then recycles the wrapped resource.
 */
class CommonPaymentError : Resource<Any> {
    private var toWrap: Resource<Any>? = null
    private var isLocked = false
    private var isRecycled = false

    /** Wraps resource, locked and not recycled. */
    fun init(resource: Resource<Any>) {
        isRecycled = false
        isLocked = true
        toWrap = resource
    }

    @Synchronized
    fun unlock() {
        check(isLocked) { "Already unlocked" }
        isLocked = false
        if (isRecycled) {
            recycle()
        }
    }

    override fun getResourceClass(): Class<Any> = wrapped().resourceClass

    override fun get(): Any = wrapped().get()

    override fun getSize(): Int = wrapped().size

    @Synchronized
    override fun recycle() {
        isRecycled = true
        if (!isLocked) {
            wrapped().recycle()
            toWrap = null
        }
    }

    private fun wrapped(): Resource<Any> = toWrap ?: throw IllegalStateException("No resource wrapped")
}
