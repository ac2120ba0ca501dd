// Stands in for RxJava 3's RxJavaPlugins.onAssembly(Maybe) under the renamer's name (package `maybe`),
// as app.support.CallbackHandler kind 8 hands it the empty Maybe (Maybe.empty() inlined); hands on to
// the served hook.
package maybe

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.plugins.RxJavaPlugins

object FlowMaybeExists {
    @JvmStatic
    fun of(source: Maybe<Any>): Maybe<Any> = RxJavaPlugins.onAssembly(source)
}
