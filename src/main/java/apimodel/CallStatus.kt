package apimodel

/**
 * The outcome of a call that rx.RuleApplier kind 14 waits for before it acts on an order item: only
 * OK goes on. The callers name only OK; FAILED for every other outcome is assumed.
 */
enum class CallStatus {
    OK,
    FAILED
}
