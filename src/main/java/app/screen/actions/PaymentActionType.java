package app.screen.actions;

/**
 * The payment screen's view actions, in the order PaymentOrderPresenter.onEvent switches on them:
 * close the screen, pay in the office with the selected items, open the phone search (ScreenFactory
 * 27), a payment option chosen (payload: app.paymentview.PaymentOption), the processing dialog
 * dismissed. Constant names assumed from what each case does.
 */
public enum PaymentActionType {
    CLOSE,
    PAY_IN_OFFICE,
    SEARCH_PHONE,
    OPTION_SELECTED,
    PROCESSING_DIALOG_DISMISSED
}
