/*
 * Carries a card-payment error made of text code, message and attribute, three enum-typed
 * classifications and an optional error id, read from and written to the message format with id
 * 158. readField maps fields 1 to 7 onto the public fields and turns the int fields 4, 5 and 6
 * into ErrorKind, AuthResult and DeclineReason values. isInitialized and serialize share the same
 * three required fields: code, message and creditCardErrorType. appendTo prints every field
 * through Redaction helpers, marking the required ones with an asterisk, and toString builds on
 * it.
 */
package app.api;

import app.ui.base.BaseViewController;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;
import app.theme.model.ThemeVariant;
import app.util.UtilsKt;
import protocol.io.MessageWriter;

public final class CreditCardError implements Message{

    @Override
    public final int getId()
    {
        return 158;
    }

    
    /**
     * code, message and creditCardErrorType must be non-null for isInitialized to return true and
     * for serialize to succeed; the other fields are optional.
     */
    public String code;
    public String message;
    public String attribute;
    public ErrorKind creditCardErrorType;
    public AuthResult customError;
    public DeclineReason commonCreditCardError;
    public String creditCardErrorId;

    @Override
    public final boolean isInitialized() {
        return this.code != null && this.message != null && this.creditCardErrorType != null;
    }

    /**
     * Each recognised field number consumes one value and returns true; a field number seen twice
     * keeps only the last value, and numbers outside 1 to 7 return false.
     */
    @Override
    public final boolean readField(MessageReader field_reader, BaseViewController reader, int field_number) throws IOException {
        switch (field_number) {
            case 1: {
                this.code = field_reader.readString();
                return true;
            }
            case 2: {
                this.message = field_reader.readString();
                return true;
            }
            case 3: {
                this.attribute = field_reader.readString();
                return true;
            }
            case 4: {
                // Only 1, 2 and 3 map to an ErrorKind; 0 or any other number sets the required
                // creditCardErrorType to null, so such an error fails isInitialized.
                switch (field_reader.readInt32()) {
                    case 1: {
                        this.creditCardErrorType = ErrorKind.CARD_ERROR;
                        break;
                    }
                    case 2: {
                        this.creditCardErrorType = ErrorKind.BANK_ERROR;
                        break;
                    }
                    case 3: {
                        this.creditCardErrorType = ErrorKind.SETTINGS_ERROR;
                        break;
                    }
                    default: {
                        this.creditCardErrorType = null;
                        break;
                    }
                }
                return true;
            }
            case 5: {
                // Only 1 and 2 are mapped; any other number leaves customError null, which is
                // allowed because the field is optional.
                switch (field_reader.readInt32()) {
                    case 1: {
                        this.customError = AuthResult.ERROR_3D_SECURE_REQUIRED;
                        break;
                    }
                    case 2: {
                        this.customError = AuthResult.UNKNOWN;
                        break;
                    }
                    default: {
                        this.customError = null;
                        break;
                    }
                }
                return true;
            }
            case 6: {
                // Numbers 1 to 12 map in order onto DeclineReason values, so 6 gives
                // ENCRYPTION_KEY_STALE; 13 or 0 leaves commonCreditCardError null without
                // affecting isInitialized.
                switch (field_reader.readInt32()) {
                    case 1: {
                        this.commonCreditCardError = DeclineReason.INSUFFICIENT_FUNDS;
                        break;
                    }
                    case 2: {
                        this.commonCreditCardError = DeclineReason.WITHDRAWAL_LIMIT_EXCEEDED;
                        break;
                    }
                    case 3: {
                        this.commonCreditCardError = DeclineReason.INCORRECT_CARD_DETAILS;
                        break;
                    }
                    case 4: {
                        this.commonCreditCardError = DeclineReason.THREE_D_SECURE_REQUIRED;
                        break;
                    }
                    case 5: {
                        this.commonCreditCardError = DeclineReason.UNSUPPORTED_CARD_TYPE;
                        break;
                    }
                    case 6: {
                        this.commonCreditCardError = DeclineReason.ENCRYPTION_KEY_STALE;
                        break;
                    }
                    case 7: {
                        this.commonCreditCardError = DeclineReason.THREE_D_SECURE_FAILED;
                        break;
                    }
                    case 8: {
                        this.commonCreditCardError = DeclineReason.GATEWAY_TIMEOUT;
                        break;
                    }
                    case 9: {
                        this.commonCreditCardError = DeclineReason.INVALID_PHONE_NUMBER;
                        break;
                    }
                    case 10: {
                        this.commonCreditCardError = DeclineReason.TOO_MANY_ATTEMPTS;
                        break;
                    }
                    case 11: {
                        this.commonCreditCardError = DeclineReason.DUPLICATED_REQUEST;
                        break;
                    }
                    case 12: {
                        this.commonCreditCardError = DeclineReason.IDEMPOTENT_CHARGE_NOT_IMPLEMENTED;
                        break;
                    }
                    default: {
                        this.commonCreditCardError = null;
                        break;
                    }
                }
                return true;
            }
            case 7: {
                this.creditCardErrorId = field_reader.readString();
                return true;
            }
        }
        return false;
    }

    @Override
    public final void serialize(MessageWriter writer, boolean nested, Class listener) throws IOException {
        // A listener naming another class aborts serialization with a RuntimeException before the
        // id is written.
        if (listener != null && !listener.equals(CreditCardError.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(CreditCardError.class), " does not extends ", String.valueOf(listener)));
        }
        writer.writeEnum(1, 158);
        Class extension_Class = null;
        if( (listener != null) && (!listener.equals(CreditCardError.class)) ){
            extension_Class = listener;
        }
        if (extension_Class == null) {
        // Checks run in field order and each field that passes is written at once, so a null
        // message throws only after field 1 is written, and a null creditCardErrorType throws
        // after fields 1 to 3.
        if (this.code != null) {
            writer.writeString(1, this.code);
            if (this.message != null) {
                writer.writeString(2, this.message);
            } else {
                throw new RequiredFieldException("CreditCardError", "message");
            }
            if (this.attribute != null) {
                writer.writeString(3, this.attribute);
            }

            if (this.creditCardErrorType != null) {
                // The enum's code field is written, not its ordinal.
                writer.writeInt32(4, this.creditCardErrorType.code);
            } else {
                throw new RequiredFieldException("CreditCardError", "creditCardErrorType");
            }

            // Optional enum fields are skipped when null, so no field 5 or 6 entry appears in the
            // output.
            if (this.customError != null) {
                writer.writeInt32(5, this.customError.code);
            }

            if (this.commonCreditCardError != null) {
                writer.writeInt32(6, this.commonCreditCardError.code);
            }
            if (this.creditCardErrorId != null) {
                writer.writeString(7, this.creditCardErrorId);
            }
        } else {
            // Reached when code is null, before anything but the message id has been written.
            throw new RequiredFieldException("CreditCardError", "code");
        }
        }
    }

    @Override
    public final void appendTo(TextBuilder builder, ThemeVariant redaction_level) {
        builder.append("CreditCardError{");
        // With hasDefault true the output is just the class name followed by two dots, hiding all
        // values.
        if (redaction_level.hasDefault()) {
            builder.append("..}");
            return;
        }
        k4_2 appender = new k4_2(3, builder, redaction_level);
        // Every text field, required or not, goes through Redaction.redactText with the same first
        // argument 1; the asterisks in the labels mark the three required fields.
        appender.h(1, "code*", Redaction.redactText(1, this.code));
        appender.h(2, "message*", Redaction.redactText(1, this.message));
        appender.h(3, "attribute", Redaction.redactText(1, this.attribute));
        // The three enum fields go through Redaction.redactValue rather than redactText.
        appender.f( "creditCardErrorType*", 4, Redaction.redactValue(1, this.creditCardErrorType));
        appender.f("customError", 5, Redaction.redactValue(1, this.customError));
        appender.f("commonCreditCardError", 6, Redaction.redactValue(1, this.commonCreditCardError));
        appender.h(7, "creditCardErrorId", Redaction.redactText(1, this.creditCardErrorId));
        builder.append("}");
    }

    @Override
    public final String toString() {
        // Uses ThemeVariant.STYLE_PRIMARY as the redaction level for the plain string form.
        TextBuilder builder = new TextBuilder();
        this.appendTo(builder, ThemeVariant.STYLE_PRIMARY);
        return builder.toString();
    }
}
