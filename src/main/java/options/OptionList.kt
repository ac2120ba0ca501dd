package options

/**
 * A list of selectable options (crashreport.GenericTaskHandler kind 12 turns a chosen index into its
 * option's text; the [Placeholder] entry, the "nothing chosen" row, gives null).
 */
class OptionList(@JvmField val items: List<Any?>)

/** The placeholder entry of an option list: the row that stands for no choice (assumed one shared value). */
object Placeholder {
    @JvmField
    val value: Any = Any()
}
