package com.lanviren.taxi.driver.view.faceverification

import androidx.compose.runtime.Composable

/**
 * The face verification screens' content, as the shipped setContent lambdas of the two activities
 * show it (aa0.z_2 kinds 1 and 2): the activity's result state, typed Nothing?, is only ever null
 * (a value there fails its cast), and inside the screen's group nothing is emitted. The screens
 * draw no content of their own in this build; they end through the activity's onResult.
 */
@Composable
fun DriverFaceVerificationScreen(animatedResult: Any?) {
    if (animatedResult != null) {
        throw ClassCastException()
    }
}

/** The welcome screen of the same flow; the same shape as [DriverFaceVerificationScreen] (aa0.z_2 kind 2). */
@Composable
fun DriverFaceVerificationWelcomeScreen(animatedResult: Any?) {
    if (animatedResult != null) {
        throw ClassCastException()
    }
}
