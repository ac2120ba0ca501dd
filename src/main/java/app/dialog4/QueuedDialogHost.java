package app.dialog4;

import java.util.function.Function;

import app.binding.BaseComponent;
import app.binding.ConsumerDispatcher;
import app.binding4.BoundValue;
import app.binding4.ControlBinder;

/**
 * Dialog host that pushes requests through a bound value wrapped by the given guard.
 */
public abstract class QueuedDialogHost extends ControlBinder {
    public final BoundValue queue;

    public QueuedDialogHost(BaseComponent aViewComponent,
                            Function function,
                            Function guard) {
        super(aViewComponent, function);
        queue = createValue(new ConsumerDispatcher(guard, 9));
    }

    /**
     * A text shown by the bound view, under the name the screens set labels with
     * (CardsPresenter's titles, WalletTopUpPresenter's amount label and hint): dispatch, as
     * MenuBinder.setValue(ButtonState) hands on an icon. A view to bind still goes to
     * setValue(Object).
     */
    public final void setValue(final String text) {
        dispatch(text);
    }

    /**
     * dispatch under the name the screens set a bound element's content by (NotificationPresenter's
     * title, icons and hint; PaymentOrderPresenter's and DriverRegistrationController's labels).
     */
    public final void bind(final Object value) {
        dispatch(value);
    }

    /**
     * dispatch under the name kp.PaymentSelectionPresenter sets its panel's switch and close icon by,
     * and kp.AccountEditPresenter its close icon and continue label.
     */
    public final void bindValue(final Object value) {
        dispatch(value);
    }

    public final void dispatch(Object obj) {
        // Every request goes through the guarded value, never straight to the view.
        queue.update(obj);
    }
}
