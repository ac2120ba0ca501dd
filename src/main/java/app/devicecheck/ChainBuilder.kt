package app.devicecheck

import app.callback.CallbackAdapter
import app.emulator.ValueProvider
import app.logging.Logger2
import app.ui.base.ThemeColors
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

object ChainBuilder {
    @JvmField
    val logger: Logger2 = Logger2.create(ChainBuilder::class.java)

    /**
     * Created once and shared by every chain that asks for a new thread per subscription.
     */
    @JvmField
    val newThreadScheduler: Scheduler = Schedulers.newThread()

    @JvmStatic
    fun buildChain(c: ValueProvider, scheduler: Scheduler?): Single<Boolean> {
        var single = c.provideValue()
            .doOnError(ThemeColors(c, 6))
            .doOnSuccess(CallbackAdapter(c, 10))
        if (scheduler != null) {
            single = single.subscribeOn(scheduler)
        }
        return single
    }
}
