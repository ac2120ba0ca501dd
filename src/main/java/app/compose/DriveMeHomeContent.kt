/*
 * Builds the Drive Me Home screen by emitting Compose nodes directly through a Composer, reading
 * every text and flag from a ScreenConfig and handing switch changes and address taps back through
 * the two callbacks. The outer node is a vertically scrollable column whose scroll state survives
 * recomposition. Inside it come the title, the message, a rounded row holding the switch hint and
 * the switch, then an optional limits section and an optional address section. Every node begun
 * with startReusableNode must be closed by endNode in the same nesting order. Each conditional
 * section sits in its own replace group so recomposition can swap branches.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class) // compoundKeyHash

package app.compose

import androidx.compose.foundation.ScrollingLayoutElement
import androidx.datastore.preferences.protobuf.k1_2
import app.design.Spacing
import app.design.TextStyles
import labels.Label as DrawableUtils
import app.factory.ProviderFactory
import app.theme.Palette
import app.ui.screen.ScreenConfig
import app.widgets.AddressButton
import app.widgets.UsageProgress
import com.lanviren.taxi.design.composables.Switch
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.Orientation
import exec.f_2
import j1.b0_2
import j1.z_2
import j2.k
import androidx.compose.runtime.Composer.Companion as m_2
import androidx.compose.runtime.Composer as r_2
import runtime.shouldExecute

/**
 * Composable content of the Drive Me Home screen: title, message, the switch
 * row, the ride limits and the home or destination address.
 */
class DriveMeHomeContent(
    private val state: ScreenConfig,
    private val messageColor: Long,
    private val theme: Palette,
    private val onAddressClick: () -> Unit,
    private val onSwitchChanged: (Boolean) -> Unit,
) : (r_2, Int) -> Unit {

    /**
     * Runs as the composable body: the class is itself a (Composer, Int) -> Unit, so an instance
     * can be passed wherever composable content is expected, and changed carries the caller's
     * change bits.
     */
    override fun invoke(composer: r_2, changed: Int) {
        val palette = theme
        val dark = palette.isDark
        // Emits or updates the whole tree only when the change bits call for it; otherwise the
        // else branch calls skipToGroupEnd so the slot table stays aligned with the previous pass.
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            val fill = androidx.compose.foundation.layout.c_2.c
            val largeSpacing = Spacing.largeSpacing
            val mediumSpacing = Spacing.mediumSpacing
            val paddedModifier = androidx.compose.foundation.layout.b_2.b(fill, largeSpacing, mediumSpacing)
            val inputs = arrayOf<Any>()
            // With the constant 0 as key, this can report a change only when the slot is first
            // filled, so the ProviderFactory below is created once and then reused on every
            // recomposition.
            val keyChanged = composer.changed(0)
            var initializer = composer.rememberedValue()
            // Composer.Empty marks a slot not yet filled, so the initializer is built and stored
            // only then and is read back on later passes.
            if (keyChanged || initializer == m_2.Empty) {
                initializer = ProviderFactory(7)
                composer.updateRememberedValue(initializer)
            }
            // The scroll state comes from the empty inputs array, ScrollState.Saver and the
            // remembered ProviderFactory(7) as its initializer; the Saver lets the scroll position
            // be saved and restored rather than reset.
            val scrollState = f_2.s(inputs, ScrollState.Saver, initializer as Function0<*>, composer, 0) as ScrollState
            // The gesture modifier and ScrollingLayoutElement share this one ScrollState, so
            // scroll input and the laid-out offset stay in step.
            val scrollModifier = androidx.compose.foundation.a_2.e(
                paddedModifier, scrollState, Orientation.Vertical, true, null, scrollState.interactionSource, true, null
            ).then(ScrollingLayoutElement(scrollState))
            val arrangement = j1.f_2.a
            val columnPolicy = j1.m_2.a(composer)
            // The key hash, the locals and the materialized modifier are gathered before the node
            // starts, so they can be written onto it right after creation or reuse.
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentCompositionLocalMap
            val columnModifier = k1_2.s(scrollModifier, composer)
            val nodeConstructor = i3.d_2.b
            // Starts the column node. When inserting, a new node is created from nodeConstructor;
            // otherwise the existing node at this position is reused, and the setters that follow
            // update it either way.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = i3.d_2.e
            x1.b_2.p(columnPolicy, setMeasurePolicy, composer)
            val setLocals = i3.d_2.d
            x1.b_2.p(locals, setLocals, composer)
            val setKeyHash = i3.d_2.f
            // Writes the key hash on insert, and afterwards only when it differs from the
            // remembered one, which avoids a redundant update on every recomposition.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                a3.a_2.s(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = i3.d_2.c
            x1.b_2.p(columnModifier, setModifier, composer)
            val config = state
            val title = config.title()
            // ridesUsed and isActive are read once here and decide further down whether the limits
            // and address sections appear.
            val ridesUsed = config.ridesUsed
            val active = config.isActive
            val titleStyle = TextStyles.titleStyle
            val progressHeight = Spacing.progressHeight
            val base = k.a
            DrawableUtils.show(
                title,
                androidx.compose.ui.platform.a_2.a(
                    androidx.compose.foundation.layout.b_2.d(base, 0.0f, 7),
                    "drive_me_home_title"
                ),
                false, 0L, titleStyle, 0, 0, composer, 0, 236
            )
            val message = config.message()
            val bodyStyle = TextStyles.bodyStyle
            val messageModifier = androidx.compose.ui.platform.a_2.a(base, "drive_me_home_message")
            val textColor = messageColor
            DrawableUtils.show(message, messageModifier, false, textColor, bodyStyle, 0, 0, composer, 48, 228)
            q9.d_2.a(androidx.compose.foundation.layout.c_2.e(base, mediumSpacing), composer)
            val widthFill = androidx.compose.foundation.layout.c_2.a
            val surfaceColor = palette.surfaceColor
            // In dark theme the row uses darkSurfaceColor. The hint text then takes surfaceColor
            // as its color, so the text stays in contrast with the row.
            val rowBackground = if (dark) palette.darkSurfaceColor else surfaceColor
            val cornerRadius = Spacing.cornerRadius
            val rowModifier = androidx.compose.foundation.layout.b_2.b(
                androidx.compose.foundation.a_2.a(widthFill, rowBackground, p1.e_2.a(cornerRadius)),
                mediumSpacing,
                cornerRadius
            )
            val alignment = j2.c_2.Y
            val rowPolicy = z_2.a(j1.f_2.a, alignment, composer, 48)
            val rowKeyHash = composer.compoundKeyHash.hashCode()
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = k1_2.s(rowModifier, composer)
            // Starts the row as a second reusable node nested in the column; everything up to the
            // next endNode becomes the row's children, which are the hint and the switch.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            x1.b_2.p(rowPolicy, setMeasurePolicy, composer)
            x1.b_2.p(rowLocals, setLocals, composer)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                a3.a_2.s(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            x1.b_2.p(rowMaterialized, setModifier, composer)
            val switchHint = config.switchHint()
            val hintColor = if (!dark) palette.textColor else surfaceColor
            val weighted = b0_2.a(base)
            val smallSpacing = Spacing.smallSpacing
            DrawableUtils.show(
                switchHint,
                androidx.compose.ui.platform.a_2.a(
                    androidx.compose.foundation.layout.b_2.d(weighted, smallSpacing, 11),
                    "drive_me_home_switch_hint"
                ),
                false, hintColor, bodyStyle, 0, 0, composer, 0, 228
            )
            val switchEnabled = config.isSwitchEnabled
            val switchChecked = config.isActive
            val switchModifier = androidx.compose.ui.platform.a_2.a(base, "drive_me_home_switch")
            // The switch shows isActive as checked and isSwitchEnabled as enabled. Toggling only
            // calls onSwitchChanged, so the shown state changes only when a new ScreenConfig
            // arrives.
            Switch(onSwitchChanged, switchChecked, switchEnabled, switchModifier, null, composer, 3072)
            // Closes the row node; the column stays open for the sections that follow.
            composer.endNode()
            // The limits section shows when active or when any rides were used. Inactive with
            // ridesUsed 0 leaves an empty group; inactive with ridesUsed 2 still shows the limits
            // but not the address.
            if (!active && ridesUsed <= 0) {
                // An empty replace group is still emitted, so both branches occupy a group and the
                // runtime can replace one with the other by key.
                composer.startReplaceGroup(-1212477748)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1208221944)
                q9.d_2.a(androidx.compose.foundation.layout.c_2.e(base, largeSpacing), composer)
                val dailyLimitText = config.dailyLimitText()
                val labelStyle = TextStyles.labelStyle
                DrawableUtils.show(
                    dailyLimitText,
                    androidx.compose.ui.platform.a_2.a(
                        androidx.compose.foundation.layout.b_2.d(base, smallSpacing, 11),
                        "drive_me_home_daily_limit"
                    ),
                    false, 0L, labelStyle, 0, 0, composer, 0, 236
                )
                q9.d_2.a(androidx.compose.foundation.layout.c_2.e(base, smallSpacing), composer)
                // Progress is drawn from ridesUsed against config.ridesLimit, progressHeight tall
                // and filling the width.
                UsageProgress.draw(
                    ridesUsed,
                    config.ridesLimit,
                    androidx.compose.foundation.layout.c_2.b(base, progressHeight).then(widthFill),
                    composer,
                    0
                )
                q9.d_2.a(androidx.compose.foundation.layout.c_2.e(base, smallSpacing), composer)
                val usageLimitText = config.usageLimitText()
                DrawableUtils.show(
                    usageLimitText,
                    androidx.compose.ui.platform.a_2.a(base, "drive_me_home_rides_used"),
                    false, textColor, bodyStyle, 0, 0, composer, 48, 228
                )
                composer.endReplaceGroup()
            }
            // The address section appears only while isActive is true.
            if (active) {
                composer.startReplaceGroup(-1207010247)
                q9.d_2.a(androidx.compose.foundation.layout.c_2.e(base, largeSpacing), composer)
                val homeOrDestinationText = config.homeOrDestinationText()
                val labelStyle = TextStyles.labelStyle
                DrawableUtils.show(
                    homeOrDestinationText,
                    androidx.compose.ui.platform.a_2.a(base, "drive_me_home_home_or_destination"),
                    false, 0L, labelStyle, 0, 0, composer, 48, 236
                )
                q9.d_2.a(androidx.compose.foundation.layout.c_2.e(base, smallSpacing), composer)
                val addressText = config.addressText()
                val addressModifier = androidx.compose.ui.platform.a_2.a(widthFill, "drive_me_home_address_button")
                // The button text comes from addressText, and taps go to onAddressClick.
                AddressButton.draw(addressText, onAddressClick, addressModifier, 3, composer, 199680)
            } else {
                composer.startReplaceGroup(-1212477748)
            }
            // Closes the group opened in either branch, so each branch must open exactly one
            // group.
            composer.endReplaceGroup()
            // Closes the column node opened at the start; it must come after every child emission.
            composer.endNode()
        } else {
            // Skipping jumps past this whole group and leaves the previously emitted nodes in
            // place.
            composer.skipToGroupEnd()
        }
    }
}
