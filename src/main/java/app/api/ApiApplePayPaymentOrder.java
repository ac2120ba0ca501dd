/*
 * Extends the payment order message with two fields: a nested token data message under tag 19 and
 * a client secret string under tag 20. These fields join the parent's read, write and debug-print
 * paths. writeTo emits type id 1197 under tag 1 and then calls writeFields, which lets the parent
 * write its fields first and adds the two own fields only when the target class is null or this
 * class. parseField claims tags 19 and 20 and hands every other tag to the parent. appendFields
 * prints the parent's fields before its own, and each own value passes through Redaction.
 */
package app.api;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import protocol.io.MessageWriter;
import message.MessageReader;
import printing.PrintHelper;
import protocol.support.Redaction;
import text.TextBuilder;

public final class ApiApplePayPaymentOrder extends ApiPaymentOrder {

    public ApiApplePayTokenData applePayTokenData;
    public String clientSecret;

    @Override
    public final void writeFields(MessageWriter writer, boolean typed, Class cls) throws IOException {
        Class effectiveClass = null;
        // effectiveClass stays null when writing as this exact class, so the parent writes its
        // full set and the own fields follow. Any other class is passed up unchanged, and tags 19
        // and 20 are skipped.
        if (cls == null || !cls.equals(ApiApplePayPaymentOrder.class)) {
            effectiveClass = cls;
        }
        super.writeFields(writer, typed, effectiveClass);
        if (effectiveClass == null) {
            ApiApplePayTokenData apiApplePayTokenData = this.applePayTokenData;
            if (apiApplePayTokenData != null) {
                writer.writeMessage(19, typed, typed ? ApiApplePayTokenData.class : null, apiApplePayTokenData);
            }
            String secret = this.clientSecret;
            if (secret != null) {
                writer.writeString(20, secret);
            }
        }
    }

    @Override
    public final int getId() {
        return 1197;
    }

    @Override
    public final boolean parseField(MessageReader reader, BaseViewController baseViewController, int tag) throws IOException {
        if (tag != 19) {
            if (tag != 20) {
                return super.parseField(reader, baseViewController, tag);
            }
            this.clientSecret = reader.readString();
        } else {
            this.applePayTokenData = (ApiApplePayTokenData) reader.readMessage(baseViewController);
        }
        return true;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean typed, Class cls) throws IOException {
        if (cls == null || cls.equals(ApiApplePayPaymentOrder.class)) {
            writer.writeInt(1, 1197);
            writeFields(writer, typed, cls);
            return;
        }
        super.writeTo(writer, typed, cls);
    }

    @Override
    public final void appendFields(TextBuilder builder, ThemeVariant themeVariant) {
        builder.append("ApiApplePayPaymentOrder{");
        if (themeVariant.hasDefault()) {
            builder.append("..}");
            return;
        }
        super.appendFields(builder, themeVariant);
        k4_2 fieldAppender = PrintHelper.appendSeparator(builder, ", ", builder, themeVariant);
        fieldAppender.d(19, "applePayTokenData", Redaction.redactMessage(this.applePayTokenData));
        // The secret goes through redactText at level 3, while the token data uses redactMessage.
        fieldAppender.h(20, "clientSecret", Redaction.redactText(3, this.clientSecret));
        builder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        appendFields(builder, ThemeVariant.STYLE_PRIMARY);
        return builder.toString();
    }
}
