/*
 * Composes the content of a row: a fixed drawable icon, a spacer and a weighted text label,
 * start-aligned and vertically centered. The class acts as a three-argument composable lambda that
 * receives the RowScope, the composer and the changed flags. It emits the row's layout node step
 * by step: start a reusable node, create or reuse it, then set the measure policy, locals, key
 * hash and modifier before emitting the children and ending the node.
 */
package app.ui3

import androidx.datastore.preferences.protobuf.k1_2

import com.google.android.gms.internal.measurement.e4_2
import com.movi.taxi.partner.R

import labels.Label

import androidx.compose.foundation.layout.Arrangement as Arrangements
import androidx.compose.foundation.layout.RowScope as RowContentScope
import layout.RowPolicies

import material.IconComponents

import node.NodeSetters

import nodeutil.NodeHelpers

import runtime.ComposeOps
import runtime.shouldExecute
import androidx.compose.runtime.Composer as UiComposer

import spacer.Spacers

import androidx.compose.ui.text.TextStyle as TextStyleSpec

import theme.Spacing
import theme.TextStyles

import androidx.compose.ui.Alignment.Companion as Alignments
import androidx.compose.ui.Modifier.Companion as EmptyModifier

/**
 * Holds the label text and an Int style that is passed to Label.show right after the text style.
 */
class IconTextButton(
    val text: String,
    val style: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    @OptIn(androidx.compose.runtime.InternalComposeApi::class) // compoundKeyHash (Compose runtime 1.1.1)
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        val rowScope = p0 as RowContentScope
        val composer = p1 as UiComposer
        val changed = p2 as Int
        // Only the changed flags decide whether to skip; text and style are constructor fields, so
        // new values take effect only through a new instance.
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            val layout = RowPolicies.create(
                Arrangements.Start,
                Alignments.CenterVertically,
                composer,
                54
            )
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val root = EmptyModifier
            val modifier = k1_2.s(root, composer)
            val constructor = NodeSetters.CONSTRUCTOR
            composer.startReusableNode()
            // inserting is true the first time this slot is composed, so a node is created; on
            // later passes the existing node is reused in place.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            ComposeOps.setValue(layout, NodeSetters.SET_MEASURE_POLICY, composer)
            ComposeOps.setValue(localMap, NodeSetters.SET_LOCALS, composer)
            val setKeyHash = NodeSetters.SET_KEY_HASH
            // The key hash is written on insert or when the remembered value differs, so an
            // unchanged hash costs no write.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            ComposeOps.setValue(modifier, NodeSetters.SET_MODIFIER, composer)
            val painter = e4_2.w(
                R.drawable.ic_drive_me_home_stops,
                composer
            )
            val iconPadding = Spacing.iconPadding
            IconComponents.icon(
                painter, null,
                androidx.compose.foundation.layout.c_2.e(root, iconPadding), 0L, composer, 384, 8
            )
            Spacers.add(
                androidx.compose.foundation.layout.c_2.f(
                    Spacing.iconTextGap
                ), composer
            )
            val textStyle: TextStyleSpec = TextStyles.button
            // weight(1f) exists only inside RowScope, which is why the received scope is used; the
            // label takes all the width left after the icon and spacer.
            val textModifier = androidx.compose.ui.platform.a_2.a(
                with(rowScope) { root.weight(1f) },
                "button_with_icon_text"
            )
            Label.show(
                text,
                textModifier,
                false, 0L, textStyle, this.style, 2, composer, 12607488, 44
            )
            // Closes the node opened by startReusableNode; in the skip branch skipToGroupEnd keeps
            // the prior node and no node calls are made.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
