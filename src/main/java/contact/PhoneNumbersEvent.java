/*
 * Plain enum of three constants, declaring no fields, constructors or methods.
 */
package contact;

public enum PhoneNumbersEvent {

    SET_MAIN_NUMBER,
    SET_SECONDARY_NUMBER,
    START_TIMER

}
