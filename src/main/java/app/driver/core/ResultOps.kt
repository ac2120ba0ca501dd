package app.driver.core

import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import java.util.Optional

/**
 * The Optional steps of a result chain: IS_PRESENT keeps a value that holds something, VALUE
 * unwraps it (SupportContactsPresenter's dial: the dialer state, then its number).
 */
object ResultOps {
    @JvmField
    val IS_PRESENT: Predicate<Optional<*>> = Predicate { it.isPresent }

    @JvmField
    val VALUE: Function<Optional<*>, Any> = Function { it.get() }
}
