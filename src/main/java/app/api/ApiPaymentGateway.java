/*
 * Models message 1186, which describes a payment gateway by a required identifier and a required
 * PaymentType. It also carries two optional key strings, stored in fields 7 and 8. readField
 * decodes field numbers 2 and 6 through 8 into these fields. writeTo writes them back after the
 * message id, checking the two required fields in order. appendFields produces a text form in
 * which every value passes through a Redaction helper, and toString uses that text form.
 */
package app.api;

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

public final class ApiPaymentGateway implements Message {
    public String applePayMerchantId;
    public Identifier paymentGatewayId;
    /**
     * Travels on the wire as an int code. readField converts the code back to a PaymentType with
     * PaymentType.fromCode.
     */
    public PaymentType paymentType;
    public String stripePublishableKey;

    public ApiPaymentGateway() {
    }

    @Override // message.Message
    public final int getId() {
        return 1186;
    }

    @Override // message.Message
    public final boolean hasRequiredFields() {
        // Both the gateway id and the payment type must be set. If either one is null, this
        // returns false.
        return (this.paymentGatewayId == null || this.paymentType == null) ? false : true;
    }

    @Override // message.Message
    public final boolean readField(MessageReader messageReader, BaseViewController registry, int i) throws IOException {
        // Field numbers 3 to 5 are not handled here. Like any other unknown number, they make
        // readField return false.
        if (i != 2) {
            if (i != 6) {
                if (i != 7) {
                    if (i != 8) {
                        return false;
                    }
                    this.stripePublishableKey = messageReader.readString();
                } else {
                    this.applePayMerchantId = messageReader.readString();
                }
            } else {
                // The int read here is mapped by fromCode. What an unrecognised code turns into
                // depends on that method.
                this.paymentType = PaymentType.fromCode(messageReader.readInt32());
            }
        } else {
            this.paymentGatewayId = (Identifier) messageReader.readMessage(registry);
        }
        return true;
    }

    @Override // message.Message
    public final void writeTo(MessageWriter writer, boolean withTypes, Class cls) throws IOException {
        Class type = cls;
        if (type == null || type.equals(ApiPaymentGateway.class)) {
            writer.writeEnum(1, 1186);
            // fields of this class are written only when no subclass was requested
            if (type != null && type.equals(ApiPaymentGateway.class)) {
                type = null;
            }
            if (type == null) {
                Identifier identifier = this.paymentGatewayId;
                if (identifier != null) {
                    Class<Identifier> groupType = null;
                    if (withTypes) {
                        groupType = Identifier.class;
                    }
                    writer.writeGroup(2, withTypes, groupType, identifier);
                    // The type is checked only after the id group has been written. With an id but
                    // no type, fields 1 and 2 are already out when the exception for paymentType
                    // is thrown.
                    PaymentType payment = this.paymentType;
                    if (payment != null) {
                        // Writes the enum's code field, the same int that fromCode receives when
                        // the message is read back.
                        writer.writeInt32(6, payment.code);
                        String str = this.applePayMerchantId;
                        // Both key strings are optional. Each is written only when it is non-null,
                        // and a missing one reads back as null.
                        if (str != null) {
                            writer.writeString(7, str);
                        }
                        String publishableKey = this.stripePublishableKey;
                        if (publishableKey != null) {
                            writer.writeString(8, publishableKey);
                            return;
                        }
                        return;
                    }
                    throw new RequiredFieldException("ApiPaymentGateway", "paymentType");
                }
                throw new RequiredFieldException("ApiPaymentGateway", "paymentGatewayId");
            }
            return;
        }
        throw new RuntimeException(UtilsKt.concat(String.valueOf(ApiPaymentGateway.class), " does not extends ", String.valueOf(cls)));
    }

    @Override // message.Message
    public final void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("ApiPaymentGateway{");
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        com.google.android.gms.internal.measurement.k4_2 fieldAppender = new com.google.android.gms.internal.measurement.k4_2(3, textBuilder, themeVariant);
        // The trailing "*" in a label marks a field that hasRequiredFields checks.
        fieldAppender.d(2, "paymentGatewayId*", Redaction.digestMessage(this.paymentGatewayId, 1));
        fieldAppender.f("paymentType*", 6, Redaction.redactValue(1, this.paymentType));
        fieldAppender.h(7, "applePayMerchantId", Redaction.redactText(1, this.applePayMerchantId));
        fieldAppender.h(8, "stripePublishableKey", Redaction.redactText(1, this.stripePublishableKey));
        textBuilder.append("}");
    }

    @Override // java.lang.Object
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
