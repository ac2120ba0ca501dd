/*
 * Describes a wallet-payment setup as message type 1723. It has a required merchant id, a required
 * PaymentProvider and an optional publishable key. readField fills the three fields by number, and
 * write emits them in order 1, 2, 3 after checking the two required ones. appendTo prints them
 * through Redaction, and toString uses it with the STYLE_PRIMARY variant.
 */
package app.api;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public final class ApplePayInfo implements Message {
    public String merchantId;
    public PaymentProvider providerType;
    public String stripePublishableKey;

    @Override
    public final int getId() {
        return 1723;
    }

    @Override
    public final boolean isComplete() {
        // Both merchantId and providerType must be set. The key may stay null.
        return (this.merchantId == null || this.providerType == null) ? false : true;
    }

    @Override
    public final boolean readField(MessageReader messageReader, BaseViewController baseViewController, int i) throws IOException {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    return false;
                }
                this.stripePublishableKey = messageReader.readString();
                return true;
            }
            PaymentProvider paymentProvider;
            // 1 maps to NATIVE and 2 maps to STRIPE. Any other number, such as 3, stores null,
            // which makes isComplete false.
            int j = messageReader.readInt();
            if (j == 1) {
                paymentProvider = PaymentProvider.NATIVE;
            } else if (j != 2) {
                paymentProvider = null;
            } else {
                paymentProvider = PaymentProvider.STRIPE;
            }
            this.providerType = paymentProvider;
            return true;
        }
        this.merchantId = messageReader.readString();
        return true;
    }

    @Override
    public final void write(MessageWriter viewDelegate, boolean z, Class cls) throws IOException {
        Class cls2 = cls;
        if (cls2 != null && !cls2.equals(ApplePayInfo.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(ApplePayInfo.class), " does not extends ", String.valueOf(cls2)));
        }
        viewDelegate.writeEnum(1, 1723);
        if (cls2 != null && cls2.equals(ApplePayInfo.class)) {
            cls2 = null;
        }
        if (cls2 == null) {
            // merchantId is checked first, so when both required fields are missing the exception
            // names merchantId. When only providerType is missing, field 1 is already written
            // before the exception is thrown.
            if (this.merchantId != null) {
                viewDelegate.writeString(1, this.merchantId);
                if (this.providerType != null) {
                    viewDelegate.writeInt32(2, this.providerType.value);
                    String str = this.stripePublishableKey;
                    // The key is optional and is omitted when null.
                    if (str != null) {
                        viewDelegate.writeString(3, str);
                        return;
                    }
                    return;
                }
                throw new RequiredFieldException("ApplePayInfo", "providerType");
            }
            throw new RequiredFieldException("ApplePayInfo", "merchantId");
        }
    }

    @Override
    public final void appendTo(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("ApplePayInfo{");
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        k4_2 fieldAppender = new k4_2(3, textBuilder, themeVariant);
        // An asterisk after a name marks the required fields in the printed text, here merchantId
        // and providerType.
        fieldAppender.h(1, "merchantId*", Redaction.redactText(1, this.merchantId));
        fieldAppender.f("providerType*", 2, Redaction.redactValue(1, this.providerType));
        fieldAppender.h(3, "stripePublishableKey", Redaction.redactText(1, this.stripePublishableKey));
        textBuilder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
