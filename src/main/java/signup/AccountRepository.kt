package signup

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.Optional

/**
 * The account the sign-up e-mail check looks up (CallbackDispatcher kind 12: `checker.repository.fetch()`):
 * holds the id of the driver's account once one is known (empty until then; who stores it is not
 * shown: assumed). [fetch] reads the current value once.
 */
class AccountRepository {
    @JvmField
    val account: BehaviorSubject<Optional<String>> = BehaviorSubject.createDefault(Optional.empty())

    fun store(accountId: String?) {
        account.onNext(Optional.ofNullable(accountId))
    }

    fun fetch(): Single<Optional<String>> = account.firstOrError()
}
