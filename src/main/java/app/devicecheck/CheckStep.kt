/*
 * Holds the small RxJava function and predicate steps that DeviceCheckSupplier chains to turn
 * check Singles into a single first-positive result. The companion keeps one shared instance per
 * mode, so the chain reuses them instead of allocating new ones.
 */
package app.devicecheck

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import java.util.Optional

// Steps shared by the device checks; the mode selects what apply and test do
class CheckStep<T : Any, R : Any>(@JvmField val mode: Int) : Function<T, R>, Predicate<T> {
    /**
     * Mode 0 reads the value as a Boolean. Every other mode treats the value as an Optional and
     * passes only when it holds a value.
     */
    override fun test(type: T): Boolean {
        return when (mode) {
            0 -> type as Boolean
            else -> (type as Optional<*>).isPresent
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(disposable: T): R {
        return when (mode) {
            1 -> Optional.of(true)
            2 -> Optional.empty<Boolean>()
            // A Single that emits true becomes Optional(true). One that emits false becomes an
            // empty Maybe, and an error completes empty instead of failing the merged stream.
            3 -> (disposable as Single<Boolean>)
                .filter(booleanValue)
                .map(trueOptional)
                .onErrorComplete()
            5 -> (disposable as Optional<*>).get() as Boolean
            else -> Optional.of(disposable as Trigger)
        } as R
    }

    companion object {
        @JvmField
        val booleanValue = CheckStep<Boolean, Any>(0)

        @JvmField
        val trueOptional = CheckStep<Boolean, Optional<Boolean>>(1)

        @JvmField
        val emptyOptional = CheckStep<Throwable, Optional<Boolean>>(2)

        @JvmField
        val singleCheck = CheckStep<Single<Boolean>, Maybe<Optional<Boolean>>>(3)

        @JvmField
        val optionalCheck = CheckStep<Optional<Boolean>, Any>(4)

        @JvmField
        val unwrapBoolean = CheckStep<Optional<Boolean>, Boolean>(5)

        @JvmField
        val wrapOptional = CheckStep<Any, Optional<Trigger>>(6)
    }
}
