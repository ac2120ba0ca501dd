package app.network.payload;

/**
 * The HTTP method of a request's payload. Callers show POST; GET (the plain request) is assumed,
 * as is the order.
 */
public enum PayloadType {
    GET,
    POST
}
