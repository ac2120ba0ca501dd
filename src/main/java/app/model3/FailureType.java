/*
 * Three named kinds of failure, with no codes attached.
 */
package app.model3;

public enum FailureType {
    AUTHORIZATION_FAILURE, PERMISSION_FAILURE, INVALID_SIGNATURE;
    private FailureType() {
    }
}
