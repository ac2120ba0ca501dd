/*
 * Pairs an action's label text with its listener Runnable.
 */
package bottombar

data class Action(@JvmField val actionText: String, @JvmField val onActionListener: Runnable)
