/*
 * Replays SizedBoxes.box with a captured width, height and modifier when invoked with a Composer.
 */
package app.ui3;

import components.SizedBoxes;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import runtime.ChangedFlags;

import androidx.compose.ui.Modifier;

public final class IconLambda implements Function2 {

    public final int width;
    public final int height;
    public final Modifier content;

    public IconLambda(int width, int height, Modifier content, int changed) {
        this.width = width;
        this.height = height;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Flags come from ChangedFlags.update(1), independent of anything given at construction.
        int flags = ChangedFlags.update(1);
        SizedBoxes.box(this.width, this.height, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
