// Stands in for RxJava 3's Maybe.just under the renamer's name (package `outcomes`), as
// app.support.CallbackHandler kind 8 gives the autocomplete hints; hands on to
// io.reactivex.rxjava3.core.Maybe.
package outcomes

import io.reactivex.rxjava3.core.Maybe

object ListOutcome {
    @JvmStatic
    fun of(value: Any): Maybe<Any> = Maybe.just(value)
}
