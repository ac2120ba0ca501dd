/*
 * A payment order request that adds no fields to the parent's and is written under type id 1481.
 * mergeFrom reads nothing, writeFields only passes on to the parent, and the text form wraps the
 * parent's fields in this class's name.
 */
package app.model3;

import message.MessageReader;
import text.TextBuilder;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;

import java.io.IOException;

public final class PixPaymentRequestData extends PaymentOrderRequest {


    @Override
    public final int getId() {
        return 1481;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final boolean mergeFrom(MessageReader reader, BaseViewController controller, int fieldNumber) {
        // Returns false for every field number without calling the reader, since this class holds
        // no fields of its own.
        return false;
    }

    @Override
    public final void writeFields(MessageWriter writer, boolean skipUnknown, Class castingClass) throws IOException {
        Class castingClassNullable = castingClass;
        // A casting class equal to this class is cleared to null before the parent is called, as
        // in the classes that do have fields.
        if (castingClass != null) {
            if (castingClass.equals(PixPaymentRequestData.class)) {
                castingClassNullable = null;
            }
        }

        super.writeFields(writer, skipUnknown, castingClassNullable);
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean skipUnknown, Class castingClass) throws IOException {
        if (castingClass == null || castingClass.equals(PixPaymentRequestData.class)) {
            // A null casting class or this class writes id 1481 first. Any other class goes to the
            // parent's writeTo.
            writer.writeEnum(1, 1481);
            this.writeFields(writer, skipUnknown, castingClass);
        } else {
            super.writeTo(writer, skipUnknown, castingClass);
        }
    }

    @Override
    public final void appendFields(TextBuilder builder, ThemeVariant themeIndex) {
        builder.append("PixPaymentRequestData{");
        // A default variant gives only "PixPaymentRequestData{..}".
        if (themeIndex.hasDefault()) {
            builder.append("..}");
        } else {
            super.appendFields(builder, themeIndex);
            // With no own fields after this separator, the text ends in ", }" following the
            // parent's fields.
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
