package errormessages;

import app.api.ProfileErrorCode;
import app.model3.ContactType;
import strings.SessionInfo;

/**
 * The text shown for a profile update's error code (the account settings and profile edit screens:
 * a field's message or an info dialog).
 */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    /**
     * The contact is the one the request was about (null when none); each code already names its
     * channel, so the text depends on the code alone. UPDATED is no error and has no text.
     */
    public static String describe(SessionInfo texts, ProfileErrorCode code, ContactType contact) {
        switch (code) {
            case UPDATED:
                return null;
            case INVALID_PHONE:
                return texts.phoneInvalidMessage();
            case INVALID_EMAIL:
                return texts.emailInvalidMessage();
            case PHONE_IS_USED_BY_ANOTHER_ACCOUNT:
                return texts.phoneTakenMessage();
            case EMAIL_IS_USED_BY_ANOTHER_ACCOUNT:
                return texts.emailTakenMessage();
            case WRONG_PHONE_CODE:
            case WRONG_EMAIL_CODE:
                return texts.invalidCodeMessage();
            case TOO_MANY_PHONE_VERIFICATION_ATTEMPTS:
            case TOO_MANY_EMAIL_VERIFICATION_ATTEMPTS:
                return texts.tooManyAttemptsMessage();
            case PHONE_VERIFICATION_IS_EXPIRED:
            case EMAIL_VERIFICATION_IS_EXPIRED:
                return texts.codeExpiredMessage();
            case PHONE_VERIFICATION_IS_NOT_FOUND:
            case EMAIL_VERIFICATION_IS_NOT_FOUND:
                return texts.verificationNotFoundMessage();
            case NO_AVAILABLE_LICENSE:
                return texts.licenseUnavailableMessage();
            case PROFILE_ALREADY_EXISTS:
                return texts.profileExistsMessage();
            case SIMILAR_PROFILE_EXISTS:
                return texts.similarProfileMessage();
            case WRONG_CURRENT_PASSWORD:
            case WRONG_MERGE_ACCOUNT_PASSWORD:
                return texts.wrongPasswordMessage();
            case INVALID_FULL_NAME:
                return texts.invalidNameMessage();
            case PHONE_IS_BLOCKED_FOR_MESSAGING:
                return texts.phoneBlockedMessage();
            case EMAIL_IS_BLOCKED_FOR_MESSAGING:
                return texts.emailBlockedMessage();
            default:
                return texts.profileErrorMessage();
        }
    }
}
