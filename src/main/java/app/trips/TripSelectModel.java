package app.trips;

import app.binding4.ControlBinder;
import app.binding4.Registrar;
import app.binding4.SectionedListBinder;
import app.binding4.TitleBinder;
import app.connection.ExtendedSessionHandler;

/**
 * The trip list's binders (CreditInfoPresenter's trip variant): title, subtitle, loading indicator
 * and the trips grouped in sections. Null until createHandler assigns them.
 */
public final class TripSelectModel extends ExtendedSessionHandler {
    public TitleBinder title;
    public TitleBinder subtitle;
    public ControlBinder loader;
    public SectionedListBinder trips;

    public TripSelectModel(Registrar registrar) {
        super(registrar);
    }
}
