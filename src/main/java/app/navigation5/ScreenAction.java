package app.navigation5;

import app.api.BrandContact;
import app.history.HistoryAction;
import app.link.SupportContactsPresenter;
import app.shell.ComponentContainer;
import app.ui.model.TransitionType;

import java.util.function.Supplier;

/**
 * A kind class, as its callers build it.
 * <p>
 * Kind 14 (app.inject.AppComponent.createLoader(): the loader over the message router, and the
 * module's cache): the registration screens' and the menu's brand-contact source, read through
 * getBrandContact() (the brand's support links, phone and e-mail, and its legal pages).
 * <p>
 * (ScreenHost, BrandContact, mode) (DriverRegistrationPresenter's and VehicleRegistrationPresenter's
 * "need help" button): the help screen's factory, handed to ScreenHost.connect/launch: the brand's
 * contacts page (SupportContactsPresenter over the host's container, in the given list mode),
 * opened from the left as dranonor.BaseMessage kind 7 opens the same page.
 */
public final class ScreenAction implements Supplier {
    public final int kind;
    public final Object first;
    public final Object second;

    public ScreenAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public ScreenAction(ScreenHost host, BrandContact brand, int mode) {
        this(mode, host, brand);
    }

    /** Kind 14: the brand contact the loader holds. */
    public final BrandContact getBrandContact() {
        return ((HistoryAction) first).getBrandContact();
    }

    /** The help screen: the brand's contacts page in this mode. */
    @Override
    public final Object get() {
        ScreenHost host = (ScreenHost) first;
        SupportContactsPresenter presenter = new SupportContactsPresenter((ComponentContainer) host.container, kind, (BrandContact) second, null);
        presenter.layoutDirection = TransitionType.LEFT_TO_RIGHT;
        return presenter;
    }
}
