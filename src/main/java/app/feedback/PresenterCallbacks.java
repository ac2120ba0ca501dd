package app.feedback;

import app.account.RecipientPresenter;
import contact.SendEvent;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * A presenter's answer handler, by kind. Kind 12, the one built, is RecipientPresenter's app-feedback
 * send: the request's success flag (CompatCallbacks 0 reads ClientAddAppFeedbackResponse.success) shows
 * the sent confirmation (SHOW_SUCCESS, whose button sends SUCCESS_CONFIRMED) or, for a refused or
 * missing answer, the error (SHOW_ERROR). The progress is hidden by the request's finally step.
 */
public final class PresenterCallbacks implements Consumer<Object> {
    public final RecipientPresenter presenter;
    public final int kind;

    public PresenterCallbacks(RecipientPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object success) {
        if (Boolean.TRUE.equals(success)) {
            presenter.setValue(SendEvent.SHOW_SUCCESS, null);
        } else {
            presenter.setValue(SendEvent.SHOW_ERROR, null);
        }
    }
}
