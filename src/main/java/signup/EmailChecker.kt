package signup

import io.reactivex.rxjava3.subjects.PublishSubject
import requests.SignupRequest

/**
 * RegistrationPresenter's sign-up e-mail check (CallbackDispatcher kind 12): [repository] gives the
 * account the form's e-mail and names are checked for; each built request is handed on through
 * [requests] (signup.ResultHandler kind 1) for whoever sends it. Roles assumed from kind 12.
 */
class EmailChecker(@JvmField val repository: AccountRepository) {
    @JvmField
    val requests: PublishSubject<SignupRequest> = PublishSubject.create()

    fun check(request: SignupRequest): results.RequestResult {
        requests.onNext(request)
        return results.RequestResult(request)
    }
}
