/*
 * Keeps the binders for a payment screen's widgets. On each new value it lets the base handler
 * apply the value, then sets the menu binder's visibility from the visible flag.
 */
package app.payment;

import app.binding4.Registrar;
import app.binding4.ButtonBinder;
import app.binding4.Binder2;
import app.binding4.ListSectionBinder;
import app.binding4.SimpleBinder;
import app.binding4.TitleBinder;

import app.connection.ExtendedSessionHandler;

public final class SupportController extends ExtendedSessionHandler {

    public ButtonBinder paymentMethodIcon;
    public TitleBinder paymentMethodLabel;
    public TitleBinder aliasLabel;
    public SimpleBinder extraAmountButton;
    public SimpleBinder totalAmountButton;
    public Binder2 extendedDetailsToggle;
    public ListSectionBinder detailsList;
    public TitleBinder titleLabel;
    public SimpleBinder confirmTotalButton;
    public SimpleBinder cashPaymentButton;
    public SimpleBinder terminalPaymentButton;
    public TitleBinder paymentStatusLabel;
    public TitleBinder paymentStageLabel;
    /** The screen's total title, change-total, close, help and menu (back arrow) buttons (PaymentSummaryController.createHost). */
    public TitleBinder totalLabel;
    public SimpleBinder changeButton;
    public SimpleBinder closeButton;
    public SimpleBinder helpButton;
    public SimpleBinder menuButton;
    /**
     * Read on each non-null setValue(); changing it alone does not update the menu until the next
     * value arrives.
     */
    public boolean visible;

    public SupportController(Registrar dependencies) {
        super(dependencies);
    }

    @Override
    public final void setValue(Object value) {
        // A value that is not a PaymentListener fails this cast before the base handler sees it.
        PaymentListener state = (PaymentListener) value;
        super.setValue(state);
        // With no view (detach), the base handling still runs but the visibility is left as it was.
        if (state == null) {
            return;
        }
        // Applied after the base handling, so the visible flag sets the menu's final visibility
        // for this value.
        menuBinder.setVisible(visible);
    }
}
