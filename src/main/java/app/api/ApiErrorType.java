/*
 * Enum of API error kinds; it declares only GENERAL_ERROR.
 */
package app.api;

public enum ApiErrorType {
    GENERAL_ERROR;
}
