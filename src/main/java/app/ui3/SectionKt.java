/*
 * Renders a section in a Compose restart group, taking a color from the theme palette and fade
 * specs from AnimationSpecs. It passes the visible flag, an EnterTransition, a Block-wrapped spec
 * and content created by ComposableLambdas.create to androidx.compose.animation.a_2.b. Afterwards
 * it registers a SectionLambda so the runtime can call AnimatedSection again with the visible flag
 * and a modifier.
 */
package app.ui3;

import app.theme.Dimens;

import lambdas.ComposableLambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import runtime.ComposerChecks;

import specs.AnimationSpecs;
import androidx.compose.animation.core.FiniteAnimationSpec;

import palette.PaletteLocals;
import palette.ThemePalette;

import transitions.Block;
import transitions.CommonPaymentError;
import transitions.TransitionData;
import transitions.Transitions;

import androidx.compose.animation.EnterTransition;
import androidx.compose.ui.Modifier;

public abstract class SectionKt {

    public static final float Spacing = Dimens.spacing;

    public static final void AnimatedSection(boolean visible, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1843767119);
        // Adds 4 when visible changed since the last composition and 2 when it did not, merged
        // with the caller's flags and fixed bits.
        int flags = (composer.changed(visible) ? 4 : 2) | changed | 0x1b0;
        Modifier result;
        if (ComposerChecks.shouldExecute(composer, flags & 1, (flags & 0x93) != 146)) {
            ThemePalette palette = (ThemePalette) composer.consume(PaletteLocals.LOCAL_PALETTE);
            // A light palette gives primaryLight and a dark one gives primaryDark;
            // AnimatedVisibilityContent captures the chosen color.
            long color = !palette.dark ? palette.primaryLight : palette.primaryDark;
            EnterTransition enter = Transitions.fadeIn(AnimationSpecs.tween(300, null, 6), 2);
            FiniteAnimationSpec tweenSpec = AnimationSpecs.tween(300, null, 6);
            // (2 & 1) evaluates to 0, so fadeSpec is tweenSpec and the spring call is not reached.
            FiniteAnimationSpec fadeSpec = (2 & 1) != 0 ? AnimationSpecs.spring(5, null) : tweenSpec;
            // flags & 0xe keeps the bits derived from visible and the caller before the constant
            // bits are ORed in.
            androidx.compose.animation.a_2.b(visible, null, enter, new Block(new TransitionData(new CommonPaymentError(fadeSpec), null, null, 62)), null,
                    ComposableLambdas.create(351620647, new AnimatedVisibilityContent(color), composer), composer, flags & 0xe | 0x30d80);
            // After running, the restart lambda gets Modifier.Companion instead of the caller's
            // modifier; on skip the caller's modifier is passed on.
            result = Modifier.Companion;
        } else {
            composer.skipToGroupEnd();
            result = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // endRestartGroup may return null, leaving no restart callback.
        if (scope != null) {
            scope.updateScope(new SectionLambda(visible, result, changed));
        }
    }
}
