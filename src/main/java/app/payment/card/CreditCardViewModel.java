/*
 * View model for the credit card form that holds one binder per input, status or list element and
 * passes its Registrar to ExtendedSessionHandler. FieldClearTask and FieldUpdateListener cast a
 * presenter's handler to this type and clear messages or set text on these fields. Those casts
 * therefore require the handler to be an instance of this class, and each binder they touch must
 * be non-null at that point.
 */
package app.payment.card;

import app.binding4.Binder2;
import app.binding4.BoundValue;
import app.binding4.ButtonBinder;
import app.binding4.ControlBinder;
import app.binding4.IntegerBinder;
import app.binding4.Registrar;
import app.binding4.SimpleBinder;
import app.binding4.TitleBinder;

import app.connection.ExtendedSessionHandler;

public final class CreditCardViewModel extends ExtendedSessionHandler {
    public IntegerBinder cardNumberField;
    public IntegerBinder cardholderNameField;
    public SimpleBinder cvvField;
    public IntegerBinder expiryDateField;
    public TitleBinder routeField;
    public SimpleBinder statusField;
    public IntegerBinder saveCardToggle;
    public ControlBinder paymentMethodList;
    public BoundValue progressState;
    public ButtonBinder billingAddressField;
    public Binder2 countrySelector;
    public IntegerBinder zipField;
    public IntegerBinder cityField;
    public IntegerBinder stateField;
    public IntegerBinder nameField;
    public SimpleBinder titleField;
    public SimpleBinder errorMessageField;
    public TitleBinder amountField;
    public IntegerBinder numberField;
    public IntegerBinder expiryField;
    public IntegerBinder codeField;
    public ButtonBinder postalCodeField;

    /**
     * Only forwards the registrar to the superclass and leaves every binder field at null.
     */
    public CreditCardViewModel(Registrar registrar) {
        super(registrar);
    }
}
