/*
 * Request message with id 1737 that carries two required nested messages: money under field 1 and
 * orderId under field 2. isInitialized is true only when both are set. writeTo checks and writes
 * money before it checks orderId. If orderId alone is missing, the money group has already reached
 * the writer when RequiredFieldException is thrown. If both are missing, the exception names
 * money. appendFields prints both fields through Redaction, and toString wraps it.
 */
package app.api;

import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import app.model3.Identifier;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import app.theme.model.ThemeVariant;
import text.TextBuilder;

@SuppressWarnings("ALL")
public final class ApiPaymentChangeRequest implements Message2 {
    public ApiMoney money;
    public Identifier orderId;

    @Override
    public final int getId() {
        return 1737;
    }

    @Override
    public final boolean isInitialized() {
        return this.money != null && this.orderId != null;
    }

    @Override
    public final boolean parseField(MessageReader messageReader, BaseViewController recyclable, int i) throws IOException {
        // Field 1 is money, field 2 is orderId, and any other number returns false.
        if (i == 1) {
            this.money = (ApiMoney) messageReader.readMessage(recyclable);
            return true;
        } else if (i != 2) {
            return false;
        } else {
            this.orderId = (Identifier) messageReader.readMessage(recyclable);
            return true;
        }
    }

    @Override
    public final void writeTo(MessageWriter viewDelegate, boolean z, Class cls) throws IOException {
        Class cls2 = (cls == null || cls.equals(ApiPaymentChangeRequest.class)) ? null : cls;
        if (cls2 != null) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(ApiPaymentChangeRequest.class), " does not extends ", String.valueOf(cls)));
        }
        viewDelegate.writeEnum(1, 1737);
        if (cls2 == null) {
            ApiMoney apiMoney2 = this.money;
            if (apiMoney2 == null) {
                throw new RequiredFieldException("ApiPaymentChangeRequest", "money");
            }
            // With z true the declared class goes to the writer; otherwise null is passed.
            viewDelegate.writeGroup(1, z, z ? ApiMoney.class : null, apiMoney2);
            Identifier identifier2 = this.orderId;
            if (identifier2 == null) {
                throw new RequiredFieldException("ApiPaymentChangeRequest", "orderId");
            }
            viewDelegate.writeGroup(2, z, z ? Identifier.class : null, identifier2);
        }
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("ApiPaymentChangeRequest{");
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        k4_2 fieldAppender = new k4_2(3, textBuilder, themeVariant);
        // Both labels carry an asterisk because both fields are required.
        fieldAppender.d(1, "money*", Redaction.redactMessage(this.money));
        // orderId is printed through Redaction.digestMessage with argument 1, not redactMessage,
        // so its text comes from that call's result.
        fieldAppender.d(2, "orderId*", Redaction.digestMessage(this.orderId, 1));
        textBuilder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
