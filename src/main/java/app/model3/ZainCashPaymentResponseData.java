/*
 * Adds a payment link string to the parent payment order response. mergeFrom reads field 2 into
 * paymentLink. writeTo writes type id 1719 on field 1, then writeFields writes the parent's fields
 * and the link when it is not null. toString returns the appendFields text, with the link passed
 * through Redaction.redactText at level 1.
 */
package app.model3;

import message.MessageReader;
import printing.PrintHelper;
import protocol.support.Redaction;
import text.TextBuilder;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;

import java.io.IOException;

public final class ZainCashPaymentResponseData extends PaymentOrderResponse {
    public String paymentLink;

    @Override
    public final int getId() {
        return 1719;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final boolean mergeFrom(MessageReader reader, BaseViewController controller, int fieldNumber) throws IOException {
        // Any number other than 2 returns false without calling the reader, and a repeated field 2
        // keeps its last value.
        if (fieldNumber != 2) {
            return false;
        }
        this.paymentLink = reader.readString();
        return true;
    }

    @Override
    public final void writeFields(MessageWriter writer, boolean skipUnknown, Class castingClass) throws IOException {
        Class castingClassNullable = castingClass;
        if (castingClass != null) {
            // A casting class equal to this class is treated as none, so the link is written after
            // the parent's fields.
            if (castingClass.equals(ZainCashPaymentResponseData.class)) {
                castingClassNullable = null;
            }
        }

        super.writeFields(writer, skipUnknown, castingClassNullable);
        // Nothing of this class is written under a foreign casting class, and a null link is
        // always skipped.
        if (castingClassNullable == null) {
            String paymentLink = this.paymentLink;
            if (paymentLink != null) {
                writer.writeString(2, paymentLink);
            }
        }
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean skipUnknown, Class castingClass) throws IOException {
        // Id 1719 on field 1 comes before the fields. Other casting classes are handed to the
        // parent's writeTo.
        if (castingClass == null || castingClass.equals(ZainCashPaymentResponseData.class)) {
            writer.writeEnum(1, 1719);
            this.writeFields(writer, skipUnknown, castingClass);
        } else {
            super.writeTo(writer, skipUnknown, castingClass);
        }
    }

    @Override
    public final void appendFields(TextBuilder builder, ThemeVariant themeIndex) {
        builder.append("ZainCashPaymentResponseData{");
        // The default variant shows only the class name followed by "..}".
        if (themeIndex.hasDefault()) {
            builder.append("..}");
        } else {
            super.appendFields(builder, themeIndex);
            PrintHelper.appendSeparator(builder, ", ", builder, themeIndex).h(2, "paymentLink", Redaction.redactText(1, this.paymentLink));
            builder.append("}");
        }
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        this.appendFields(builder, ThemeVariant.STYLE_PRIMARY);
        String text = builder.toString();
        return text;
    }
}
