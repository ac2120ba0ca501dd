package mainview;

import android.app.Activity;
import android.view.View;

import app.ui.widgets.BaseViewPresenter;

import java.util.function.Function;

import app.binding.BaseComponent;
import app.binding4.BoundValue;
import app.binding4.ControlBinder;
import app.binding4.Registrar;
import app.connection.ExtendedSessionHandler;
import app.dialog4.ValueExtractor;

import com.movi.taxi.partner.R;

/**
 * The driver main screen's toolbar binders as DriverMainPresenter.createHost sets them up on its
 * host's view (app.screens.ScreenPresenter variant 14, whose app.map.MapView extends this): the
 * toolbar's back and close visibility, title and action label, its menu, share and invite buttons,
 * and the action button (the SOS button).
 */
public class DriverMainScreen extends ExtendedSessionHandler {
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
        // Back, title and the action label live on the toolbar binders the screen already has.
        backButtonVisible = menuBinder.visible;
        title = titleBinder.textValue;
        actionLabel = simpleBinder.textValue;
        closeButtonVisible = new ControlBinder(this, byId(R.id.driver_main_close_button)).visible;
        menuButton = new ControlBinder(this, byId(R.id.driver_main_menu_button));
        shareButton = new ControlBinder(this, byId(R.id.driver_main_share_button));
        inviteButton = new ControlBinder(this, byId(R.id.driver_main_invite_button));
        // The toolbar's right button, whose label is the action label.
        actionButton = new ActionButton(this, new ValueExtractor(6));
    }

    private static Function byId(int id) {
        return root -> new BaseViewPresenter((Activity) root, id);
    }

    /** A button binder whose click listener is pushed to its view whenever one is attached. */
    public static final class ActionButton extends ControlBinder {
        public final BoundValue clickListener =
                createValue((view, listener) -> ((BaseViewPresenter) view).view.setOnClickListener((View.OnClickListener) listener));

        public ActionButton(BaseComponent parent, Function function) {
            super(parent, function);
        }

        public void setOnClickListener(View.OnClickListener listener) {
            clickListener.update(listener);
        }
    }
}
