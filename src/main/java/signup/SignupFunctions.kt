package signup

import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import java.util.Optional

/**
 * The steps of the sign-up e-mail check (CallbackDispatcher kind 12): [FIND_ACCOUNT] keeps the
 * repository's value only when an account is there, [TO_RESULT] takes the account id out of it.
 */
object SignupFunctions {
    @JvmField
    val FIND_ACCOUNT: Predicate<Optional<String>> = Predicate { it.isPresent }

    @JvmField
    val TO_RESULT: Function<Optional<String>, String> = Function { it.get() }
}
