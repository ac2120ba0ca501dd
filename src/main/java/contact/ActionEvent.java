/*
 * Plain enum of five constants, declaring no fields, constructors or methods.
 */
package contact;

public enum ActionEvent {

    SET_ACTION_TYPE,
    ENABLE_ACTION,
    START_TIMER,
    SET_CODE,
    SET_API_PAYMENT_TYPE

}
