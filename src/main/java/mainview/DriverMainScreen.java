package mainview;

import android.view.View;

import java.util.function.Function;

import app.binding.BaseComponent;
import app.binding4.BoundValue;
import app.binding4.ControlBinder;
import app.binding4.Registrar;
import app.connection.ExtendedSessionHandler;

/**
 * The driver main screen's binders as DriverMainPresenter.createHost sets them up on its host's view
 * (variant 14): the toolbar's back and close visibility, title and action label, its menu, share and
 * invite buttons, and the action button (the SOS button). The host fills the fields in, as it does
 * for the other screens' binder sets.
 */
public final class DriverMainScreen extends ExtendedSessionHandler {
    public BoundValue backButtonVisible;
    public BoundValue closeButtonVisible;
    public BoundValue title;
    public BoundValue actionLabel;
    public ControlBinder menuButton;
    public ControlBinder shareButton;
    public ControlBinder inviteButton;
    public ActionButton actionButton;

    public DriverMainScreen(Registrar registrar) {
        super(registrar);
    }

    /** A button binder whose click listener is pushed to its view whenever one is attached. */
    public static final class ActionButton extends ControlBinder {
        public final BoundValue clickListener =
                createValue((view, listener) -> ((View) view).setOnClickListener((View.OnClickListener) listener));

        public ActionButton(BaseComponent parent, Function function) {
            super(parent, function);
        }

        public void setOnClickListener(View.OnClickListener listener) {
            clickListener.update(listener);
        }
    }
}
