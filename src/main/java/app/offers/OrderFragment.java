package app.offers;

import app.binding4.Registrar;
import app.binding4.ButtonBinder;
import app.binding4.ListSectionBinder;
import app.binding4.Binder2;
import app.binding4.TitleBinder;
import app.binding4.SectionedListBinder;

import app.connection.ExtendedSessionHandler;

/**
 * The scheduled jobs screen's binders (JobListFragment.createHandler sets them, each over its
 * ActivityFieldGetter slot of DriverScheduledJobsActivity): pickupSelector/dropoffSelector the two
 * texts, paymentSelector the switch (created hidden), fareSelector the filter rows, vehicleSelector
 * the add button, extraSelector the no-items view, mapController the jobs list by day.
 */
public final class OrderFragment extends ExtendedSessionHandler {

    public SectionedListBinder mapController;
    public TitleBinder dropoffSelector;
    public TitleBinder pickupSelector;
    public ListSectionBinder fareSelector;
    public ButtonBinder vehicleSelector;
    public TitleBinder extraSelector;
    public Binder2 paymentSelector;

    public OrderFragment(Registrar config) {
        super(config);
    }
}
