/*
 * Defines a themed button in two composable layers. ClickableButton applies defaults and picks the
 * foreground, background and border from the palette local, then calls ButtonBody, which adds the
 * size, semantics and a content lambda before calling ButtonComponents.button. Both functions
 * follow the restart-group protocol. Each packs a changed-or-same bit pair per parameter into an
 * Int, skips its body when shouldExecute allows, and registers a lambda that recomposes it with
 * the same arguments. Each layer shifts the mask it passes on so that every field lines up with
 * the callee's parameter order.
 */
@file:JvmName("ButtonKt")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class) // Composer.consume

package app.ui3

import app.map.ViewMapper

import androidx.compose.foundation.BorderStroke
import border.StrokeSpec

import lambdas.ComposableLambdas

import material.ButtonComponents

import paint.SolidFill

import palette.PaletteLocals
import palette.ThemePalette

import androidx.compose.runtime.Composer.Companion as ComposerDefaults
import androidx.compose.runtime.Composer as UiComposer

import runtime.shouldExecute

import semantics.Semantics

import shapes.ButtonShapes

import androidx.compose.ui.Modifier as UiModifier

/**
 * ButtonBody passes this with the caller's width modifier to c_2.e, and StatefulLambda passes it
 * for the icon box.
 */
@JvmField
val iconSize: Float = 46f

/**
 * StatefulLambda passes this to c_2.e for the icon's own modifier.
 */
@JvmField
val paddingSize: Float = 24f

/**
 * The third parameter, isIconOnRight, acts as the enabled flag here. It selects the accent or
 * surface background and the surface or outline border, and it becomes true when its default bit
 * is set.
 */
fun ClickableButton(
    resId: Int,
    width: UiModifier,
    isIconOnRight: Boolean,
    title: String?,
    onClick: () -> Unit,
    r: UiComposer,
    changed: Int,
    defaults: Int,
){
    r.startRestartGroup(1628419953)
    // Each parameter owns a two-bit field: 4 if the composer reports a change, 2 if not. Example:
    // changed 0, resId changed and width the same gives 4 or 16 = 20.
    var dirty = changed or (if (r.changed(resId)) 4 else 2)
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (r.changed(width)) 32 else 16)
    }
    // Bit 4 of the default mask: the enabled flag was omitted
    val enabledDefault = defaults and 4
    val withEnabled: Int
    if (enabledDefault != 0) {
        // An omitted flag gets both bits of its field, 0x180, and the composer is never asked
        // about it.
        withEnabled = dirty or 0x180
    } else {
        withEnabled = dirty or (if (r.changed(isIconOnRight)) 256 else 128)
    }
    val withFlags = withEnabled or 0x6c00
    // Bit 0x20 of the default mask: the title was omitted
    val titleDefault = defaults and 0x20
    val withTitle: Int
    var text: String?
    if (titleDefault != 0) {
        // When the title is omitted, r.changed(title) is not called and its field is filled with
        // fixed bits instead.
        withTitle = withEnabled or 0x36c00
        text = title
    } else {
        text = title
        withTitle = withFlags or (if (r.changed(title)) 131072 else 65536)
    }
    // onClick is compared by identity, so a lambda recreated on each composition counts as changed
    // every time.
    val flags = withTitle or (if (r.changedInstance(onClick)) 1048576 else 524288)
    var enabled = isIconOnRight
    // shouldExecute gets the low bit of flags and whether the masked flags differ from a fixed
    // pattern; when it returns false, skipToGroupEnd keeps the previous output.
    if (r.shouldExecute(flags and 1, (0x92493 and flags) != 599186)) {
        if (enabledDefault != 0) {
            enabled = true
        }
        // Defaults are applied only inside this branch, so in the skip branch enabled and text
        // keep the values the caller passed.
        text = if (titleDefault != 0) null else text
        val local = PaletteLocals.LOCAL_PALETTE
        // The palette is consumed from the same local three times, and each time the dark flag
        // picks the light or dark variant.
        val palette = r.consume(local) as ThemePalette
        // The foreground ignores the enabled flag: it is primaryLight in a light palette and
        // primaryDark in a dark one.
        val fg = if (!palette.dark) palette.primaryLight else palette.primaryDark
        val palette2 = r.consume(local) as ThemePalette
        val bg: Long
        if (!palette2.dark) {
            if (!enabled) {
                bg = palette2.surfaceLight
            } else {
                bg = palette2.accentLight
            }
        } else if (!enabled) {
            bg = palette2.surfaceDark
        } else {
            bg = palette2.accentDark
        }
        r.startReplaceGroup(1543496734)
        val strokeWidth = 1f
        val palette3 = r.consume(local) as ThemePalette
        val borderColor: Long
        // The border reverses the background's logic: enabled buttons use the surface color and
        // disabled ones the outline color, drawn as a 1f-wide solid stroke.
        if (!palette3.dark) {
            if (enabled) {
                borderColor = palette3.surfaceLight
            } else {
                borderColor = palette3.outlineLight
            }
        } else {
            borderColor = if (enabled) palette3.surfaceDark else palette3.outlineDark
        }
        val border = StrokeSpec(strokeWidth, SolidFill(borderColor))
        r.endReplaceGroup()
        // Shifting right by 3 realigns the fields for ButtonBody. For example, a changed title at
        // 0x20000 becomes 0x4000, ButtonBody's title field, and onClick's 0x180000 field becomes
        // 0x30000. The 0xc00 fills ButtonBody's fourth field, so that parameter is not queried.
        val shifted = flags shr 3
        ButtonBody(
            resId, width, enabled, text,
            onClick,
            fg,
            bg,
            border,
            r,
            (flags and 0x3fe) or 0xc00 or (0xe000 and shifted) or (shifted and 0x70000)
        )
    } else {
        r.skipToGroupEnd()
    }
    val scope = r.endRestartGroup()
    if (scope != null) {
        // ButtonLambda restarts ClickableButton with the original changed and defaults masks and
        // the enabled and text values held at this point.
        scope.updateScope(ButtonLambda(resId, width, enabled, text, onClick, changed, defaults) as (UiComposer, Int) -> Unit) // a raw Java Function2
    }

}

/**
 * Receives resolved colors and a border. Any field the caller already filled in changed stops this
 * function from asking the composer about that parameter.
 */
fun ButtonBody(
    resId: Int,
    width: UiModifier,

    isIconOnRight: Boolean,
    title: String?,
    onClick: () -> Unit,
    fg : Long,
    bg : Long,
    border : BorderStroke,

    r: UiComposer,
    changed: Int,
){
    r.startRestartGroup(825830598)
    var dirty: Int
    // A field is computed here only when the caller left it at zero; resId uses the same 4-or-2
    // encoding as ClickableButton.
    if ((changed and 6) == 0) {
        dirty = (if (r.changed(resId)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (r.changed(width)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (r.changed(isIconOnRight)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        // ClickableButton always sets this field to 0xc00, so when it is the caller,
        // r.changed(false) is never reached.
        dirty = dirty or (if (r.changed(false)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (r.changed(title)) 16384 else 8192)
    }
    // The fields for fg, bg and border are ORed in without checking the caller's bits, so these
    // three are queried on every call.
    val flags = (if ((0x30000 and changed) == 0) dirty or (if (r.changedInstance(onClick)) 131072 else 65536) else dirty) or
            (if (r.changed(fg)) 1048576 else 524288) or
            (if (r.changed(bg)) 8388608 else 4194304) or
            (if (r.changed(border)) 67108864 else 33554432)
    if (r.shouldExecute(flags and 1, (0x2492493 and flags) != 38347922)) {
        val sized = androidx.compose.foundation.layout.c_2.e(width, iconSize)
        var semanticsBlock = r.rememberedValue()
        // The semantics block depends on no parameter, so it is created on the first pass and then
        // reused.
        if (semanticsBlock === ComposerDefaults.Empty) {
            semanticsBlock = ViewMapper(28)
            r.updateRememberedValue(semanticsBlock)
        }
        val modifier = Semantics.withSemantics(sized, semanticsBlock as Function1<*, *>)
        val shape = ButtonShapes.DEFAULT
        // The content lambda is stored under a fixed key and holds resId and title; StatefulLambda
        // of kind 0 draws the icon and passes the title to it.
        val content = ComposableLambdas.remember(1416781649, StatefulLambda(resId, title), r)
        val shifted = flags shr 6
        // The mask is rebuilt for button's parameter order. onClick's field moves from 0x30000
        // down to 0x6 by shr 15, isIconOnRight keeps 0x180, and shr 6 moves fg from 0x180000 to
        // 0x6000 and bg from 0xc00000 to 0x30000.
        ButtonComponents.button(
            onClick, modifier, isIconOnRight, shape, fg, bg, 0, border, null, content, r,
            ((flags shr 15) and 0xe) or (flags and 0x380) or (shifted and 0xe000) or (shifted and 0x70000) or (flags and 0xe000000),
            576
        )
    } else {
        r.skipToGroupEnd()
    }
    val scope = r.endRestartGroup()
    if (scope != null) {
        // AnimatedLambda restarts ButtonBody with the same arguments and the original changed
        // mask.
        scope.updateScope(AnimatedLambda(resId, width, isIconOnRight, title, onClick, fg, bg, border, changed) as (UiComposer, Int) -> Unit) // a raw Java Function2
    }

}
