/*
 * Adds QR code image and QR code data strings to the parent payment order response. mergeFrom
 * reads field 2 into qrCodeImage and field 3 into qrCodeData. writeTo writes type id 1482 on field
 * 1, then writeFields writes the parent's fields and any non-null QR strings. The text form from
 * appendFields redacts both strings at level 1.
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

public final class PixPaymentResponseData extends PaymentOrderResponse {
    /**
     * Declared first but carried as field 3; qrCodeImage is field 2.
     */
    public String qrCodeData;
    public String qrCodeImage;

    @Override
    public final int getId() {
        return 1482;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final boolean mergeFrom(MessageReader reader, BaseViewController controller, int fieldNumber) throws IOException {
        // Field 2 falls to the else branch and reads qrCodeImage, field 3 reads qrCodeData, and
        // any other number returns false without calling the reader.
        if (fieldNumber != 2) {
            if (fieldNumber != 3) {
                return false;
            }
            this.qrCodeData = reader.readString();
        } else {
            this.qrCodeImage = reader.readString();
        }
        return true;
    }

    @Override
    public final void writeFields(MessageWriter writer, boolean skipUnknown, Class castingClass) throws IOException {
        Class castingClassNullable = castingClass;
        if (castingClass != null) {
            // A casting class equal to this class is cleared, so the parent and the QR fields are
            // both written.
            if (castingClass.equals(PixPaymentResponseData.class)) {
                castingClassNullable = null;
            }
        }

        super.writeFields(writer, skipUnknown, castingClassNullable);
        // The image is written before the data, following their field numbers, and each is skipped
        // when null.
        if (castingClassNullable == null) {
            String qrCodeImage = this.qrCodeImage;
            int qrCodeImageField = 2;
            if (qrCodeImage != null) {
                writer.writeString(qrCodeImageField, qrCodeImage);
            }
            char qrCodeDataField = 3;
            String qrCodeData = this.qrCodeData;
            if (qrCodeData != null) {
                writer.writeString(qrCodeDataField, qrCodeData);
            }
        }
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean skipUnknown, Class castingClass) throws IOException {
        // Id 1482 on field 1 comes before the fields. Another casting class is delegated to the
        // parent's writeTo.
        if (castingClass == null || castingClass.equals(PixPaymentResponseData.class)) {
            writer.writeEnum(1, 1482);
            this.writeFields(writer, skipUnknown, castingClass);
        } else {
            super.writeTo(writer, skipUnknown, castingClass);
        }
    }

    @Override
    public final void appendFields(TextBuilder builder, ThemeVariant themeIndex) {
        builder.append("PixPaymentResponseData{");
        // A default variant prints only "PixPaymentResponseData{..}".
        if (themeIndex.hasDefault()) {
            builder.append("..}");
        } else {
            super.appendFields(builder, themeIndex);
            k4_2 appender = PrintHelper.appendSeparator(builder, ", ", builder, themeIndex);
            appender.h(2, "qrCodeImage", Redaction.redactText(1, this.qrCodeImage));
            appender.h(3, "qrCodeData", Redaction.redactText(1, this.qrCodeData));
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
