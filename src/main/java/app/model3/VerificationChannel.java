/*
 * Three named channels for verification, with no codes attached.
 */
package app.model3;

public enum VerificationChannel {
    FIREBASE_SMS, SERVER_SMS, SERVER_MISSED_CALL;
    private VerificationChannel() {
    }
}
