/*
 * Extends a payment order request with a single cvv string. mergeFrom reads field 2 into cvv,
 * writeFields writes it after the parent's fields when it is not null, and writeTo starts the
 * output with type id 1477 on field 1. appendFields and toString give a text form in which the cvv
 * passes through Redaction.redactText at level 3.
 */
package app.model3;

import message.MessageReader;
import printing.PrintHelper;
import protocol.support.Redaction;
import text.TextBuilder;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;

import java.io.IOException;

public final class CardPaymentRequestData extends PaymentOrderRequest {
    public String cvv;

    @Override
    public final int getId() {
        return 1477;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final boolean mergeFrom(MessageReader reader, BaseViewController controller, int fieldNumber) throws IOException {
        // Only field 2 is read here. Every other number returns false and leaves cvv as it was.
        if (fieldNumber != 2) {
            return false;
        }
        this.cvv = reader.readString();
        return true;
    }

    @Override
    public final void writeFields(MessageWriter writer, boolean skipUnknown, Class castingClass) throws IOException {
        Class castingClassNullable = castingClass;
        // Matching this class clears the casting class, so the parent fields and the cvv are both
        // written.
        if (castingClass != null) {
            if (castingClass.equals(CardPaymentRequestData.class)) {
                castingClassNullable = null;
            }
        }

        super.writeFields(writer, skipUnknown, castingClassNullable);
        if (castingClassNullable == null) {
            String cvv = this.cvv;
            if (cvv != null) {
                writer.writeString(2, cvv);
            }
        }
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean skipUnknown, Class castingClass) throws IOException {
        // A null casting class or this class writes id 1477 and then the fields. Any other class
        // is delegated to the parent's writeTo.
        if (castingClass == null || castingClass.equals(CardPaymentRequestData.class)) {
            writer.writeEnum(1, 1477);
            this.writeFields(writer, skipUnknown, castingClass);
        } else {
            super.writeTo(writer, skipUnknown, castingClass);
        }
    }

    @Override
    public final void appendFields(TextBuilder builder, ThemeVariant themeIndex) {
        builder.append("CardPaymentRequestData{");
        // The default variant prints only "CardPaymentRequestData{..}", with no parent fields and
        // no cvv.
        if (themeIndex.hasDefault()) {
            builder.append("..}");
        } else {
            super.appendFields(builder, themeIndex);
            k4_2 appender = PrintHelper.appendSeparator(builder, ", ", builder, themeIndex);
            appender.h(2, "cvv", Redaction.redactText(3, this.cvv));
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
