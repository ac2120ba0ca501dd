// RxJava's constant function (Functions.justFunction's JustValue, package-private in RxJava) under a renamed
// name (package `service`, rx.RuleApplier kind 0: the single that follows the delay): maps any value to the
// one it holds.
package service

import io.reactivex.rxjava3.functions.Function

class FollowUpSingle(private val value: Any) : Function<Any, Any> {
    override fun apply(input: Any): Any = value
}
