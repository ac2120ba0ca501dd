package bottombar

/**
 * Text shown for an action, with the code run when it is chosen.
 */
data class Action(val actionText: String, val onActionListener: Runnable)
