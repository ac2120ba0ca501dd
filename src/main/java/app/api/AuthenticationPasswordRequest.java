/*
 * Models message 136, an authentication request keyed by a required identity string. It also
 * carries an optional permit identifier, an optional delivery channel and an optional token
 * string. readField maps field numbers 2 and 4 to 6 onto these fields. writeTo emits the message
 * id, then identity, then the optional fields that are non-null. appendFields and toString render
 * the same fields through Redaction helpers.
 */
package app.api;

import app.model3.DeliveryChannel;
import app.model3.Identifier;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import java.io.IOException;
import message.Message;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public final class AuthenticationPasswordRequest implements Message {
    public Identifier authPermitId;
    public DeliveryChannel obsoleteDeliveryChannel;
    /**
     * Both strings start as null. The no-argument constructor therefore leaves identity unset, and
     * writeTo throws until identity is assigned.
     */
    public String identity = null;
    public String reCaptchaToken = null;

    /**
     * Sets only identity, which is the one field hasRequiredFields checks.
     */
    public AuthenticationPasswordRequest(String str) {
        this.identity = str;
    }

    @Override // message.Message
    public final int getId() {
        return 136;
    }

    @Override // message.Message
    public final boolean hasRequiredFields() {
        return this.identity != null;
    }

    @Override // message.Message
    public final boolean readField(MessageReader messageReader, BaseViewController registry, int i) throws IOException {
        if (i != 2) {
            // Field 3 is not read, so a field 3 in the stream makes readField return false.
            if (i != 4) {
                if (i != 5) {
                    if (i != 6) {
                        return false;
                    }
                    this.reCaptchaToken = messageReader.readString();
                } else {
                    // The int is converted with DeliveryChannel.fromCode. What an unknown code
                    // gives depends on that method.
                    this.obsoleteDeliveryChannel = DeliveryChannel.fromCode(messageReader.readInt32());
                }
            } else {
                this.authPermitId = (Identifier) messageReader.readMessage(registry);
            }
        } else {
            this.identity = messageReader.readString();
        }
        return true;
    }

    @Override // message.Message
    public final void writeTo(MessageWriter writer, boolean withTypes, Class cls) throws IOException {
        Class type = cls;
        if (type == null || type.equals(AuthenticationPasswordRequest.class)) {
            writer.writeEnum(1, 136);
            if (type != null && type.equals(AuthenticationPasswordRequest.class)) {
                type = null;
            }
            if (type == null) {
                String str = this.identity;
                // identity is required and written first. Without it, only the message id is
                // written before RequiredFieldException is thrown.
                if (str != null) {
                    writer.writeString(2, str);
                    Identifier identifier = this.authPermitId;
                    if (identifier != null) {
                        Class<Identifier> groupType = null;
                        if (withTypes) {
                            groupType = Identifier.class;
                        }
                        // The permit id is an optional group. It is skipped entirely when null.
                        writer.writeGroup(4, withTypes, groupType, identifier);
                    }
                    DeliveryChannel deliveryChannel = this.obsoleteDeliveryChannel;
                    if (deliveryChannel != null) {
                        // Writes the channel's value field as a plain int.
                        writer.writeInt32(5, deliveryChannel.value);
                    }
                    String token = this.reCaptchaToken;
                    if (token != null) {
                        // The token goes out last. An object with only identity set produces just
                        // fields 1 and 2.
                        writer.writeString(6, token);
                        return;
                    }
                    return;
                }
                throw new RequiredFieldException("AuthenticationPasswordRequest", "identity");
            }
            return;
        }
        throw new RuntimeException(UtilsKt.concat(String.valueOf(AuthenticationPasswordRequest.class), " does not extends ", String.valueOf(type)));
    }

    @Override // message.Message
    public final void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("AuthenticationPasswordRequest{");
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        com.google.android.gms.internal.measurement.k4_2 fieldAppender = new com.google.android.gms.internal.measurement.k4_2(3, textBuilder, themeVariant);
        fieldAppender.h(2, "identity*", Redaction.redactText(1, this.identity));
        fieldAppender.d(4, "authPermitId", Redaction.digestMessage(this.authPermitId, 2));
        fieldAppender.f("obsoleteDeliveryChannel", 5, Redaction.redactValue(1, this.obsoleteDeliveryChannel));
        fieldAppender.h(6, "reCaptchaToken", Redaction.redactText(3, this.reCaptchaToken));
        textBuilder.append("}");
    }

    @Override // java.lang.Object
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }

    public AuthenticationPasswordRequest() {
    }
}
