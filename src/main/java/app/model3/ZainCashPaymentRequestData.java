/*
 * A payment order request that adds no fields to the parent's and is written under type id 1718.
 * mergeFrom reads nothing, writeFields only passes on to the parent, and the text form puts the
 * parent's fields inside this class's name.
 */
package app.model3;

import message.MessageReader;
import text.TextBuilder;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;

import java.io.IOException;

public final class ZainCashPaymentRequestData extends PaymentOrderRequest {
    @Override
    public final int getId() {
        return 1718;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final boolean mergeFrom(MessageReader reader, BaseViewController controller, int fieldNumber) {
        // Every field number returns false without calling the reader, since there is no field of
        // this class to fill.
        return false;
    }

    @Override
    public final void writeFields(MessageWriter writer, boolean skipUnknown, Class castingClass) throws IOException {
        Class castingClassNullable = castingClass;
        // A casting class equal to this class is cleared to null before it is handed to the
        // parent.
        if (castingClass != null) {
            if (castingClass.equals(ZainCashPaymentRequestData.class)) {
                castingClassNullable = null;
            }
        }

        super.writeFields(writer, skipUnknown, castingClassNullable);
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean skipUnknown, Class castingClass) throws IOException {
        // A null casting class or this class writes id 1718 on field 1 first. Any other class goes
        // to the parent's writeTo.
        if (castingClass == null || castingClass.equals(ZainCashPaymentRequestData.class)) {
            writer.writeEnum(1, 1718);
            this.writeFields(writer, skipUnknown, castingClass);
        } else {
            super.writeTo(writer, skipUnknown, castingClass);
        }
    }

    @Override
    public final void appendFields(TextBuilder builder, ThemeVariant themeIndex) {
        builder.append("ZainCashPaymentRequestData{");
        // A default variant shows only "ZainCashPaymentRequestData{..}".
        if (themeIndex.hasDefault()) {
            builder.append("..}");
        } else {
            super.appendFields(builder, themeIndex);
            // No own field follows this separator, so the text ends in ", }" after the parent's
            // fields.
            builder.append(", ");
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
