/*
 * Draws the overlay settings screen as one padded column: a back button, the title, the message,
 * and a rounded row with the hint text and a switch. The composable holds no state of its own. The
 * checked value and colors come from the caller, and each toggle goes out through onSwitchChanged,
 * so the switch shows a new value only after the caller passes it back in.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag

import app.design.AppTypography
import app.design.Dimens
import app.ui.button.BackIconButton
import app.ui.text.AppText

import app.driver.core.EmptyImageSource as AndroidResourceImageData
import com.lanviren.taxi.design.composables.AppSwitch

@Composable
fun OverlayContent(
    state: DriverScreenOverlayState,
    onBackClick: (Any?) -> Any?,
    messageColor: Color,
    switchBackgroundColor: Color,
    switchChecked: Boolean,
    onSwitchChanged: (Any?) -> Any?,
) {
    Column(
        Modifier.fillMaxSize().padding(horizontal = Dimens.screenPadding, vertical = Dimens.contentPadding)
    ) {
        Spacer(Modifier.height(Dimens.contentPadding))
        // The back icon must be an AndroidResourceImageData; any other ButtonConfig throws
        // ClassCastException here. Clicks reach onBackClick through ObjectBuilder kind 0.
        BackIconButton(
            (state.backButtonIcon as AndroidResourceImageData).value,
            Modifier.testTag("backButton"),
            onClick = { ObjectBuilder(onBackClick, 0).invoke() },
        )
        Spacer(Modifier.height(Dimens.contentPadding))
        AppText(state.pageTitle, style = AppTypography.title)
        Spacer(Modifier.height(Dimens.titleSpacing))
        AppText(state.message, color = messageColor, style = AppTypography.body)
        Spacer(Modifier.height(Dimens.sectionSpacing))
        Row(
            Modifier
                .fillMaxWidth()
                .background(switchBackgroundColor, RoundedCornerShape(Dimens.cardPadding))
                .padding(horizontal = Dimens.contentPadding, vertical = Dimens.cardPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the hint all the width the switch and spacer leave, so the switch
            // stays at the row's right end.
            AppText(state.switchHint, Modifier.weight(1f), style = AppTypography.body)
            Spacer(Modifier.width(Dimens.itemSpacing))
            // The tags "backButton" and "driver_screen_overlay_switch" let UI tests find the back
            // button and this switch. Each toggle passes its Boolean straight to onSwitchChanged.
            AppSwitch(
                switchChecked,
                Modifier.testTag("driver_screen_overlay_switch"),
                false,
                { checked: Boolean -> onSwitchChanged(checked) },
                null,
            )
        }
    }
}
