package app.offers;

import app.binding4.Registrar;
import app.binding4.ButtonBinder;
import app.binding4.LabelBinder;
import app.binding4.Binder2;
import app.binding4.TitleBinder;
import app.binding4.SectionedListBinder;

import app.connection.ExtendedSessionHandler;

/**
 * Fragment holding the order screen's binders; all are null until assigned elsewhere.
 */
public final class OrderFragment extends ExtendedSessionHandler {

    public TitleBinder mapController;
    public TitleBinder dropoffSelector;
    public Binder2 pickupSelector;
    public LabelBinder fareSelector;
    public ButtonBinder vehicleSelector;
    public TitleBinder extraSelector;
    public SectionedListBinder paymentSelector;

    public OrderFragment(Registrar config) {
        super(config);
    }
}
