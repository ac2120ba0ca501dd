/*
 * Predicate whose mode picks the CodeEvent it checks. Mode 0 tests whether the presenter's current
 * method is COPY_CODE_TO_CLIPBOARD, and every other mode tests for REGENERATE_CODE. The tested
 * item itself only has to cast to Preloader.
 */
package app.code2;

import app.binding2.PaymentPresenter;
import contact.CodeEvent;
import g50.i_2;
import rx.Preloader;

public final class CodeFilter implements i_2 {

    public final int mode;
    public final PaymentPresenter screen;

    public CodeFilter(PaymentPresenter screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public boolean test(Object item) {
        switch (mode) {
            case 0: {
                // The cast throws ClassCastException when the item is not a Preloader, before the
                // presenter is read.
                final Preloader event = (Preloader) item;
                return (CodeEvent) screen.method == CodeEvent.COPY_CODE_TO_CLIPBOARD;
            }
            // Every mode other than 0 lands here, so mode 1 and mode 5 both test for
            // REGENERATE_CODE.
            default: {
                final Preloader event = (Preloader) item;
                return (CodeEvent) screen.method == CodeEvent.REGENERATE_CODE;
            }
        }
    }
}
