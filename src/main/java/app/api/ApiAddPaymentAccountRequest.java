/*
 * Models message 1105, a request that carries one required payment gateway identifier, a repeated
 * list of PaymentAccountDataTuple entries, an optional encryption key string and optional raw
 * bytes. readField fills the object one field number at a time from a MessageReader. writeTo emits
 * the message id, then the fields in ascending number order. appendFields builds a text form in
 * which every value first passes through a Redaction helper, and toString returns that text under
 * ThemeVariant.STYLE_PRIMARY.
 */
package app.api;

import app.model3.Identifier;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import message.Message;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public final class ApiAddPaymentAccountRequest implements Message {
    public String encryptionKey;
    /**
     * Raw list whose elements are PaymentAccountDataTuple. It stays null until the first field 3
     * is read, and while it is null writeTo emits no field 3.
     */
    public ArrayList paymentAccounts;
    public Identifier paymentGatewayId;
    public byte[] requestData;

    /**
     * Sets only the required gateway id. Every other field stays null and is skipped by writeTo
     * until it is assigned.
     */
    public ApiAddPaymentAccountRequest(Identifier identifier) {
        this.paymentGatewayId = identifier;
    }

    @Override // message.Message
    public final int getId() {
        return 1105;
    }

    @Override // message.Message
    public final boolean hasRequiredFields() {
        // Only the gateway id is required. When it is null this returns false, and writeTo throws
        // RequiredFieldException naming paymentGatewayId.
        return this.paymentGatewayId != null;
    }

    @Override // message.Message
    public final boolean readField(MessageReader messageReader, BaseViewController registry, int i) throws IOException {
        // Dispatches on the field number: 2 sets the gateway id, 3 appends one account, 4 sets the
        // key and 5 sets the bytes. Any other number returns false and leaves the object
        // unchanged.
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    if (i != 5) {
                        return false;
                    }
                    this.requestData = messageReader.readBytes();
                } else {
                    this.encryptionKey = messageReader.readString();
                }
            } else {
                if (this.paymentAccounts == null) {
                    this.paymentAccounts = new ArrayList();
                }
                // Each occurrence of field 3 adds one element, so three occurrences give a list of
                // size three in read order. A second field 2, by contrast, overwrites the first.
                this.paymentAccounts.add((PaymentAccountDataTuple) messageReader.readMessage(registry));
            }
        } else {
            this.paymentGatewayId = (Identifier) messageReader.readMessage(registry);
        }
        return true;
    }

    @Override // message.Message
    public final void writeTo(MessageWriter writer, boolean withTypes, Class cls) throws IOException {
        Class type = cls;
        // Only a null cls or this exact class is accepted. Any other class skips to the
        // RuntimeException at the end of the method.
        if (type == null || type.equals(ApiAddPaymentAccountRequest.class)) {
            // The id goes out as field 1 before the required check. A missing gateway id therefore
            // throws after field 1 has already reached the writer.
            writer.writeEnum(1, 1105);
            if (type != null && type.equals(ApiAddPaymentAccountRequest.class)) {
                type = null;
            }
            if (type == null) {
                Identifier identifier = this.paymentGatewayId;
                if (identifier != null) {
                    Class<Identifier> groupType = null;
                    // With withTypes set, the group is written together with its class. Otherwise
                    // null is passed as the type.
                    if (withTypes) {
                        groupType = Identifier.class;
                    }
                    writer.writeGroup(2, withTypes, groupType, identifier);
                    ArrayList arrayList = this.paymentAccounts;
                    if (arrayList != null) {
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            PaymentAccountDataTuple paymentAccountDataTuple = (PaymentAccountDataTuple) it.next();
                            Class<PaymentAccountDataTuple> tupleType = null;
                            if (withTypes) {
                                tupleType = PaymentAccountDataTuple.class;
                            }
                            writer.writeGroup(3, withTypes, tupleType, paymentAccountDataTuple);
                        }
                    }
                    String str = this.encryptionKey;
                    if (str != null) {
                        writer.writeString(4, str);
                    }
                    byte[] data = this.requestData;
                    if (data != null) {
                        writer.writeBytes(5, data);
                        return;
                    }
                    return;
                }
                throw new RequiredFieldException("ApiAddPaymentAccountRequest", "paymentGatewayId");
            }
            return;
        }
        throw new RuntimeException(UtilsKt.concat(String.valueOf(ApiAddPaymentAccountRequest.class), " does not extends ", String.valueOf(type)));
    }

    @Override // message.Message
    public final void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("ApiAddPaymentAccountRequest{");
        // When hasDefault() is true, only the class name and "..}" are printed and no field value
        // is read.
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        com.google.android.gms.internal.measurement.k4_2 fieldAppender = new com.google.android.gms.internal.measurement.k4_2(3, textBuilder, themeVariant);
        fieldAppender.d(2, "paymentGatewayId*", Redaction.digestMessage(this.paymentGatewayId, 1));
        fieldAppender.e("data", Redaction.redactMessages(this.paymentAccounts), 3);
        fieldAppender.h(4, "encryptionKey", Redaction.redactText(1, this.encryptionKey));
        fieldAppender.f("requestData", 5, Redaction.redactValue(1, this.requestData));
        textBuilder.append("}");
    }

    @Override // java.lang.Object
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        // toString always renders with STYLE_PRIMARY, so its output follows whatever that
        // variant's hasDefault() returns.
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }

    public ApiAddPaymentAccountRequest() {
    }
}
