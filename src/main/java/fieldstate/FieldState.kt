package fieldstate

/**
 * One form field as rx.RuleApplier.bind draws it: its value, title, subtitle, caption, note and
 * footer texts, its chips and actions, and whether it is enabled, verified (the badge) and editable
 * (a disabled field that is not editable shows the secure icon).
 */
class FieldState(
    @JvmField val value: Any?,
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    @JvmField val caption: String?,
    @JvmField val note: String?,
    @JvmField val footer: String?,
    @JvmField val chips: List<String>,
    @JvmField val actions: List<FieldAction>,
    @JvmField val enabled: Boolean,
    @JvmField val verified: Boolean,
    @JvmField val editable: Boolean
)
