/*
 * Builds the content of an animated-visibility block: a looping animation drives a canvas painted
 * with a four-stop gradient made from the stored color. Each value it builds is kept in the
 * composer's slot table through rememberedValue and updateRememberedValue, so these reads must
 * happen in the same order on every composition or the slots would be misread. The stops are
 * rebuilt only when the color changes, while the loop transition and its animation state are
 * created once. An update callback is registered as a side effect, a disposable effect ties the
 * loop to the state, and the canvas gets a semantics block and a draw block keyed on the stops and
 * the state.
 */
@file:OptIn(androidx.compose.animation.ExperimentalAnimationApi::class) // AnimatedVisibilityScope (experimental in animation 1.0.0)

package app.ui3

import specs.AnimationSpecs
import animation.Easings
import animation.LoopAnimationState
import animation.LoopTransition
import animation.LoopUpdate
import androidx.compose.animation.core.RepeatMode
import animation.RepeatSpec
import androidx.compose.animation.core.TweenSpec

import app.map.ViewMapper

import drawing.CanvasComponents

import effects.KeyedAction

import paint.ColorValue

import runtime.ComposeOps
import androidx.compose.runtime.Composer.Companion as ComposerDefaults
import kotlin.Any
import kotlin.Any as EmptyMarker
import androidx.compose.runtime.Composer as UiComposer

import semantics.Semantics

import androidx.compose.ui.Modifier as UiModifier

import androidx.compose.animation.AnimatedVisibilityScope as VisibilityScope

/**
 * Holds the color as a Long and acts as a three-argument composable lambda; the color is the only
 * input that invalidates the cached gradient stops.
 */
class AnimatedVisibilityContent(
    val color: Long
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        // The arguments are cast in the order scope, composer, changed flags, and a
        // ClassCastException is thrown if a caller passes them in another order.
        p0 as VisibilityScope
        val composer = p1 as UiComposer
        p2 as Int
        val quarter: Float = 0.25f
        val zero: Float = 0.0f
        val repeatMode = RepeatMode.Restart
        val color = this.color
        // changed() stores the color in its slot and reports whether it differs from the last
        // composition; together with the Empty check, the stops are rebuilt on the first pass or
        // when the color changes.
        val colorChanged = composer.changed(color)
        var stops = composer.rememberedValue()
        val empty: EmptyMarker = ComposerDefaults.Empty
        if (colorChanged || stops === empty) {
            // With standard gradient semantics the color fades in from transparent at 0.0 to full
            // at 0.25, then cuts off sharply because 0.25 appears twice, and stays transparent up
            // to 1.0.
            val transparent = ColorValue.TRANSPARENT
            // Gradient stops: a thin band of the color at a quarter of the sweep
            stops = arrayOf<Pair<*, *>>(
                Pair(zero, ColorValue(transparent)),
                Pair(quarter, ColorValue(color)),
                Pair(quarter, ColorValue(transparent)),
                Pair(1.0f, ColorValue(transparent)),
            )
            composer.updateRememberedValue(stops)
        }
        val pairs = stops as Array<Pair<*, *>>
        var transition = composer.rememberedValue()
        // The transition is created only on the first pass and is never rebuilt, not even when the
        // color changes.
        if (transition === empty) {
            transition = LoopTransition()
            composer.updateRememberedValue(transition)
        }
        val loop = transition as LoopTransition
        loop.run(0, composer)
        // A new tween and RepeatSpec are built on every call, so changedInstance(repeat) below
        // compares two different objects and is true each time; as a result the LoopUpdate is
        // recreated on every composition.
        val tween: TweenSpec<Float> = AnimationSpecs.tween(2000, Easings.DEFAULT, 2)
        val repeat = RepeatSpec(tween, repeatMode, 0)
        val four: Float = 4.0f
        var animationState = composer.rememberedValue()
        if (animationState === empty) {
            // The state runs from 0 to 4 and is built once; later RepeatSpec objects are not
            // passed to this constructor but are handed to each new LoopUpdate along with the
            // state.
            animationState = LoopAnimationState(loop, zero, four, repeat)
            composer.updateRememberedValue(animationState)
        }
        val state = animationState as LoopAnimationState
        val repeatChanged = composer.changedInstance(repeat)
        var update = composer.rememberedValue()
        if (repeatChanged || update === empty) {
            update = LoopUpdate(zero, state, four, repeat)
            composer.updateRememberedValue(update)
        }
        ComposeOps.sideEffect(update as Function0<*>, composer)
        val loopChanged = composer.changedInstance(loop)
        var disposable = composer.rememberedValue()
        if (loopChanged || disposable === empty) {
            disposable = KeyedAction(1, loop, state)
            composer.updateRememberedValue(disposable)
        }
        // The effect is keyed on the state. Its KeyedAction holds the loop and the state and is
        // replaced only when the loop instance changes; since the loop comes from a slot, that
        // happens only on the first pass.
        ComposeOps.disposableEffect(state, disposable as Function1<*, *>, composer)
        val modifier: UiModifier = androidx.compose.ui.graphics.a_2.c(
            androidx.compose.foundation.layout.c_2.b(
                androidx.compose.foundation.layout.c_2.a,
                IndicatorDimens.size
            ), null, 520191
        )
        var semanticsBlock = composer.rememberedValue()
        if (semanticsBlock === empty) {
            semanticsBlock = ViewMapper(29)
            composer.updateRememberedValue(semanticsBlock)
        }
        val tagged = Semantics.withSemantics(modifier, semanticsBlock as Function1<*, *>)
        // Using `or` rather than `||` makes both changed() calls run every time, so the slots they
        // use stay in the same positions; short-circuiting would shift every later slot read.
        val drawChanged = composer.changed(state) or composer.changedInstance(pairs)
        var draw = composer.rememberedValue()
        if (drawChanged || draw === empty) {
            draw = KeyedAction(9, pairs, state)
            composer.updateRememberedValue(draw)
        }
        // The canvas gets the semantics-tagged modifier and the cached draw block, with 0 as its
        // changed flags.
        CanvasComponents.canvas(tagged, draw as Function1<*, *>, composer, 0)
        return Unit
    }
}
