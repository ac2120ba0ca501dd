/*
 * A two-argument Compose function (composer, changed flags) that does one of two jobs, chosen by
 * which constructor built it. Stage 0 either renders a ScreenSurface around a remembered
 * DriveMeHomeContent or skips its group. Stage 1 calls DriveMeHomeScreen again with the same
 * session, content and onEmpty callback.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambdas;

import surfaces.ScreenSurface;

import androidx.compose.runtime.Composer;
import runtime.ChangedFlags;
import runtime.ComposerChecks;

import app.ui.screen.ScreenConfig;

import app.theme.Palette;

import state.StateKeys;

// Класс lambda-функции
public final class ComposableLambda implements Function2 {

    /**
     * The three-argument constructor sets 0 and the four-argument one sets 1; invoke sends any
     * value other than 0 to the DriveMeHomeScreen branch.
     */
    public final int stage;

    public final ScreenConfig session;
    public final Function0 onEmpty;
    public final Function1 content;

    public ComposableLambda(ScreenConfig sessionConfig,
                             Function0 emptyCallback,
                             Function1 contentComposer) {
        this.stage = 0;
        this.session = sessionConfig;
        this.onEmpty = emptyCallback;
        this.content = contentComposer;
    }

    /**
     * The trailing int is never read; it exists only to give this overload a different signature,
     * and here content comes before onEmpty.
     */
    public ComposableLambda(ScreenConfig sessionConfig,
                             Function1 contentComposer,
                             Function0 emptyCallback,
                             int unused) {
        this.stage = 1;
        this.session = sessionConfig;
        this.content = contentComposer;
        this.onEmpty = emptyCallback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (stage) {
            case 0: {
                Composer composer = (Composer) composerArg;
                Integer changed = (Integer) changedArg;

                // The third argument is false only when the low two bits of changed equal 2. For
                // example, changed = 2 gives (2 & 1) = 0 and false. When shouldExecute returns
                // false, the group is skipped rather than rendered.
                if (ComposerChecks.shouldExecute(composer, changed & 1, ((changed & 3) != 2))) {
                    Palette stateHolder = (Palette) composer.consume(StateKeys.CALLBACK);
                    // The Palette's messageColor becomes the long passed to DriveMeHomeContent,
                    // next to the Palette itself.
                    long userDocId = stateHolder.messageColor;

                    ScreenSurface.render(
                            ComposableLambdas.remember(
                                    1_430_593_760,
                                    new DriveMeHomeContent(session, userDocId, stateHolder, onEmpty, content),
                                    composer
                            ),
                            composer
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            default: {
                Integer mask = (Integer) changedArg;
                // getClass() throws NullPointerException if changedArg is null; otherwise the
                // incoming mask is not used, because update(1) supplies the flags.
                mask.getClass();

                int updatedMask = ChangedFlags.update(1);
                DriveMeHomeScreen.DriveMeHomeScreen(session, content, onEmpty, (Composer) composerArg, updatedMask);
                return Unit.INSTANCE;
            }
        }
    }
}
