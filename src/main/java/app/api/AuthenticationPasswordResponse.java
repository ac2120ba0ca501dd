/*
 * Carries the result of a password verification step with timing and delivery details, and
 * converts it to and from the message format. mergeFieldFrom decodes one field per call by number,
 * writeTo writes the id 137 as field 1 and then fields 2 to 11 in order, and appendFields renders
 * the same fields for toString. Only result is required. Zero numbers and null references are left
 * out of the output, so after a round trip they read back as zero or null.
 */
package app.api;

import com.google.android.gms.internal.measurement.k4_2;
import app.model3.DeliveryChannel;
import app.model3.OtpChannel;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import printing.PrintHelper;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class AuthenticationPasswordResponse implements Message2 {
    public int codeLength;
    public long retryAt;
    public long callAt;
    public String deliveryChannelName;
    public DeliveryChannel deliveryChannelType;
    public VerificationStatus result;
    public long sentAt;
    public long serverTime;
    /**
     * Created on the first field 9 and stays null when that field never arrives; entries may be
     * null for channel codes that have no mapping.
     */
    public ArrayList obsoleteNextVerificationTypes;


    public AuthenticationPasswordResponse() {
    }

    @Override
    public final int getId() {
        return 137;
    }

    @Override
    public final boolean isInitialized() {
        return this.result != null;
    }

    @Override
    public final boolean mergeFieldFrom(MessageReader unpacker, BaseViewController message, int field) throws IOException {
        switch (field) {
            case 2:
                // The int is mapped through VerificationStatus.fromCode, which decides what an
                // unknown code becomes.
                this.result = VerificationStatus.fromCode(unpacker.readInt32());
                break;
            case 4:
                this.codeLength = unpacker.readInt32();
                break;
            case 5:
                this.serverTime = unpacker.readInt64();
                break;
            case 6:
                this.sentAt = unpacker.readInt64();
                break;
            case 7:
                this.retryAt = unpacker.readInt64();
                break;
            case 8:
                this.callAt = unpacker.readInt64();
                break;
            case 9: {
                // Field 9 repeats, one channel per occurrence, so each read appends instead of
                // replacing.
                if (this.obsoleteNextVerificationTypes == null) {
                    this.obsoleteNextVerificationTypes = new ArrayList();
                }

                // Unknown channel codes are stored as null
                int channel = unpacker.readInt32();
                // Code 1 gives FIREBASE_SMS, 2 gives SERVER_SMS and 3 gives SERVER_MISSED_CALL;
                // for example, codes 1, 7, 3 read in turn produce the list FIREBASE_SMS, null,
                // SERVER_MISSED_CALL.
                this.obsoleteNextVerificationTypes.add(channel != 1 ? channel != 2 ? channel != 3 ? null : OtpChannel.SERVER_MISSED_CALL : OtpChannel.SERVER_SMS
                        : OtpChannel.FIREBASE_SMS);
                break;
            }
            case 10:
                this.deliveryChannelType = DeliveryChannel.fromNumber(unpacker.readInt32());
                break;
            case 11:
                this.deliveryChannelName = unpacker.readString();
                break;
            // Returning false marks the field as not handled here, which includes field 3.
            default:
                return false;
        }

        return true;
    }

    @Override
    public final void writeTo(MessageWriter c, boolean packed, Class z) throws IOException {
        if ((z != null) && (!z.equals(AuthenticationPasswordResponse.class))) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(AuthenticationPasswordResponse.class), " does not extends ", String.valueOf(z)));
        }
        c.writeEnum(1, 137);
        if (((z == null) ? null : (!z.equals(AuthenticationPasswordResponse.class)) ? z : null) == null) {
            // Nothing beyond the id is written without a result, matching isInitialized.
            if (this.result == null) {
                throw new RequiredFieldException("AuthenticationPasswordResponse", "result");
            } else {
                c.writeInt32(2, this.result.code);
                // A zero value is treated as unset and skipped; an absent field leaves the int at
                // its default of zero, so the value still survives the round trip.
                if (this.codeLength != 0) {
                    c.writeEnum(4, this.codeLength);
                }

                if (this.serverTime != 0) {
                    c.writeInt64(5, this.serverTime);
                }

                if (this.sentAt != 0) {
                    c.writeInt64(6, this.sentAt);
                }

                if (this.retryAt != 0) {
                    c.writeInt64(7, this.retryAt);
                }

                if (this.callAt != 0) {
                    c.writeInt64(8, this.callAt);
                }

                if (this.obsoleteNextVerificationTypes != null) {
                    Iterator localIter = this.obsoleteNextVerificationTypes.iterator();

                    while (localIter.hasNext()) {
                        Object v = localIter.next();
                        // Null entries are skipped, so unknown channel codes are dropped: the
                        // example list above is written back as only two field-9 entries.
                        if (v != null) {
                            c.writeInt32(9, ((OtpChannel) v).code);
                        }
                    }
                }

                if (this.deliveryChannelType != null) {
                    c.writeInt32(10, this.deliveryChannelType.code);
                }

                if (this.deliveryChannelName != null) {
                    c.writeString(11, this.deliveryChannelName);
                }

            }
        }
    }

    @Override
    public final void appendFields(TextBuilder b, ThemeVariant env) {
        b.append("AuthenticationPasswordResponse{");
        // When the variant reports a default, the fields are left out and only the placeholder is
        // written.
        if (env.hasDefault()) {
            b.append("..}");
        } else {
            // Fields are appended in field-number order, and each value passes through Redaction
            // before printing; the star marks result as the required field.
            k4_2 p = new k4_2(3, b, env);
            p.appendField("result*", 2, Redaction.redactValue(1, this.result));
            PrintHelper.appendOptional(this.codeLength, 1, p, 4, "codeLength");
            p.appendField("serverTime", 5, Redaction.redactValue(1, this.serverTime));
            p.appendField("sentAt", 6, Redaction.redactValue(1, this.sentAt));
            p.appendField("retryAt", 7, Redaction.redactValue(1, this.retryAt));
            p.appendField("callAt", 8, Redaction.redactValue(1, this.callAt));
            p.appendList("obsoleteNextVerificationTypes", Redaction.redactList(this.obsoleteNextVerificationTypes), 9);
            p.appendField("deliveryChannelType", 10, Redaction.redactValue(1, this.deliveryChannelType));
            p.appendText(11, "deliveryChannelName", Redaction.redactText(1, this.deliveryChannelName));
            b.append("}");
        }
    }

    @Override
    public final String toString() {
        TextBuilder localTextBuilder = new TextBuilder();
        this.appendFields(localTextBuilder, ThemeVariant.STYLE_PRIMARY);
        return localTextBuilder.toString();
    }
}
