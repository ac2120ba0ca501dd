/*
 * Wire message 293 pairing a required order Identifier with a repeated list of StringEntry
 * messages. mergeFieldFrom reads the identifier from tag 1 and appends one entry per tag-2 field.
 * writeTo writes the id, then the identifier, then each entry, and stops with
 * RequiredFieldException when orderId is null. isInitialized checks that same field.
 */
package app.api;

import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import app.model3.Identifier;
import app.model3.StringEntry;
import protocol.support.Redaction;
import text.TextBuilder;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;

public final class OrderMetadataMessage implements Message2 {
    public Identifier orderId;
    /**
     * Declared as AbstractList but filled with an ArrayList created at the first tag-2 field. A
     * null list means no entries were received.
     */
    public AbstractList<StringEntry> data;

    public OrderMetadataMessage() {
    }

    @Override // java.lang.Object
    public String toString() {
        TextBuilder formatter = new TextBuilder();
        appendFieldsTo(formatter, ThemeVariant.STYLE_PRIMARY);
        return formatter.toString();
    }

    @Override
    public void appendFieldsTo(TextBuilder formatter, ThemeVariant chain) {
        formatter.append("OrderMetadataMessage{");
        // When chain.hasDefault() is true, no field is printed and the output is just
        // 'OrderMetadataMessage{..}'.
        if (chain.hasDefault()) {
            formatter.append("..}");
            return;
        }
        k4_2 appender = new k4_2(3, formatter, chain);
        // The '*' marks orderId as the field isInitialized requires.
        appender.d(1, "orderId*", Redaction.digestMessage(this.orderId, 1));
        appender.e("data", Redaction.redactMessages(this.data), 2);
        formatter.append("}");
    }

    @Override
    public int getId() {
        return 293;
    }

    @Override
    public boolean isInitialized() {
        return this.orderId != null;
    }

    @Override
    public boolean mergeFieldFrom(MessageReader in, BaseViewController provider, int tag) throws IOException {
        // Tag 1 replaces orderId, tag 2 appends an entry, and any other tag returns false without
        // reading.
        if (tag != 1) {
            if (tag != 2) {
                return false;
            }
            if (this.data == null) {
                this.data = new ArrayList();
            }
            // Entries keep arrival order, so two tag-2 fields give a list of two.
            this.data.add((StringEntry) in.readMessage(provider));
        } else {
            this.orderId = (Identifier) in.readMessage(provider);
        }
        return true;
    }

    @Override
    public void writeTo(MessageWriter out, boolean tryNestedObject, Class cls) throws IOException {
        // Only a null cls or this exact class is accepted; anything else reaches the
        // RuntimeException at the end.
        if (cls == null || cls.equals(OrderMetadataMessage.class)) {
            out.writeEnum(1, 293);
            Class target = (cls == null || !cls.equals(OrderMetadataMessage.class)) ? cls : null;
            if (target != null) {
                return;
            }
            Identifier identifier = this.orderId;
            if (identifier != null) {
                // Entries are written only once orderId is present. A null orderId throws
                // RequiredFieldException after the id is already out.
                out.writeGroup(1, tryNestedObject, tryNestedObject ? Identifier.class : null, identifier);
                List<StringEntry> list = this.data;
                if (list != null) {
                    for (StringEntry item : list) {
                        // tryNestedObject decides whether StringEntry.class is passed with each
                        // entry.
                        out.writeGroup(2, tryNestedObject, tryNestedObject ? StringEntry.class : null, item);
                    }
                    return;
                }
                return;
            }
            throw new RequiredFieldException("OrderMetadataMessage", "orderId");
        }
        throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(OrderMetadataMessage.class), " does not extends ", String.valueOf(cls)));
    }
}
