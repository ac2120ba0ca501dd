/*
 * Plain enum of two constants, declaring no fields, constructors or methods.
 */
package contact;

public enum SearchEvent {

    SET_SEARCH_TEXT,
    SET_PHONE_CODES

}
