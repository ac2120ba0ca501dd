/*
 * Draws an icon from an integer drawable id inside a Compose restart group, tagging the modifier
 * with semantics built from a remembered ConfigLambda. When the composer allows skipping, it jumps
 * to the group end instead of drawing. Either way, a SwitchableLambda in mode 1 is registered so
 * that DrawableIcon can run again with the same id, modifier and enabled value.
 */
package app.ui3;

import com.google.android.gms.internal.measurement.e4_2;

import components.BaseMessage;

import icons.IconViews;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import runtime.ComposerChecks;

import semantics.SemanticsKey;
import semantics.Semantics;

import androidx.compose.ui.Modifier;

public abstract class DrawableIconKt {

    public static final SemanticsKey DrawableIdKey = new SemanticsKey("DrawableId");

    public static final void DrawableIcon(Integer drawableId, Modifier modifier, boolean enabled, Composer composer, int changed) {
        composer.startRestartGroup(-1527326198);
        // Adds 4 when the id changed since the last composition and 2 when it did not, merged with
        // the caller's flags and fixed bits.
        int flags = (composer.changed(drawableId) ? 4 : 2) | changed | 0xd80;
        if (ComposerChecks.shouldExecute(composer, flags & 1, (flags & 0x493) != 1170)) {
            composer.startReplaceGroup(308942436);
            // Unboxing here throws on a null drawableId.
            int id = drawableId.intValue();
            Painter painter = e4_2.w(id, composer);
            long tint = BaseMessage.tint(composer);
            // The ConfigLambda is rebuilt only when the id changed or nothing is stored yet. With
            // the same id across recompositions, the semantics function stays the same object.
            boolean idChanged = composer.changed(id);
            Object remembered = composer.rememberedValue();
            if (idChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new ConfigLambda(id, 1);
                composer.updateRememberedValue(remembered);
            }
            IconViews.icon(painter, null, Semantics.withSemantics(modifier, (Function1) remembered), tint, composer, 48, 0);
            composer.endReplaceGroup();
            // After drawing, the restart lambda receives true whatever was passed in; on the skip
            // path the caller's value is kept.
            enabled = true;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // endRestartGroup may return null, and then no restart callback is registered.
        if (scope != null) {
            scope.updateScope(new SwitchableLambda(drawableId, modifier, enabled, changed, 1));
        }
    }
}
