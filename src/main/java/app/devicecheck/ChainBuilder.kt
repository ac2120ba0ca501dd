/*
 * Wraps a ValueProvider's Single with CheckLogger callbacks for error and success, and can move
 * its subscription onto a given scheduler. DeviceCheckSupplier calls it once for each emulator
 * check.
 */
package app.devicecheck

import app.emulator.ValueProvider
import app.logging.Logger2
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

object ChainBuilder {
    @JvmField
    val logger: Logger2 = Logger2.create(ChainBuilder::class.java)

    @JvmField
    val newThreadScheduler: Scheduler = Schedulers.newThread()

    @JvmStatic
    fun buildChain(c: ValueProvider, scheduler: Scheduler?): Single<Boolean> {
        var single = c.provideValue()
            .doOnError(CheckLogger(c, 6))
            .doOnSuccess(CheckLogger(c, 10))
        // With a null scheduler the Single subscribes on the caller's thread.
        if (scheduler != null) {
            single = single.subscribeOn(scheduler)
        }
        return single as Single<Boolean>
    }
}
