/*
 * Adds a 3DS URL and an encrypted 3DS page body to the parent account response fields. mergeFrom
 * reads field 7 into card3dsUrl and field 8 into encrypted3dsPageBody. writeTo writes type id 1489
 * on field 1, then writeFields writes the parent's fields and any non-null strings of this class.
 * The text form from appendFields redacts both strings at level 3.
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

public final class CardAccountResponseData extends PaymentAccountResponseData {
    public String card3dsUrl;
    public String encrypted3dsPageBody;

    @Override
    public final int getId() {
        return 1489;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final boolean mergeFrom(MessageReader reader, BaseViewController controller, int fieldNumber) throws IOException {
        // Any number other than 7 or 8 returns false without calling the reader. A repeated 7 or 8
        // keeps only the last string read.
        if (fieldNumber != 7) {
            if (fieldNumber != 8) {
                return false;
            }
            this.encrypted3dsPageBody = reader.readString();
        } else {
            this.card3dsUrl = reader.readString();
        }
        return true;
    }

    @Override
    public final void writeFields(MessageWriter writer, boolean skipUnknown, Class castingClass) throws IOException {
        Class castingClassNullable = castingClass;
        // A casting class equal to this class is treated as no casting class, so the parent writes
        // its fields and this class writes its own.
        if (castingClass != null) {
            if (castingClass.equals(CardAccountResponseData.class)) {
                castingClassNullable = null;
            }
        }

        super.writeFields(writer, skipUnknown, castingClassNullable);
        // The two strings are written only when no other casting class is in force, and each one
        // is skipped when it is null.
        if (castingClassNullable == null) {
            String card3dsUrl = this.card3dsUrl;
            int card3dsUrlField = 7;
            if (card3dsUrl != null) {
                writer.writeString(card3dsUrlField, card3dsUrl);
            }
            char pageBodyField = 8;
            String encrypted3dsPageBody = this.encrypted3dsPageBody;
            if (encrypted3dsPageBody != null) {
                writer.writeString(pageBodyField, encrypted3dsPageBody);
            }
        }
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean skipUnknown, Class castingClass) throws IOException {
        // Type id 1489 on field 1 comes before any field. A foreign casting class is handed to the
        // parent's writeTo instead.
        if (castingClass == null || castingClass.equals(CardAccountResponseData.class)) {
            writer.writeEnum(1, 1489);
            this.writeFields(writer, skipUnknown, castingClass);
        } else {
            super.writeTo(writer, skipUnknown, castingClass);
        }
    }

    @Override
    public final void appendFields(TextBuilder builder, ThemeVariant themeIndex) {
        builder.append("CardAccountResponseData{");
        // A default variant gives just "CardAccountResponseData{..}", and neither string is read.
        if (themeIndex.hasDefault()) {
            builder.append("..}");
        } else {
            super.appendFields(builder, themeIndex);
            k4_2 appender = PrintHelper.appendSeparator(builder, ", ", builder, themeIndex);
            appender.h(7, "card3dsUrl", Redaction.redactText(3, this.card3dsUrl));
            appender.h(8, "encrypted3dsPageBody", Redaction.redactText(3, this.encrypted3dsPageBody));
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
