/*
 * The immutable icon and texts that OverlayContent draws on the overlay settings screen.
 */
package app.ui.compose

import images.ButtonConfig

data class DriverScreenOverlayState(val backButtonIcon: ButtonConfig, val pageTitle: String, val message: String, val switchHint: String)
