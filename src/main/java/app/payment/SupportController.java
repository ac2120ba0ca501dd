package app.payment;

import app.binding4.Registrar;
import app.binding4.ButtonBinder;
import app.binding4.Binder2;
import app.binding4.ListBinder;
import app.binding4.SimpleBinder;
import app.binding4.TitleBinder;

import app.connection.ExtendedSessionHandler;

public final class SupportController extends ExtendedSessionHandler {

    public ButtonBinder button;
    public TitleBinder firstTitle;
    public TitleBinder secondTitle;
    public SimpleBinder firstBinder;
    public SimpleBinder secondBinder;
    public Binder2 extraBinder;
    public ListBinder listBinder;
    public TitleBinder thirdTitle;
    public SimpleBinder thirdBinder;
    public SimpleBinder fourthBinder;
    public SimpleBinder fifthBinder;
    public TitleBinder fourthTitle;
    public TitleBinder fifthTitle;
    public boolean visible;

    public SupportController(Registrar dependencies) {
        super(dependencies);
    }

    @Override
    public final void setValue(Object value) {
        PaymentFormReducer state = (PaymentFormReducer) value;
        super.setValue(state);
        // With a null state, the base handling still runs but the visibility is left as it was.
        if (state == null) {
            return;
        }
        // Visibility follows the visible field and is applied only when a state is present.
        rootView.setVisible(visible);
    }
}
