package app.validation;

import android.util.Patterns;

/**
 * Checks an e-mail address's form (the card form's required e-mail field).
 */
public final class EmailValidator {
    private EmailValidator() {
    }

    /** False for null or empty text and for text that is not an e-mail address. */
    public static boolean isValid(String email) {
        return email != null && !email.isEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
