/*
 * Kinds of endpoint event that ConnectionStateStream pairs with a target.
 */
package app.dispatch9;

public enum ConnectionEventType {

    CONNECTING_TO,
    NO_CONNECTION_TO,
    TRANSPORT_CONNECTED_TO,
    CONNECTED_TO;
}
