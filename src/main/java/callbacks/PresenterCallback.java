package callbacks;

import app.screen.DocumentEditPresenter;
import app.screen.DriverRegistrationPresenter;
import app.screen.SavePresenter;
import app.verify.VerificationPresenter;
import contact.DocumentEvent;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * One Rx consumer for several screens; kind picks the owner (target) and what a value does there.
 * <ul>
 * <li>14, VerificationPresenter: a code edit, seen before it goes out as CODE_CHANGED, clears the
 * error under the code field (applyInput(null)).</li>
 * <li>15, SavePresenter, and 16, DriverRegistrationPresenter: the save chain is subscribed, so save
 * is disabled while it runs (its end enables it again: DeferredAction 0, ActionRunnable 2).</li>
 * <li>17, DocumentEditPresenter: a value of the documents' stream recomputes the screen's user
 * action, as a change of the document list does (updateUserAction; the value itself is not
 * read).</li>
 * </ul>
 */
public final class PresenterCallback implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public PresenterCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 14:
                ((VerificationPresenter) target).applyInput(null);
                return;
            case 15:
                ((SavePresenter) target).putState(DocumentEvent.ENABLE_SAVE, Boolean.FALSE);
                return;
            case 16:
                ((DriverRegistrationPresenter) target).postEventWith(DocumentEvent.ENABLE_SAVE, Boolean.FALSE);
                return;
            default:
                ((DocumentEditPresenter) target).updateUserAction();
        }
    }
}
