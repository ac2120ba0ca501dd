/*
 * Consumers that OpenPagePresenter passes to its chains, chosen by kind. Kind 0 handles a failed
 * cancellation poll, kind 1 a loaded page, and any other kind a page load error. Kinds 0 and 1
 * post a Cancel3dsViewEvent to the view; the last only reports.
 */
package app.account;

import app.network.config.NetworkResponse;
import contact.Cancel3dsEvent;
import contact.Cancel3dsViewEvent;
import controller.BaseController;

public final class ThreeDsConsumer implements g50.f_2 {
    public final int kind;
    public final OpenPagePresenter presenter;

    public ThreeDsConsumer(OpenPagePresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable error = (Throwable) obj;
                BaseController basePresenter = this.presenter;
                // Logs the error, then tells the view the cancellation cannot happen.
                basePresenter.log.error(error);
                Cancel3dsEvent cancel3dsEvent = Cancel3dsEvent.IMPOSSIBLE_TO_CANCEL_3DS;
                basePresenter.postEvent(new Cancel3dsViewEvent(cancel3dsEvent, null));
                return;
            case 1:
                NetworkResponse networkResponse = (NetworkResponse) obj;
                BaseController basePresenter2 = this.presenter;
                byte[] body = (byte[]) networkResponse.data.payload;
                // A response without a payload posts a null body instead of failing.
                String text = body != null ? new String(body) : null;
                Cancel3dsEvent cancel3dsEvent2 = Cancel3dsEvent.OPEN_PAGE_BODY;
                basePresenter2.postEvent(new Cancel3dsViewEvent(cancel3dsEvent2, text));
                return;
            default:
                Throwable cause = (Throwable) obj;
                // The cause is wrapped with a message of its own, and nothing is posted to the
                // view.
                this.presenter.log.report(new RuntimeException("Error on loading CDN 3ds page body", cause));
                return;
        }
    }
}
