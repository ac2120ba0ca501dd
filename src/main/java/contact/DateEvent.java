/*
 * Plain enum of two constants, declaring no fields, constructors or methods.
 */
package contact;

public enum DateEvent {

    SET_DATE_BOUNDS,
    SET_DATE

}
