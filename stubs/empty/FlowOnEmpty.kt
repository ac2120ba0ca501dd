// Stands in for RxJava 3's MaybeEmpty.INSTANCE under the renamer's name (package `empty`), as
// app.support.CallbackHandler kind 8 gives it when there are no hints; hands on to the served instance.
package empty

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty

object FlowOnEmpty {
    @JvmField
    val instance: Maybe<Any> = MaybeEmpty.INSTANCE
}
