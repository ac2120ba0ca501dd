package validation

/**
 * The field validator rx.RuleApplier kind 8 runs a text's checks for: each check's result is
 * judged by [isValid] (binders.ValidationMapper kind 1).
 */
interface InputValidator {
    fun isValid(result: Any): Boolean
}
