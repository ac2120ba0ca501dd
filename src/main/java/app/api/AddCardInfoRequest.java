/*
 * Wire message with type id 647 that carries a list of payment gateway identifiers. Decoding calls
 * readField once per field and appends each field-2 entry to a list that is created on first use.
 * Encoding writes the type id as field 1, then each list element as its own field-2 group.
 * appendTo and toString render the list as text.
 */
package app.api;

import app.model3.Identifier;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import java.util.ArrayList;
import message.Message2;
import message.MessageReader;
import protocol.support.Redaction;
import text.TextBuilder;

public final class AddCardInfoRequest implements Message2 {

    /**
     * Stays null until the first field-2 entry is read, so a message with no entries leaves it
     * null, and writeTo then writes nothing for it.
     */
    public ArrayList paymentGatewayIds;

    @Override
    public final int getId() {
        return 647;
    }

    @Override
    public final boolean hasRequired() {
        // No field is required, so every decoded instance passes this check, even one with no
        // gateway ids.
        return true;
    }

    @Override
    public final boolean readField(MessageReader reader, BaseViewController base, int fieldNumber) throws IOException {
        // Any field other than 2 returns false, telling the caller the field was not consumed
        // here.
        if (fieldNumber != 2) {
            return false;
        }
        if (paymentGatewayIds == null) {
            paymentGatewayIds = new ArrayList();
        }
        paymentGatewayIds.add((Identifier) reader.readMessage(base));
        return true;
    }

    @Override
    public final void writeTo(MessageWriter msgWr, boolean wrGroup, Class msgClass) throws IOException {
        if (msgClass != null && !msgClass.equals(AddCardInfoRequest.class)) {
            throw new RuntimeException(UtilsKt.concat(String.valueOf(AddCardInfoRequest.class), " does not extends ", String.valueOf(msgClass)));
        }
        msgWr.writeEnum(1, 647);
        if (msgClass == null || msgClass.equals(AddCardInfoRequest.class)) {
            msgClass = null;
        }
        if (msgClass == null && paymentGatewayIds != null) {
            ArrayList values = paymentGatewayIds;
            int limit = values.size();
            for (int i = 0; i < limit; i++) {
                // Each element becomes a separate field-2 entry, in list order; the element class
                // is passed only when wrGroup is true, otherwise null.
                msgWr.writeGroup(2, wrGroup, wrGroup ? Identifier.class : null, (Identifier) values.get(i));
            }
        }
    }

    @Override
    public final void appendTo(TextBuilder b, ThemeVariant variant) {
        b.append("AddCardInfoRequest{");
        if (variant.hasDefault()) {
            b.append("..}");
            return;
        }
        new k4_2(3, b, variant).e("paymentGatewayIds", Redaction.redactMessages(paymentGatewayIds), 2);
        b.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder b = new TextBuilder();
        appendTo(b, ThemeVariant.STYLE_PRIMARY);
        return b.toString();
    }
}
