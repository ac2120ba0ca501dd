/*
 * Holds one BrandContact: mergeFrom reads field 5 into brandContact, writeTo writes the type id
 * and then that field when it is set, and appendFields prints it, redacted, for logs.
 */
package app.api;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import protocol.io.MessageWriter;
import protocol.support.Redaction;
import text.TextBuilder;

/**
 * Answer to InitializeRequest, type id 11. Field 5 brandContact as RideProcessor's field table
 * lists it; no other field is shown.
 */
public final class InitializeResponse implements Message2 {

    public BrandContact brandContact;

    @Override
    public int getId() {
        return 11;
    }

    @Override
    public boolean isInitialized() {
        // No field is required, so a response without a brand contact still counts as complete.
        return true;
    }

    @Override
    public boolean mergeFrom(MessageReader reader, BaseViewController registry, int fieldId) throws IOException {
        switch (fieldId) {
            case 5:
                // A second field 5 replaces the first.
                brandContact = (BrandContact) reader.readMessage(registry);
                return true;
            default:
                // Any other field returns false and is left to the caller, not stored.
                return false;
        }
    }

    @Override
    public void writeTo(MessageWriter writer, boolean typed, Class<?> leafClass) throws IOException {
        if (leafClass != null && !leafClass.equals(InitializeResponse.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(InitializeResponse.class), " does not extends ", String.valueOf(leafClass)));
        }
        writer.writeEnum(1, 11);
        // A null contact writes nothing, so the message then holds only its type id.
        if (brandContact != null) {
            writer.writeGroup(5, typed, typed ? BrandContact.class : null, brandContact);
        }
    }

    @Override
    public void appendFields(TextBuilder builder, ThemeVariant theme) {
        builder.append("InitializeResponse{");
        // With a default theme the field is left out, and only "..}" closes the text.
        if (theme.hasDefault()) {
            builder.append("..}");
            return;
        }
        k4_2 appender = new k4_2(3, builder, theme);
        appender.d(5, "brandContact", Redaction.redactMessage(brandContact));
        builder.append("}");
    }

    @Override
    public String toString() {
        TextBuilder builder = new TextBuilder();
        appendFields(builder, ThemeVariant.STYLE_PRIMARY);
        return builder.toString();
    }
}
