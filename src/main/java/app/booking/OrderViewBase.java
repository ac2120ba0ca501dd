/*
 * Holds the binders for every view of the order screen, each pairing this handler with a getter
 * that locates its view. ViewModelGetter kinds read lazily created views from the offer activity,
 * and the other binders use ActivityFieldGetter indexes. All binders are created once in the
 * constructor and are final, so OrderPresenter can update them as soon as the handler exists.
 */
package app.booking;

import app.binding4.ButtonBinder;
import app.binding4.ControlBinder;
import app.binding4.MenuBinder;
import app.binding4.SimpleBinder;
import app.binding4.TitleBinder;
import app.connection.AbstractSessionHandler;
import app.driver.orders.ActivityFieldGetter;

public abstract class OrderViewBase extends AbstractSessionHandler {
    public final SimpleBinder exitAction;
    public final MenuBinder cancelOrderAction;
    public final TitleBinder titleAction;
    public final TitleBinder subtitleAction;
    public final TitleBinder pickupAction;
    public final TitleBinder dropoffAction;
    public final TitleBinder routeAction;
    public final TitleBinder mapAction;
    public final ButtonBinder priceAction;
    public final ButtonBinder etaAction;
    public final TitleBinder nameAction;
    public final TitleBinder phoneAction;
    /**
     * Shown while the order is active; OrderPresenter sets it from the active flag.
     */
    public final ControlBinder statusState;
    /**
     * OrderPresenter hides this on every booking update.
     */
    public final TitleBinder noteAction;
    public final TitleBinder extraAction;
    public final TitleBinder vehicleAction;
    public final TitleBinder timeAction;
    public final TitleBinder dateAction;
    public final TitleBinder bannerAction;
    public final ButtonBinder rateAction;
    public final TitleBinder chipAction;
    public final TitleBinder footerAction;
    /**
     * Enabled only when the order is neither active nor a preorder, as computed in
     * OrderPresenter.updateFabState.
     */
    public final SimpleBinder fabAction;
    public final ControlBinder isPreorderVisible;
    /**
     * OrderPresenter hides this once a booking has been bound.
     */
    public final ControlBinder isLoading;
    public final ControlBinder isEnabled;
    /**
     * Visible only for preorders that have a passenger name or chip text.
     */
    public final ControlBinder isCancelable;

    public OrderViewBase(BookingScreenBase bookingScreen) {
        super(bookingScreen);

        // Exit and cancel, like the last eight binders, use ActivityFieldGetter indexes rather
        // than ViewModelGetter kinds.
        ActivityFieldGetter exitGetter = new ActivityFieldGetter(20);
        exitAction = new SimpleBinder(this, exitGetter);

        ActivityFieldGetter cancelGetter = new ActivityFieldGetter(22);
        cancelOrderAction = new MenuBinder(this, cancelGetter);

        // The ViewModelGetter kinds here cover 0 to 16, each selecting one lazily created view of
        // the offer activity; changing a number points the binder at a different view.
        ViewModelGetter titleGetter = new ViewModelGetter(0);
        titleAction = new TitleBinder(this, titleGetter);

        ViewModelGetter subtitleGetter = new ViewModelGetter(2);
        subtitleAction = new TitleBinder(this, subtitleGetter);

        ViewModelGetter pickupGetter = new ViewModelGetter(3);
        pickupAction = new TitleBinder(this, pickupGetter);

        ViewModelGetter dropoffGetter = new ViewModelGetter(4);
        dropoffAction = new TitleBinder(this, dropoffGetter);

        ViewModelGetter routeGetter = new ViewModelGetter(5);
        routeAction = new TitleBinder(this, routeGetter);

        ViewModelGetter mapGetter = new ViewModelGetter(6);
        mapAction = new TitleBinder(this, mapGetter);

        ViewModelGetter priceGetter = new ViewModelGetter(7);
        priceAction = new ButtonBinder(this, priceGetter);

        ViewModelGetter etaGetter = new ViewModelGetter(8);
        etaAction = new ButtonBinder(this, etaGetter);

        ViewModelGetter nameGetter = new ViewModelGetter(1);
        nameAction = new TitleBinder(this, nameGetter);

        ViewModelGetter phoneGetter = new ViewModelGetter(9);
        phoneAction = new TitleBinder(this, phoneGetter);

        ViewModelGetter statusGetter = new ViewModelGetter(10);
        statusState = new ControlBinder(this, statusGetter);

        ViewModelGetter noteGetter = new ViewModelGetter(11);
        noteAction = new TitleBinder(this, noteGetter);

        ViewModelGetter extraGetter = new ViewModelGetter(12);
        extraAction = new TitleBinder(this, extraGetter);

        ViewModelGetter vehicleGetter = new ViewModelGetter(13);
        vehicleAction = new TitleBinder(this, vehicleGetter);

        ViewModelGetter timeGetter = new ViewModelGetter(14);
        timeAction = new TitleBinder(this, timeGetter);

        ViewModelGetter dateGetter = new ViewModelGetter(15);
        dateAction = new TitleBinder(this, dateGetter);

        ViewModelGetter bannerGetter = new ViewModelGetter(16);
        bannerAction = new TitleBinder(this, bannerGetter);

        // The remaining getters use ActivityFieldGetter indexes 21 and 23 to 29; together with
        // exit and cancel, each index from 20 to 29 is used once in this class.
        ActivityFieldGetter rateGetter = new ActivityFieldGetter(21);
        rateAction = new ButtonBinder(this, rateGetter);

        ActivityFieldGetter chipGetter = new ActivityFieldGetter(23);
        chipAction = new TitleBinder(this, chipGetter);

        ActivityFieldGetter footerGetter = new ActivityFieldGetter(24);
        footerAction = new TitleBinder(this, footerGetter);

        ActivityFieldGetter fabGetter = new ActivityFieldGetter(25);
        fabAction = new SimpleBinder(this, fabGetter);

        ActivityFieldGetter isPreorderVisibleGetter = new ActivityFieldGetter(26);
        isPreorderVisible = new ControlBinder(this, isPreorderVisibleGetter);

        ActivityFieldGetter isLoadingGetter = new ActivityFieldGetter(27);
        isLoading = new ControlBinder(this, isLoadingGetter);

        ActivityFieldGetter isEnabledGetter = new ActivityFieldGetter(28);
        isEnabled = new ControlBinder(this, isEnabledGetter);

        ActivityFieldGetter isCancelableGetter = new ActivityFieldGetter(29);
        isCancelable = new ControlBinder(this, isCancelableGetter);
    }
}
