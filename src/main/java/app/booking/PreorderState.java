/*
 * Holds the four binders PreorderPresenter.createHandler assigns, next to the state inherited from
 * AbstractScreenLayer.
 */
package app.booking;

import app.binding4.MenuBinder;
import app.binding4.SimpleBinder;
import app.binding4.TitleBinder;

public final class PreorderState extends AbstractScreenLayer {
    public MenuBinder arrowText;
    public TitleBinder addressText;
    public SimpleBinder toggleFlag;
    public TitleBinder timeText;

    public PreorderState(BookingScreenController bookingScreenController) {
        super(bookingScreenController);
    }
}
