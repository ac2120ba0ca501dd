package app.history;

import app.api.BrandContact;
import delivery.MessageSource;

/**
 * A loader over the application's message source, by kind.
 * <p>
 * Kind 26 (app.inject.AppComponent.createLoader(), read by app.navigation5.ScreenAction kind 14): the
 * brand-contact source. The server sends the brand's contacts in its InitializeResponse; the
 * sign-in session keeps them on the session actor (app.session2.Callback kind 0 writes
 * DriverServiceActor.brandContact), which is the actor the router was built over, so each new
 * loader reads the latest one. Null until the app has been initialized.
 */
public final class HistoryAction {
    public final MessageSource source;
    public final int kind;

    public HistoryAction(MessageSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    /** Kind 26: the brand contact of the last initialize response. */
    public final BrandContact getBrandContact() {
        return source.router.handlers.brandContact;
    }
}
