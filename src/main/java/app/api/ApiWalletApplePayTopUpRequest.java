/*
 * Extends the wallet top-up request with an Apple Pay token and a payment method id, layering its
 * own parsing, writing and printing on top of the parent's. Field numbers it does not own go to
 * the parent for parsing. Writing as any other target type leaves fields 6 and 7 out.
 */
package app.api;

import java.io.IOException;
import app.ui.base.BaseViewController;
import app.theme.model.ThemeVariant;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import message.MessageReader;
import printing.PrintHelper;
import protocol.support.Redaction;
import text.TextBuilder;

/**
 * Apple Pay top-up with id 1182; it adds fields 6 and 7 to those of ApiWalletTopUpRequest.
 */
public final class ApiWalletApplePayTopUpRequest extends ApiWalletTopUpRequest {
    public ApiApplePayTokenData applePayTokenData;
    public String paymentMethodId;

    @Override
    public void writeFields(MessageWriter writer, boolean withInnerMessages, Class cls) throws IOException {
        // A target of this class itself means "write every field", same as no target
        if (cls != null && cls.equals(ApiWalletApplePayTopUpRequest.class)) {
            cls = null;
        }
        // The parent writes its fields first. A cls that is still non-null names some other type,
        // so only the parent's fields are wanted and fields 6 and 7 are skipped.
        super.writeFields(writer, withInnerMessages, cls);
        if (cls != null) {
            return;
        }
        ApiApplePayTokenData apiApplePayTokenData = this.applePayTokenData;
        if (apiApplePayTokenData != null) {
            writer.writeGroup(6, withInnerMessages, withInnerMessages ? ApiApplePayTokenData.class : null, apiApplePayTokenData);
        }
        String str2 = this.paymentMethodId;
        if (str2 != null) {
            writer.writeString(7, str2);
        }
    }

    @Override
    public int getId() {
        return 1182;
    }

    @Override
    public boolean mergeFrom(MessageReader reader, BaseViewController baseViewController, int fieldNumber) throws IOException {
        // Only 6 and 7 are handled here. Any other number goes to ApiWalletTopUpRequest.mergeFrom,
        // and its result is returned unchanged.
        if (fieldNumber != 6) {
            if (fieldNumber != 7) {
                return super.mergeFrom(reader, baseViewController, fieldNumber);
            }
            this.paymentMethodId = reader.readString();
        } else {
            this.applePayTokenData = (ApiApplePayTokenData) reader.readMessage(baseViewController);
        }
        return true;
    }

    @Override
    public void writeTo(MessageWriter writer, boolean withInnerMessages, Class cls) throws IOException {
        // Writing as this class emits id 1182 followed by every field. Any other cls is passed
        // unchanged to the parent's writeTo.
        if (cls == null || cls.equals(ApiWalletApplePayTopUpRequest.class)) {
            writer.writeEnum(1, 1182);
            writeFields(writer, withInnerMessages, cls);
            return;
        }
        super.writeTo(writer, withInnerMessages, cls);
    }

    @Override
    public void appendFields(TextBuilder str, ThemeVariant style) {
        str.append("ApiWalletApplePayTopUpRequest{");
        if (style.hasDefault()) {
            str.append("..}");
            return;
        }
        // The parent's printed block is nested inside this class's braces. Fields 6 and 7 follow
        // through the appender that PrintHelper.startFields returns.
        super.appendFields(str, style);
        k4_2 fieldAppender = PrintHelper.startFields(str, ", ", str, style);
        fieldAppender.d(6, "applePayTokenData", Redaction.redactMessage(this.applePayTokenData));
        fieldAppender.h(7, "paymentMethodId", Redaction.redactText(1, this.paymentMethodId));
        str.append("}");
    }

    @Override
    public String toString() {
        TextBuilder str = new TextBuilder();
        appendFields(str, ThemeVariant.STYLE_PRIMARY);
        return str.toString();
    }
}
