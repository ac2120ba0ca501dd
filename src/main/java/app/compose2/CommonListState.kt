/*
 * Immutable input for the list page: back-button icon, enabled flag and description, progress
 * visibility, title, optional description and an ArrayList of rows.
 */
package app.compose2

import images.ButtonConfig

data class CommonListState(
    val backButtonIcon: ButtonConfig,
    val backButtonEnabled: Boolean,
    val backButtonContentDescription: String?,
    val toolbarProgressVisible: Boolean,
    val title: String,
    val description: String?,
    val items: ArrayList<CommonListItemState>
)
