/*
 * Immutable data for one list row: its kind, optional icon, text, optional info and tick flag.
 */
package app.compose2

import images.ButtonConfig

data class CommonListItemState(
    val type: Enum<*>,
    val icon: ButtonConfig?,
    val text: String,
    val info: String? = null,
    val tickVisible: Boolean = false
)
