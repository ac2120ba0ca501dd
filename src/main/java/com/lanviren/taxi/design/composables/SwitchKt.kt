/*
 * Draws a switch as two hand-emitted layout nodes: a rounded track and, inside it, a circular
 * thumb carrying a ripple and a ThumbElement. Switch and SwitchChecked each remember one
 * InteractionState per call site, wrap the modifier with a selection modifier built from checked,
 * the source, enabled, role 2 and the callback, and then call SwitchContent; SwitchChecked always
 * passes true for enabled. SwitchContent reads SwitchPalette from PaletteLocals to choose the
 * track and thumb colours from variant, enabled and checked. Each function registers a restart
 * lambda that re-invokes it with its original arguments and changed flags.
 */
@file:JvmName("SwitchKt")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class) // Composer.consume, compoundKeyHash

package com.lanviren.taxi.design.composables

import androidx.compose.foundation.layout.c_2
import androidx.compose.material3.MinimumInteractiveModifier
import androidx.datastore.preferences.protobuf.k1_2
import androidx.compose.animation.core.SnapSpec
import animations.TimedSpec
import layout.BoxPolicies
import colors.ColorValues
import nodeutil.NodeHelpers as KeyUpdates
import androidx.compose.runtime.Composer as ComposeSession
import androidx.compose.runtime.Composer.Companion as Sentinels
import runtime.ComposeOps as StateHelper
import runtime.shouldExecute
import androidx.compose.foundation.Indication as PressFeedback
import androidx.compose.foundation.interaction.MutableInteractionSource as InteractionState
import androidx.compose.ui.Alignment.Companion as Alignments
import androidx.compose.ui.Modifier as ModifierChain
import rippleconfig.RippleLocals
import rippleconfig.RippleSettings
import ripples.RippleFactory
import roles.AccessibilityRole
import shapes.Shapes
import switchcolors.PaletteLocals
import switchcolors.SwitchPalette
import app.ui3.SwitchLambda as SwitchContentLambda
import app.ui3.ToggleLambda as SwitchLambda
import switchtokens.SwitchTokens
import node.NodeSetters

@JvmField
val ThumbElementSize: Float = SwitchTokens.thumbSize

@JvmField
val TrackHeight: Float = SwitchTokens.trackHeight

@JvmField
val TrackWidth: Float = SwitchTokens.trackWidth

/**
 * Half of the track width not covered by the thumb; for example, a width of 52 and a thumb size of
 * 24 give (52 - 24) / 2 = 14.
 */
@JvmField
val ThumbOffset: Float = (TrackWidth - ThumbElementSize) / 2

@JvmField
val ThumbIndication = SnapSpec<Float>()

@JvmField
val ThumbAnimationSpec = TimedSpec(100, null, 6)

fun Switch(
    callback: (Boolean) -> Unit,
    checked: Boolean,
    enabled: Boolean,
    modifier: ModifierChain,
    interactionSource: InteractionState?,
    composer: ComposeSession,
    changed: Int
) {
    composer.startRestartGroup(1228210805)
    // Builds the change flags in 3-bit slots above bit 0: callback in slot 0 (4 changed, 2 same),
    // checked in slot 1 (32/16), enabled in slot 2 (256/128). 0x6000 pre-fills slot 4 for
    // interactionSource. The modifier slot (bits 10 to 12) is only set by the caller's changed.
    // For example, if nothing changed and the caller reported the modifier as same (1024), dirty
    // is 0x6492; masked with 0x2493 that gives 0x2492 = 9362, so the second argument is false.
    val dirty = (if (composer.changedInstance(callback)) 4 else 2) or changed or
        (if (composer.changed(checked)) 32 else 16) or
        (if (composer.changed(enabled)) 256 else 128) or 0x6000
    val source: InteractionState?
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        // An InteractionState is created once on the first composition and reused afterwards.
        // The passed interactionSource is used when given; otherwise the remembered one is used.
        var remembered = composer.rememberedValue()
        if (remembered === Sentinels.Empty) {
            remembered = InteractionState()
            composer.updateRememberedValue(remembered)
        }
        source = interactionSource ?: remembered as InteractionState
        val rippleConfiguration = RippleLocals.configuration
        // Keeps bits 4 to 9, the checked and enabled flags, which occupy the same slots in
        // SwitchContent. 0xc00 fills SwitchContent's interactionSource slot so that slot is not
        // compared again. The modifier slot is left at 0, so SwitchContent compares the wrapped
        // modifier chain itself.
        SwitchContent(
            c_2.d(
                c_2.h(
                    modifier.then(
                        androidx.compose.foundation.selection.a_2.a(
                            MinimumInteractiveModifier.a, checked, source, enabled,
                            AccessibilityRole(2), callback
                        )
                    )
                ),
                TrackHeight,
                TrackWidth
            ),
            checked,
            enabled,
            source,
            composer,
            (dirty and 0x3f0) or 0xc00
        )
    } else {
        // On the skip path nothing is emitted, and the restart lambda receives the passed
        // interactionSource, which may be null, instead of the remembered one.
        composer.skipToGroupEnd()
        source = interactionSource
    }
    // The scope is null when there is nothing to restart. The lambda replays the original changed
    // value, not the computed dirty.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(SwitchLambda(callback, checked, enabled, modifier, source, changed) as (ComposeSession, Int) -> Unit) // a raw Java Function2
    }
}

fun SwitchChecked(
    checked: Boolean,
    modifier: ModifierChain,
    enabled: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    interactionSource: InteractionState?,
    composer: ComposeSession,
    changed: Int
) {
    composer.startRestartGroup(-993519549)
    // Here checked is slot 0 and onCheckedChange is slot 3 (2048/1024). 0x180 pre-fills the
    // enabled slot, so enabled is never compared, and the modifier slot (16/32) comes only from
    // the caller's changed.
    val dirty = (if (composer.changed(checked)) 4 else 2) or changed or 0x180 or
        (if (composer.changedInstance(onCheckedChange)) 2048 else 1024) or 0x6000
    var isEnabled = enabled
    val source: InteractionState?
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        var remembered = composer.rememberedValue()
        if (remembered === Sentinels.Empty) {
            remembered = InteractionState()
            composer.updateRememberedValue(remembered)
        }
        source = interactionSource ?: remembered as InteractionState
        val rippleConfiguration = RippleLocals.configuration
        // Both the selection modifier and SwitchContent receive true for enabled, so the enabled
        // argument has no effect on a running composition. The flags shift checked from slot 0 to
        // slot 1: for example, a changed checked sets 4, and 4 shl 3 = 32, SwitchContent's changed
        // value for checked. 0xd80 pre-fills its enabled and interactionSource slots.
        SwitchContent(
            c_2.d(
                c_2.h(
                    modifier.then(
                        androidx.compose.foundation.selection.a_2.a(
                            MinimumInteractiveModifier.a, checked, source, true,
                            AccessibilityRole(2), onCheckedChange
                        )
                    )
                ),
                TrackHeight,
                TrackWidth
            ),
            checked,
            true,
            source,
            composer,
            ((dirty shl 3) and 0x70) or 0xd80
        )
        // After a running composition the restart lambda receives true. On the skip path it keeps
        // the argument as passed.
        isEnabled = true
    } else {
        composer.skipToGroupEnd()
        source = interactionSource
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(SwitchLambda(checked, modifier, isEnabled, onCheckedChange, source, changed) as (ComposeSession, Int) -> Unit) // a raw Java Function2
    }
}

fun SwitchContent(
    modifier: ModifierChain,
    checked: Boolean,
    enabled: Boolean,
    interactionSource: InteractionState?,
    composer: ComposeSession,
    changed: Int
) {
    composer.startRestartGroup(1061775344)
    var dirty: Int
    // A slot is compared here only if the caller left it at 0. Both callers fill checked, enabled
    // and interactionSource, so when called from them only the modifier is compared.
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(checked)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(enabled)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(interactionSource)) 2048 else 1024)
    }
    // 0x493 selects bit 0 and the low bit of each of the four slots. 1170 (0x492) means every slot
    // reports same or static and bit 0 is clear.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val paletteLocal = PaletteLocals.palette
        val colors = composer.consume(paletteLocal) as SwitchPalette
        val variant = colors.variant
        // The default covers disabled and checked in both branches. For example, with variant
        // false, enabled true and checked false the track gets trackUnchecked. With variant true
        // and checked false it gets trackVariantUnchecked whether or not the switch is enabled.
        var trackColor = colors.trackDisabledChecked
        val trackVariantUnchecked = colors.trackVariantUnchecked
        val trackChecked = colors.trackChecked
        if (variant) {
            if (enabled) {
                if (checked) {
                    trackColor = trackChecked
                } else {
                    trackColor = trackVariantUnchecked
                }
            } else if (!checked) {
                trackColor = trackVariantUnchecked
            }
        } else if (!enabled) {
            if (!checked) {
                trackColor = colors.trackDisabledUnchecked
            }
        } else if (!checked) {
            trackColor = colors.trackUnchecked
        } else {
            trackColor = trackChecked
        }

        // The outer replace group is closed inside each branch, right after the inner group, so
        // both paths end two groups. Moving an end call out of a branch would unbalance the group
        // structure.
        composer.startReplaceGroup(-896238538)
        val thumbColors = composer.consume(paletteLocal) as SwitchPalette
        val thumbVariant = thumbColors.variant
        var thumbColor = thumbColors.thumbChecked
        // Without the variant flag the thumb uses thumbUnchecked for every enabled and checked
        // combination. With the variant flag, checked keeps thumbChecked, and unchecked picks the
        // enabled or disabled unchecked colour.
        if (!thumbVariant) {
            composer.startReplaceGroup(1969524930)
            thumbColor = (composer.consume(paletteLocal) as SwitchPalette).thumbUnchecked
            composer.endReplaceGroup()
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1963812684)
            composer.endReplaceGroup()
            if (enabled) {
                if (!checked) {
                    thumbColor = thumbColors.thumbUnchecked
                }
            } else if (!checked) {
                thumbColor = thumbColors.thumbDisabledUnchecked
            }
            composer.endReplaceGroup()
        }

        // Track: a rounded box that holds the thumb
        val trackShape = Shapes.rounded(12)
        val circle = Shapes.circle
        val trackBackground = androidx.compose.foundation.a_2.a(modifier, trackColor, trackShape)
        val trackPolicy = BoxPolicies.create(Alignments.CenterStart, false)
        val trackKeyHash = composer.compoundKeyHash.hashCode()
        val trackLocals = composer.currentCompositionLocalMap
        val trackModifier = k1_2.s(trackBackground, composer)
        val nodeFactory = NodeSetters.CONSTRUCTOR
        // The track node is created on first composition and reused afterwards. Its measure
        // policy, locals, key hash and modifier are then set in that order. The node stays open
        // while the thumb node is emitted inside it, which is why endNode is called twice at the
        // end.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
        StateHelper.setValue(trackPolicy, setMeasurePolicy, composer)
        val setLocals = NodeSetters.SET_LOCALS
        StateHelper.setValue(trackLocals, setLocals, composer)
        val setCompositeKeyHash = NodeSetters.SET_KEY_HASH
        // The key hash is written only while inserting or when the remembered value differs from
        // it, so an unchanged hash writes nothing.
        if (composer.inserting || composer.rememberedValue() != trackKeyHash) {
            KeyUpdates.applyKeyHash(trackKeyHash, composer, trackKeyHash, setCompositeKeyHash)
        }
        val setModifier = NodeSetters.SET_MODIFIER
        StateHelper.setValue(trackModifier, setModifier, composer)

        // Thumb: a circle with a ripple, placed inside the track
        val thumbBase = androidx.compose.foundation.layout.a_2.a.a()
            .then(ThumbElement(interactionSource!!, checked))
        // The thumb modifier above applies !! to interactionSource and would throw on null. Both
        // Switch and SwitchChecked supply a non-null source on the running path. The ripple colour
        // and the 22 radius are fixed values.
        val rippleColor = ColorValues.defaultColor
        val useFallback = composer.consume(RippleSettings.useFallback) as Boolean
        val rippleRadius = 22f
        val feedback: PressFeedback
        // Each branch opens and closes its own replace group with a distinct key, so the group
        // structure stays aligned if useFallback changes between compositions. Only the fallback
        // branch remembers its ripple through the composer.
        if (useFallback) {
            composer.startReplaceGroup(1263741007)
            feedback = RippleFactory.remember(false, rippleRadius, rippleColor, composer, 54)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1263831992)
            composer.endReplaceGroup()
            feedback = RippleSettings.create(false, rippleRadius, rippleColor)
        }
        val thumbBackground = androidx.compose.foundation.a_2.a(
            androidx.compose.foundation.c_2.a(thumbBase, interactionSource, feedback),
            thumbColor,
            circle
        )
        val thumbPolicy = BoxPolicies.create(Alignments.Center, false)
        val thumbKeyHash = composer.compoundKeyHash.hashCode()
        val thumbLocals = composer.currentCompositionLocalMap
        val thumbModifier = k1_2.s(thumbBackground, composer)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        StateHelper.setValue(thumbPolicy, setMeasurePolicy, composer)
        StateHelper.setValue(thumbLocals, setLocals, composer)
        if (composer.inserting || composer.rememberedValue() != thumbKeyHash) {
            KeyUpdates.applyKeyHash(thumbKeyHash, composer, thumbKeyHash, setCompositeKeyHash)
        }
        StateHelper.setValue(thumbModifier, setModifier, composer)
        // The first endNode closes the thumb node and the second closes the track node that
        // encloses it.
        composer.endNode()
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(SwitchContentLambda(modifier, checked, enabled, interactionSource, changed) as (ComposeSession, Int) -> Unit) // a raw Java Function2
    }
}
