/*
 * Links to another order by Identifier and records whether that order is completed, using message
 * id 1221 and field numbers 2 and 3. Only linkedOrderId is required, by isInitialized and by
 * serialize alike. appendTo and toString render the message as text.
 */
package app.api;

import app.ui.base.BaseViewController;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message;
import message.MessageReader;
import message.RequiredFieldException;
import app.model3.Identifier;
import printing.PrintHelper;
import protocol.support.Redaction;
import text.TextBuilder;
import app.theme.model.ThemeVariant;
import app.util.UtilsKt;
import protocol.io.MessageWriter;

public final class LinkedOrder implements Message{

    @Override
    public final int getId()
    {
        return 1221;
    }

    
    public Identifier linkedOrderId;
    /**
     * Defaults to false and stays false when field 3 is absent from the input.
     */
    public boolean completed;

    @Override
    public final boolean isInitialized() {
        return this.linkedOrderId != null;
    }

    @Override
    public final boolean readField(MessageReader field_reader, BaseViewController reader, int field_number) throws IOException {
        // Field 1 is not read; it and any number above 3 return false.
        switch (field_number) {
            case 2: {
                this.linkedOrderId = (Identifier)field_reader.readMessage(reader);
                return true;
            }
            case 3: {
                this.completed = field_reader.readBool();
                return true;
            }
        }
        return false;
    }

    @Override
    public final void serialize(MessageWriter writer, boolean nested, Class listener) throws IOException {
        if (listener != null && !listener.equals(LinkedOrder.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(LinkedOrder.class), " does not extends ", String.valueOf(listener)));
        }
        writer.writeEnum(1, 1221);
        Class extension_Class = null;
        if( (listener != null) && (!listener.equals(LinkedOrder.class)) ){
            extension_Class = listener;
        }
        if (extension_Class == null) {
        if (this.linkedOrderId != null) {
            writer.writeGroup(2, nested, nested ? Identifier.class : null, this.linkedOrderId);
            // Only true is written, so completed=false produces no field 3; reading such output
            // leaves the default false, and the value survives the round trip.
            if (this.completed) {
                writer.writeBool(3, this.completed);
                }
            } else {
            // Thrown before any data field is written, leaving only the message id in the writer.
            throw new RequiredFieldException("LinkedOrder", "linkedOrderId");
            }
        }
    }

    @Override
    public final void appendTo(TextBuilder builder, ThemeVariant redaction_level) {
        builder.append("LinkedOrder{");
        if (redaction_level.hasDefault()) {
            builder.append("..}");
            return;
        }
        k4_2 appender = new k4_2(3, builder, redaction_level);
        appender.d(2, "linkedOrderId*", Redaction.digestMessage(this.linkedOrderId, 1));
        // The boolean is printed through PrintHelper.appendBooleanField, with the same field
        // number 3 used on the wire.
        PrintHelper.appendBooleanField(this.completed, 1, appender, 3, "completed");
        builder.append("}");
    }

    @Override
    public final String toString() {
        // Uses ThemeVariant.STYLE_PRIMARY as the level passed to appendTo.
        TextBuilder builder = new TextBuilder();
        this.appendTo(builder, ThemeVariant.STYLE_PRIMARY);
        return builder.toString();
    }
}
