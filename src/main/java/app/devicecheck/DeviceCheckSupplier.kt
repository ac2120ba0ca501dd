/*
 * Builds the Maybe for one device check. Type 0 races four emulator checks and any other type runs
 * a root check. Each is bounded by a 1000 ms timeout whose fallback stores an unknown result
 * through TimeoutHandler. A value that arrives in time goes to ResultSaver. A timeout or an empty
 * result completes without a value, so ResultSaver is skipped.
 */
package app.devicecheck

import android.content.Context
import app.checks.CheckProvider
import app.device.BootAwarePreferences
import app.emulator.DeviceEmulatorProvider
import app.emulator.EmulatorDetector
import app.root.RootCheck
import app.security.RootDetector
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Optional
import java.util.concurrent.TimeUnit

class DeviceCheckSupplier(
    val context: Context,
    val prefs: BootAwarePreferences,
    val type: Int,
) :
    Supplier<Maybe<Boolean>> {
    override fun get(): Maybe<Boolean> {
        when (this.type) {
            0 -> {
                // Each check emits true on detection; the first positive result wins, otherwise false
                val checks = listOf(
                    ChainBuilder.buildChain(CheckProvider(11), ChainBuilder.newThreadScheduler),
                    ChainBuilder.buildChain(DeviceEmulatorProvider(this.context), Schedulers.io()),
                    ChainBuilder.buildChain(EmulatorDetector(this.context, 0), ChainBuilder.newThreadScheduler),
                    ChainBuilder.buildChain(EmulatorDetector(this.context, 1), ChainBuilder.newThreadScheduler),
                )
                val fallback = Maybe.empty<Boolean>().doOnSubscribe(TimeoutHandler(prefs, 0))
                // All four checks are subscribed at once, and firstElement takes the first
                // Optional(true) and cancels the rest. When every check ends negative or in error,
                // the default Optional(false) yields false.
                return Flowable.fromIterable(checks)
                    .flatMapMaybe(CheckStep.singleCheck)
                    .take(4)
                    .firstElement()
                    .defaultIfEmpty(Optional.of(false))
                    .filter(CheckStep.optionalCheck)
                    .map(CheckStep.unwrapBoolean)
                    .timeout(1000L, TimeUnit.MILLISECONDS, fallback)
                    .doOnSuccess(ResultSaver(prefs, 0))
            }
            else -> {
                val fallback = Maybe.empty<Boolean>().doOnSubscribe(TimeoutHandler(prefs, 1))
                // Root detection runs synchronously inside get, so the timeout only bounds
                // emitting the already computed value. An exception gives an empty Maybe, which
                // neither saves a result nor reaches the fallback.
                val rootCheck: Maybe<Boolean> = try {
                    Maybe.just(RootDetector(this.context, 0, false).isRooted())
                } catch (e: Exception) {
                    RootCheck.logger.error("Error while check root on device: " + e.message, e)
                    Maybe.empty()
                }
                return rootCheck
                    .timeout(1000L, TimeUnit.MILLISECONDS, fallback)
                    .doOnSuccess(ResultSaver(prefs, 1))
            }
        }
    }
}
