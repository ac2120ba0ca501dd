/*
 * Runnable that clears the message on one binder of the CreditCardViewModel held by the owner
 * presenter. The source number chosen at construction picks the binder, so one class serves many
 * clear actions.
 */
package app.payment.card;

public final class FieldClearTask implements Runnable {
    /**
     * Selector read on every run. Values 0 to 6 pick specific fields, and any other value targets
     * saveCardToggle.
     */
    public final int source;
    public final CardFormPresenter owner;

    public FieldClearTask(CardFormPresenter cardFormPresenter, int i) {
        this.source = i;
        this.owner = cardFormPresenter;
    }

    @Override
    public final void run() {
        // Each case casts owner.handler to CreditCardViewModel, so a handler of another type fails
        // with ClassCastException. Passing null to setMessage clears the message.
        switch (this.source) {
            case 0:
                ((CreditCardViewModel) this.owner.handler).nameField.setMessage(null);
                return;
            case 1:
                ((CreditCardViewModel) this.owner.handler).cityField.setMessage(null);
                return;
            case 2:
                ((CreditCardViewModel) this.owner.handler).zipField.setMessage(null);
                return;
            case 3:
                ((CreditCardViewModel) this.owner.handler).stateField.setMessage(null);
                return;
            case 4:
                ((CreditCardViewModel) this.owner.handler).cardholderNameField.setMessage(null);
                return;
            case 5:
                ((CreditCardViewModel) this.owner.handler).cardNumberField.setMessage(null);
                return;
            case 6:
                ((CreditCardViewModel) this.owner.handler).expiryDateField.setMessage(null);
                return;
            // Reached for source 7 and for any value outside 0 to 6.
            default:
                ((CreditCardViewModel) this.owner.handler).saveCardToggle.setMessage(null);
                return;
        }
    }
}
