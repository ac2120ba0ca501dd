/*
 * Plain enum of three constants, declaring no fields, constructors or methods.
 */
package contact;

public enum BackButtonEvent {

    SHOW_BACK_AS_CROSS,
    SHOW_NOTIFICATION,
    OPEN_URL

}
