package driver.locationpolicy;

import app.binding4.ListSectionBinder;
import app.binding4.SimpleBinder;
import app.binding4.TitleBinder;
import app.binding4.Registrar;

import app.connection.ExtendedSessionHandler;

/**
 * The channel list screen's binder (LocationPolicyPresenter variant 0, ChannelSelectionPresenter's
 * view): the toolbar's back button (menuBinder: its icon, its taps as EXIT) and the base's
 * controlChannel from ExtendedSessionHandler, plus the four binders the presenter sets after
 * construction: filter (the title), secondaryFilter (shown while a tariff of another kind is
 * listed), mixer (the channel rows) and leftPort (the save button).
 */
public final class BroadcastState extends ExtendedSessionHandler {

    public ListSectionBinder mixer;
    public TitleBinder filter;
    public SimpleBinder leftPort;
    public TitleBinder secondaryFilter;

    public BroadcastState(Registrar holder) {
        super(holder);
    }
}
