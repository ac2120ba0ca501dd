package app.payment.card;

/**
 * Clears the error on one form field, chosen by source.
 */
public final class FieldClearTask implements Runnable {
    public final int source;
    public final CardFormPresenter owner;

    public FieldClearTask(CardFormPresenter cardFormPresenter, int i) {
        this.source = i;
        this.owner = cardFormPresenter;
    }

    @Override
    public final void run() {
        switch (this.source) {
            case 0:
                ((CreditCardViewModel) this.owner.binder).nameField.setError(null);
                return;
            case 1:
                ((CreditCardViewModel) this.owner.binder).cityField.setError(null);
                return;
            case 2:
                ((CreditCardViewModel) this.owner.binder).zipField.setError(null);
                return;
            case 3:
                ((CreditCardViewModel) this.owner.binder).stateField.setError(null);
                return;
            case 4:
                ((CreditCardViewModel) this.owner.binder).cardholderNameField.setError(null);
                return;
            case 5:
                ((CreditCardViewModel) this.owner.binder).cardNumberField.setError(null);
                return;
            case 6:
                ((CreditCardViewModel) this.owner.binder).expiryDateField.setError(null);
                return;
            // Any source of 7 or more clears saveCardToggle.
            default:
                ((CreditCardViewModel) this.owner.binder).saveCardToggle.setError(null);
                return;
        }
    }
}
