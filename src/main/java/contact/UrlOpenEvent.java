/*
 * Plain enum of two constants, declaring no fields, constructors or methods.
 */
package contact;

public enum UrlOpenEvent {

    POST_URL,
    OPEN_URL_EXTERNAL

}
