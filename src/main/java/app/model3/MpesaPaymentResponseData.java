/*
 * Adds a payment instruction string to the parent payment order response. mergeFrom reads field 2
 * into paymentInstruction. writeTo writes type id 1611 on field 1, then writeFields writes the
 * parent's fields and the instruction when it is not null. appendFields builds the text form for
 * toString, with the instruction passed through Redaction.redactText at level 1.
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

public final class MpesaPaymentResponseData extends PaymentOrderResponse {
    public String paymentInstruction;

    @Override
    public final int getId() {
        return 1611;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final boolean mergeFrom(MessageReader reader, BaseViewController controller, int fieldNumber) throws IOException {
        // Any number other than 2 returns false without calling the reader, so a repeated field 2
        // keeps only its last value.
        if (fieldNumber != 2) {
            return false;
        }
        this.paymentInstruction = reader.readString();
        return true;
    }

    @Override
    public final void writeFields(MessageWriter writer, boolean skipUnknown, Class castingClass) throws IOException {
        Class castingClassNullable = castingClass;
        // Clearing a casting class equal to this class lets both the parent and this class write
        // their fields.
        if (castingClass != null) {
            if (castingClass.equals(MpesaPaymentResponseData.class)) {
                castingClassNullable = null;
            }
        }

        super.writeFields(writer, skipUnknown, castingClassNullable);
        // With another casting class in force, the instruction is not written at all, and a null
        // instruction is never written.
        if (castingClassNullable == null) {
            String paymentInstruction = this.paymentInstruction;
            if (paymentInstruction != null) {
                writer.writeString(2, paymentInstruction);
            }
        }
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean skipUnknown, Class castingClass) throws IOException {
        // Type id 1611 goes to field 1 before the fields. Other casting classes go to the parent's
        // writeTo.
        if (castingClass == null || castingClass.equals(MpesaPaymentResponseData.class)) {
            writer.writeEnum(1, 1611);
            this.writeFields(writer, skipUnknown, castingClass);
        } else {
            super.writeTo(writer, skipUnknown, castingClass);
        }
    }

    @Override
    public final void appendFields(TextBuilder builder, ThemeVariant themeIndex) {
        builder.append("MpesaPaymentResponseData{");
        // The default variant shows only the class name followed by "..}".
        if (themeIndex.hasDefault()) {
            builder.append("..}");
        } else {
            super.appendFields(builder, themeIndex);
            PrintHelper.appendSeparator(builder, ", ", builder, themeIndex)
                    .h(2, "paymentInstruction", Redaction.redactText(1, this.paymentInstruction));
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
