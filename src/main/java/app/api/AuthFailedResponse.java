/*
 * Response with id 132 describing a failed authentication: a required registration error plus an
 * optional profiles-and-companies message, an update URL and an account status. readField turns
 * the integer codes for fields 2 and 7 into RegistrationError and AccountStatus values. writeTo
 * turns them back into integers through each enum's own field, and appendFields prints the four
 * fields with the required one starred.
 */
package app.api;

import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import app.theme.model.ThemeVariant;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public final class AuthFailedResponse implements Message2 {
    public String updateUrl;
    public ProfilesAndCompanies profilesAndCompanies;
    /**
     * Required; written from its code field and read back through the integer mapping in
     * readField.
     */
    public RegistrationError result;
    /**
     * Optional; written from the enum's value field, not a code field.
     */
    public AccountStatus profileState;

    public AuthFailedResponse() {
    }

    @Override
    public final int getId() {
        return 132;
    }

    @Override
    public final boolean hasRequiredFields() {
        // Only result is required; an unrecognised result code read from the wire leaves it null
        // and makes this false.
        return this.result != null;
    }

    @Override
    public final boolean readField(MessageReader reader, BaseViewController context, int fieldNumber) throws IOException {
        if (fieldNumber == 2) {
            int resultValue = reader.readInt32();
            RegistrationError registrationError = null;
            // 500 maps to SERVER_ERROR and 1 to 5 and 7 map to their constants; any other code,
            // for example 6, yields null.
            if (resultValue != 500) {
                switch (resultValue) {
                    case 1:
                        registrationError = RegistrationError.NO_REGISTRATION;
                        break;
                    case 2:
                        registrationError = RegistrationError.ALREADY_REGISTERED;
                        break;
                    case 3:
                        registrationError = RegistrationError.AUTH_ACCESS_DENIED;
                        break;
                    case 4:
                        registrationError = RegistrationError.PUBLIC_REGISTRATION_IS_NOT_ALLOWED;
                        break;
                    case 5:
                        registrationError = RegistrationError.PROFILE_ACCESS_DENIED;
                        break;
                    case 7:
                        registrationError = RegistrationError.REDIRECT_TO_ANOTHER_APP;
                        break;
                }
            } else {
                registrationError = RegistrationError.SERVER_ERROR;
            }
            // The field is assigned even when the mapping gave null, so an unknown code clears a
            // result read earlier.
            this.result = registrationError;
            return true;
        } else if (fieldNumber == 4) {
            this.profilesAndCompanies = (ProfilesAndCompanies) reader.readMessage(context);
            return true;
        } else if (fieldNumber == 6) {
            this.updateUrl = reader.readString();
            return true;
        } else if (fieldNumber != 7) {
            return false;
        } else {
            int accountStatusValue = reader.readInt32();
            AccountStatus status = null;
            // Status codes run from -4 to 2: -4 CLOSE_REQUESTED, -3 MIGRATED, -2 CLOSED, -1
            // SUSPENDED, 0 INVITED, 1 NOT_ACTIVATED, 2 ACTIVE. Anything else leaves status null,
            // which overwrites an earlier value.
            if (accountStatusValue != -4) {
                if (accountStatusValue != -3) {
                    if (accountStatusValue != -2) {
                        if (accountStatusValue != -1) {
                            if (accountStatusValue != 0) {
                                if (accountStatusValue != 1) {
                                    if (accountStatusValue == 2) {
                                        status = AccountStatus.ACTIVE;
                                    }
                                } else {
                                    status = AccountStatus.NOT_ACTIVATED;
                                }
                            } else {
                                status = AccountStatus.INVITED;
                            }
                        } else {
                            status = AccountStatus.SUSPENDED;
                        }
                    } else {
                        status = AccountStatus.CLOSED;
                    }
                } else {
                    status = AccountStatus.MIGRATED;
                }
            } else {
                status = AccountStatus.CLOSE_REQUESTED;
            }
            this.profileState = status;
            return true;
        }
    }

    @Override
    public final void writeTo(MessageWriter delegate, boolean withPrefixes, Class requestedClass) throws IOException {
        // A non-null requestedClass must be exactly this class; any other class throws before
        // anything is written.
        if (requestedClass != null && !requestedClass.equals(AuthFailedResponse.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(AuthFailedResponse.class), " does not extends ", String.valueOf(requestedClass)));
        }
        // The id is written before result is checked, so the exception below leaves the id already
        // in the writer.
        delegate.writeEnum(1, 132);
        if (!((requestedClass != null && requestedClass.equals(AuthFailedResponse.class)) ? false : true)) {
            requestedClass = null;
        }
        if (requestedClass != null) {
            return;
        }
        RegistrationError registrationError = this.result;
        if (registrationError == null) {
            throw new RequiredFieldException("AuthFailedResponse", "result");
        }
        delegate.writeInt32(2, registrationError.code);
        ProfilesAndCompanies profiles = this.profilesAndCompanies;
        if (profiles != null) {
            delegate.writeGroup(4, withPrefixes, withPrefixes ? ProfilesAndCompanies.class : null, profiles);
        }
        String url = this.updateUrl;
        // Optional fields 4, 6 and 7 are skipped when null, so an absent URL or status is simply
        // missing from the output.
        if (url != null) {
            delegate.writeString(6, url);
        }
        AccountStatus accountStatus = this.profileState;
        if (accountStatus != null) {
            delegate.writeInt32(7, accountStatus.value);
        }
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant theme) {
        textBuilder.append("AuthFailedResponse{");
        // When the theme has a default, only AuthFailedResponse{..} is produced.
        if (theme.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        k4_2 appender = new k4_2(3, textBuilder, theme);
        // updateUrl goes through redactText, and the other fields through redactValue or
        // redactMessage, before printing.
        appender.f("result*", 2, Redaction.redactValue(1, this.result));
        appender.d(4, "profilesAndCompanies", Redaction.redactMessage(this.profilesAndCompanies));
        appender.h(6, "updateUrl", Redaction.redactText(1, this.updateUrl));
        appender.f("profileState", 7, Redaction.redactValue(1, this.profileState));
        textBuilder.append("}");
    }

    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
