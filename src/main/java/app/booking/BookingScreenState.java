/*
 * Concrete layer for the instant booking screen, holding extra binders for estimation, expiry,
 * rate, badges, bid, go-offline and the two toggles. Its fields start null and are filled by
 * InstantBookingScreen.createHandler right after construction.
 */
package app.booking;

import app.binding4.ControlBinder;
import app.binding4.MenuBinder;
import app.binding4.SimpleBinder;
import app.binding4.TitleBinder;

public final class BookingScreenState extends AbstractScreenLayer {
    public SimpleBinder customEstimationButton;
    public TitleBinder expiryLabel;
    public TitleBinder rateLabel;
    public TitleBinder notifyToggle;
    public ControlBinder lowFareBadge;
    public ControlBinder surgeBadge;
    public SimpleBinder bidButton;
    public MenuBinder goOfflineButton;
    public TitleBinder serviceToggle;
    public TitleBinder acceptToggle;

    public BookingScreenState(BookingScreenController c) {
        super(c);
    }
}
