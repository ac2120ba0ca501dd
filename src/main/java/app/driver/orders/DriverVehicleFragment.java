/*
 * Screen handler that holds the binders for a driver and vehicle form and passes its Registrar to
 * ExtendedSessionHandler. setAllEnabled switches the container and most field binders together,
 * and SelectionRunnable clears single binders.
 */
package app.driver.orders;

import app.binding4.Binder2;
import app.binding4.IntegerBinder;
import app.binding4.MenuBinder;
import app.binding4.Registrar;
import app.binding4.SimpleBinder;
import app.binding4.TitleBinder;

import app.connection.ExtendedSessionHandler;

public final class DriverVehicleFragment
        extends ExtendedSessionHandler
{
    public TitleBinder headerModel;
    public IntegerBinder driverModel;
    public IntegerBinder vehicleModel;
    public IntegerBinder documentModel;
    public IntegerBinder paymentModel;
    public IntegerBinder noteModel;
    public Binder2 extraModel;

    public SimpleBinder summaryModel;

    public TitleBinder statusModel;

    public SimpleBinder pricingCard;

    public MenuBinder detailModel;

    public IntegerBinder actionModel;

    /** The screen's content container (setAllEnabled enables it with the fields). */
    public SimpleBinder container;

    public DriverVehicleFragment(Registrar r) {
        super(r);
    }

    /**
     * Sets ten binders in one pass; headerModel, statusModel and pricingCard are left as they are.
     * Each listed field must be assigned before this runs, or a NullPointerException stops it
     * partway, with the earlier binders already changed.
     */
    public final void setAllEnabled(final boolean value) {
        container.setEnabled(value);
        detailModel.setEnabled(value);
        summaryModel.setEnabled(value);
        vehicleModel.setEnabled(value);
        driverModel.setEnabled(value);
        documentModel.setEnabled(value);
        paymentModel.setEnabled(value);
        noteModel.setEnabled(value);
        actionModel.setEnabled(value);
        extraModel.setEnabled(value);
    }
}
