/*
 * Adds the arrow, info, time and subtitle binders, which OrderPresenter.createHandler assigns
 * after construction, so they stay null until then.
 */
package app.booking;

import app.binding4.MenuBinder;
import app.binding4.TitleBinder;

public final class OrderViewState extends OrderViewBase {
    public MenuBinder arrowLeftAction;
    public MenuBinder infoAction;
    public TitleBinder timeLabel;
    public TitleBinder subtitleLabel;

    public OrderViewState(BookingScreenBase bookingScreen) {
        super(bookingScreen);
    }
}
