package binders

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.functions.Function
import validation.InputValidator

/**
 * The flat-map step of rx.RuleApplier kind 8 (built as kind 1): a check's result becomes whether
 * the validator accepts it.
 */
class ValidationMapper(@JvmField val validator: InputValidator, @JvmField val kind: Int) :
    Function<Any, MaybeSource<Boolean>> {
    override fun apply(result: Any): MaybeSource<Boolean> {
        return Maybe.just(validator.isValid(result))
    }
}
