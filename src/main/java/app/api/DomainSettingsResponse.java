/*
 * Holds six optional text settings, read from fields 2 to 7 and written back under message id 999.
 * Nothing is required: isInitialized always returns true, and serialize writes whichever fields
 * are non-null in field-number order. appendTo prints all six through Redaction.redactText and
 * toString reuses it.
 */
package app.api;

import app.ui.base.BaseViewController;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message;
import message.MessageReader;
import protocol.support.Redaction;
import text.TextBuilder;
import app.theme.model.ThemeVariant;
import app.util.UtilsKt;
import protocol.io.MessageWriter;

public final class DomainSettingsResponse implements Message{

    @Override
    public final int getId()
    {
        return 999;
    }

    /**
     * Any of the six fields may stay null; a null field is neither written nor required.
     */
    public String redirectUrl;
    public String clientId;
    public String favicon;
    public String title;
    public String googleMapsAPIKey;
    public String googleMapsId;

    @Override
    public final boolean isInitialized() {
        return true;
    }

    /**
     * Field numbers start at 2 here; 1 and anything above 7 return false, leaving the field to the
     * caller. A repeated number overwrites the previous string.
     */
    @Override
    public final boolean readField(MessageReader field_reader, BaseViewController reader, int field_number) throws IOException {
        switch (field_number) {
            case 2: {
                this.redirectUrl = field_reader.readString();
                return true;
            }
            case 3: {
                this.clientId = field_reader.readString();
                return true;
            }
            case 4: {
                this.favicon = field_reader.readString();
                return true;
            }
            case 5: {
                this.title = field_reader.readString();
                return true;
            }
            case 6: {
                this.googleMapsAPIKey = field_reader.readString();
                return true;
            }
            case 7: {
                this.googleMapsId = field_reader.readString();
                return true;
            }
        }
        return false;
    }

    @Override
    public final void serialize(MessageWriter writer, boolean nested, Class listener) throws IOException {
        // Only a null listener or this class itself passes; any other class throws before output
        // begins.
        if (listener != null && !listener.equals(DomainSettingsResponse.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(DomainSettingsResponse.class), " does not extends ", String.valueOf(listener)));
        }
        // Field number 1 is taken by the message id 999 here, and the data fields use 2 to 7.
        writer.writeEnum(1, 999);
        Class extension_Class = null;
        if( (listener != null) && (!listener.equals(DomainSettingsResponse.class)) ){
            extension_Class = listener;
        }
        if (extension_Class == null) {
        // Each field is tested on its own, so a null in one does not stop the others; an empty
        // string is non-null and is still written.
        if (this.redirectUrl != null) {
            writer.writeString(2, this.redirectUrl);
        }
        if (this.clientId != null) {
            writer.writeString(3, this.clientId);
        }
        if (this.favicon != null) {
            writer.writeString(4, this.favicon);
        }
        if (this.title != null) {
            writer.writeString(5, this.title);
        }
        if (this.googleMapsAPIKey != null) {
            writer.writeString(6, this.googleMapsAPIKey);
        }
        if (this.googleMapsId != null) {
            writer.writeString(7, this.googleMapsId);
            }
        }
    }

    @Override
    public final void appendTo(TextBuilder builder, ThemeVariant redaction_level) {
        builder.append("DomainSettingsResponse{");
        // When hasDefault is true the text stops at a placeholder and no setting value is shown.
        if (redaction_level.hasDefault()) {
            builder.append("..}");
            return;
        }
        k4_2 appender = new k4_2(3, builder, redaction_level);
        // None of the labels carries an asterisk, matching the absence of required fields in
        // isInitialized.
        appender.h(2, "redirectUrl", Redaction.redactText(1, this.redirectUrl));
        appender.h(3, "clientId", Redaction.redactText(1, this.clientId));
        appender.h(4, "favicon", Redaction.redactText(1, this.favicon));
        appender.h(5, "title", Redaction.redactText(1, this.title));
        appender.h(6, "googleMapsAPIKey", Redaction.redactText(1, this.googleMapsAPIKey));
        appender.h(7, "googleMapsId", Redaction.redactText(1, this.googleMapsId));
        builder.append("}");
    }

    @Override
    public final String toString() {
        // Renders with ThemeVariant.STYLE_PRIMARY through appendTo.
        TextBuilder builder = new TextBuilder();
        this.appendTo(builder, ThemeVariant.STYLE_PRIMARY);
        return builder.toString();
    }
}
