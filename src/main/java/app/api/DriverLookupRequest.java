/*
 * Message type 412 carrying an optional vehicle plate (tag 2) and phone number (tag 3). readField
 * fills the fields from a reader, write emits the type id and then whichever fields are non-null,
 * and print and toString render them through Redaction.
 */
package app.api;

import app.ui.base.BaseViewController;
import app.theme.model.ThemeVariant;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import message.Message2;
import message.MessageReader;
import protocol.support.Redaction;
import text.TextBuilder;

import java.io.IOException;

public final class DriverLookupRequest implements Message2 {

    public String phoneNumber;
    public String vehiclePlate;

    @Override
    public final int getId() {
        return 412;
    }

    @Override
    public final boolean hasRequiredFields() {
        // Both fields are optional, so there is nothing to check.
        return true;
    }

    @Override
    public final boolean readField(MessageReader messageReader, BaseViewController baseViewController, int tag) throws IOException {
        switch (tag) {
            case 2:
                this.vehiclePlate = messageReader.readString();
                break;
            case 3:
                this.phoneNumber = messageReader.readString();
                break;
            default:
                // Any tag other than 2 or 3 returns false and leaves both fields untouched.
                return false;
        }
        return true;
    }

    @Override
    public final void write(MessageWriter writer, boolean withTypes, Class cls) throws IOException {
        // Only null or DriverLookupRequest.class is accepted; any other class throws a
        // RuntimeException naming both classes before anything is written.
        if (cls != null && !cls.equals(DriverLookupRequest.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(DriverLookupRequest.class), " does not extends ", String.valueOf(cls)));
        }
        writer.writeEnum(1, 412);
        // A null field writes no tag, so reading the output back leaves that field null.
        String str = this.vehiclePlate;
        if (str != null) {
            writer.writeString(2, str);
        }
        String str2 = this.phoneNumber;
        if (str2 != null) {
            writer.writeString(3, str2);
        }
    }

    @Override
    public final void print(TextBuilder textBuilder, ThemeVariant variant) {
        textBuilder.append("DriverLookupRequest{");
        // A variant with a default prints "DriverLookupRequest{..}" and no fields.
        if (variant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        k4_2 fieldAppender = new k4_2(3, textBuilder, variant);
        // Both values pass through Redaction.redactText with level 2 before fieldAppender receives
        // them with their tags and labels.
        fieldAppender.h(2, "vehiclePlate", Redaction.redactText(2, this.vehiclePlate));
        fieldAppender.h(3, "phoneNumber", Redaction.redactText(2, this.phoneNumber));
        textBuilder.append("}");
    }

    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        print(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
