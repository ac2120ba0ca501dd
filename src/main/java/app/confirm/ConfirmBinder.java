package app.confirm;

import app.binding4.LabelBinder;
import app.binding4.Registrar;
import app.binding4.SimpleBinder;
import app.binding4.TitleBinder;
import app.connection.AbstractSessionHandler;

/**
 * The turn-on-location-services screen's binders (LocationPolicyPresenter variant 1, over
 * DriverTurnOnLocationServicesActivity's views through app.core3.ActivityFieldGetter 21-26):
 * title, label, subtitle, dialogHost (the location access message), primaryButton (its taps are
 * PRIMARY_ACTION) and controlBinder (shown while the info is; its taps are EXIT). The presenter sets
 * them after construction; the base's dialog host (dialogs) carries the location policy dialog.
 */
public final class ConfirmBinder extends AbstractSessionHandler {
    public TitleBinder title;
    public LabelBinder label;
    public TitleBinder subtitle;
    public TitleBinder dialogHost;
    public SimpleBinder primaryButton;
    public SimpleBinder controlBinder;

    public ConfirmBinder(Registrar registrar) {
        super(registrar);
    }
}
