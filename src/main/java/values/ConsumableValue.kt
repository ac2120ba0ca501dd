package values

/**
 * A value that is handed out at most once (crashreport.GenericTaskHandler: kinds 6 and 8 wrap each
 * value, kind 7 gives it out only when its trigger is true and it was not given out before, and
 * marks it consumed either way).
 */
class ConsumableValue(@JvmField val value: Any) {
    @JvmField
    var consumed: Boolean = false
}
