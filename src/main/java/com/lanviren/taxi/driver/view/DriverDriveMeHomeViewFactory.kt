package com.lanviren.taxi.driver.view

import app.driver.ui.ProductChoiceScreen

/**
 * The Drive Me Home screen's two view callbacks (DriverDriveMeHomeActivity hands them to
 * app.compose.DriveMeHomeScreen), each passed to the screen's controller, ProductChoiceScreen:
 * the mode switch ([onLinkClicked], the new switch state) and the home address row
 * ([requestRetry]: the map screen to pick the address).
 */
object DriverDriveMeHomeViewFactory {

    @JvmStatic
    fun onLinkClicked(activity: DriverDriveMeHomeActivity, enabled: Boolean) {
        activity.forEachCallback { (it as ProductChoiceScreen).switchMode(enabled) }
    }

    @JvmStatic
    fun requestRetry(activity: DriverDriveMeHomeActivity) {
        activity.forEachCallback { (it as ProductChoiceScreen).pickHomeAddress() }
    }
}
