/*
 * Plain enum of seven constants, declaring no fields, constructors or methods.
 */
package contact;

public enum PaymentStatusEvent {

    SHOW_PAYMENT_STATUS,
    SHOW_RATING,
    SHOW_IMPROVE_OPTIONS,
    SHOW_THANK_YOU_DIALOG,
    SHOW_DRIVE_ME_HOME_DIALOG,
    SHOW_PROGRESS,
    SHOW_DRIVE_ME_HOME_ERROR

}
