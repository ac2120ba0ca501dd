package com.lanviren.taxi.driver.view

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import contentview.setContentLayout
import app.ui.screen.ScreenConfig as DriveMeHomeScreenState
import app.ui.screen.ScreenContract
import app.ui5.ToolbarActivity
import app.compose.DriveMeHomeScreen
import com.movi.taxi.partner.R

/**
 * Compose screen whose whole content is driven by screenStateHolder.
 */
class DriverDriveMeHomeActivity : ToolbarActivity(), ScreenContract {

    /**
     * Starts as null, so the composable must handle a screen with no state yet.
     */
    val screenStateHolder = mutableStateOf<DriveMeHomeScreenState?>(null)

    @Composable
    fun DriverBubble(
        mutableScreenState: MutableState<DriveMeHomeScreenState?>,
    ) {
        val screenState = mutableScreenState.value

        // remember(this) keeps the same lambdas across recompositions, so the screen is not handed new
        // callbacks every frame.
        DriveMeHomeScreen(
            screenState,
            remember(this) {
                { item -> DriverDriveMeHomeViewFactory.onLinkClicked(this, item) }
            },
            remember(this) {
                { DriverDriveMeHomeViewFactory.requestRetry(this) }
            },
        )
    }

    /**
     * [DriverBubble] over [mutableScreenState] with an explicit composer and changed flags, the form the
     * content lambda's compiled body calls (aa0.z_2 kind 16): the composable is wrapped as the Compose
     * compiler wraps a composable lambda outside composition (composableLambdaInstance) and invoked
     * with the caller's composer.
     */
    fun renderContent(mutableScreenState: MutableState<DriveMeHomeScreenState?>, composer: Composer, changed: Int) {
        composableLambdaInstance(RENDER_CONTENT_KEY, true, @Composable { DriverBubble(mutableScreenState) })
            .invoke(composer, changed)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentLayout(R.layout.compose_view_holder)

        findViewById<ComposeView>(R.id.compose_view).setContent {
            DriverBubble(mutableScreenState = screenStateHolder)
        }
    }

    companion object {
        /** The group key of renderContent's wrapped content (any fixed key: assumed). */
        private const val RENDER_CONTENT_KEY = 0x44524d48
    }
}
