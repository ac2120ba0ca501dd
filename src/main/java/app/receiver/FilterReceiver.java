package app.receiver;

import app.binding4.ProfileBinder;
import app.binding4.Registrar;
import app.binding4.SimpleBinder;
import app.binding4.TitleBinder;
import app.connection.AbstractSessionHandler;

/**
 * The binders of the date picker sheet (ExpirationDateActivity, read through
 * app.binding2.ViewFieldExtractor 17-21; app.connectivity.ScreenController kind 1 builds it for
 * TimeOffsetPresenter): the page title, the hint text under it, the date picker (ProfileBinder: the
 * picked date and its allowed range), the cancel and done buttons, the page's back binding
 * (ViewFieldExtractor 16). The fields start null until the
 * screen host assigns them; the names are the presenter's (dateLabel the hint text, timeLabel the
 * cancel button's label: assumed, its texts name neither).
 */
public final class FilterReceiver extends AbstractSessionHandler {
    public TitleBinder title;
    public TitleBinder dateLabel;
    public SimpleBinder timeLabel;
    public SimpleBinder confirmButton;
    public ProfileBinder datePicker;
    public SimpleBinder backButton;

    public FilterReceiver(Registrar registrar) {
        super(registrar);
    }
}
