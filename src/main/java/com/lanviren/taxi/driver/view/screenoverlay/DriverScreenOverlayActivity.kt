/*
 * Shows the driver bubble overlay settings in a modal Compose screen that reads two states: the
 * bubble model delivered through onResult, and whether the overlay is enabled. The enabled flag is
 * recomputed from the overlay permission and a shared preference on every resume and whenever the
 * callbacks' action runs. A return from system settings therefore updates the switch. Results are
 * written on the UI thread because Compose state backs the screen.
 */
package com.lanviren.taxi.driver.view.screenoverlay

import android.content.Context
import android.os.Bundle
import android.provider.Settings
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import app.ui.compose.DriverScreenOverlayScreen
import app.ui.compose.DriverScreenOverlayState as BubbleModel
import app.ui.compose.OverlayCallback
import com.bumptech.glide.e_2
import com.movi.taxi.partner.R
import app.ui.screens.ResultListener
import app.sheet.BaseModalActivity

class DriverScreenOverlayActivity : BaseModalActivity(),
    ResultListener<BubbleModel?> {

    val bubbleState = mutableStateOf<BubbleModel?>(null)
    /**
     * Starts as false, so the switch shows off until the first refresh in onResume.
     */
    val overlayEnabledState = mutableStateOf<Boolean?>(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        e_2.C(this, R.layout.compose_view_holder)
        findViewById<ComposeView>(R.id.compose_view).setContent {
            DriverScreenOverlayScreen(
                animatedBubble = bubbleState.value,
                overlayEnabled = overlayEnabledState.value,
                onIntent = OverlayCallback(this, 0),
                onSwitchChanged = OverlayCallback(this, 1)
            )
        }
        // Any code that runs callbacks().action triggers the same recheck as onResume.
        callbacks().action = Runnable {
            refreshOverlayPermission()
        }
    }

    override fun onResume() {
        super.onResume()
        refreshOverlayPermission()
    }

    /**
     * canDrawOverlays is evaluated first and && short-circuits, so the preferences file is read
     * only when overlays are permitted. A missing DRIVER_BUBBLE_ENABLED key counts as false.
     */
    fun refreshOverlayPermission() {
        // Enabled only when overlays are allowed and the driver bubble is switched on
        val hasPermission =
            Settings.canDrawOverlays(this) &&
                    getSharedPreferences("DRIVER_BUBBLE_SHARED_PREFERENCES_NAME", Context.MODE_PRIVATE)
                        .getBoolean("DRIVER_BUBBLE_ENABLED", false)
        overlayEnabledState.value = hasPermission
    }

    override fun onResult(result: BubbleModel?) {
        val bubble = result
        // A null result clears the bubble. The write goes through runOnUiThread so the screen's
        // state changes on the main thread.
        runOnUiThread { bubbleState.value = bubble }
    }
}
