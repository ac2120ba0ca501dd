/*
 * Extends a geo response with an optional address message under tag 2 and type id 673. writeTo
 * writes the type id and then calls writeFields, where the parent's fields come first. The address
 * follows only when writing as this exact class or untyped; other classes go to the parent's
 * writeTo. parseField claims tag 2 and hands the rest to the parent.
 */
package app.api;

import app.model3.Address2;
import app.theme.model.Theme;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import java.io.IOException;
import protocol.io.MessageWriter;
import message.Message;
import message.Message2;
import message.MessageReader;
import printing.PrintHelper;
import protocol.support.Redaction;
import text.TextBuilder;

public final class PlaceDetailsResponse extends GeoResponse {

    public Address2 address;

    @Override
    public final void writeFields(MessageWriter writer, boolean typed, Class cls) throws IOException {
        Class effectiveClass = null;
        // A null or foreign class passes through unchanged. Only this class itself collapses to
        // null, which is what allows the address to be written.
        if (cls == null || !cls.equals(PlaceDetailsResponse.class)) {
            effectiveClass = cls;
        }
        super.writeFields(writer, typed, effectiveClass);
        if (effectiveClass == null) {
            Address2 addressValue = this.address;
            if (addressValue != null) {
                writer.writeMessage(2, typed, typed ? Address2.class : null, addressValue);
            }
        }
    }

    @Override
    public final int getId() {
        return 673;
    }

    @Override
    public final boolean isInitialized() {
        // The address is optional, so this returns true without consulting the parent.
        return true;
    }

    @Override
    public final boolean parseField(MessageReader reader, BaseViewController baseViewController, int tag) throws IOException {
        if (tag != 2) {
            return super.parseField(reader, baseViewController, tag);
        }
        this.address = (Address2) reader.readMessage(baseViewController);
        return true;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean typed, Class cls) throws IOException {
        if (cls == null || cls.equals(PlaceDetailsResponse.class)) {
            writer.writeInt(1, 673);
            writeFields(writer, typed, cls);
            return;
        }
        super.writeTo(writer, typed, cls);
    }

    @Override
    public final void appendFields(TextBuilder builder, ThemeVariant themeVariant) {
        builder.append("PlaceDetailsResponse{");
        if (themeVariant.hasDefault()) {
            builder.append("..}");
            return;
        }
        super.appendFields(builder, themeVariant);
        // The separator follows the parent's fields whether or not the address is printed.
        builder.append(", ");
        Message2 redactMessage = Redaction.redactMessage(this.address);
        Theme slot = themeVariant.getSlot(2);
        // The address is shown only when slot 2 is not enabled and, in addition, either the
        // address is present or the slot is visible. A missing address prints "address=null", a
        // selected slot prints "{..}", and anything else prints the full nested message.
        if (!slot.isEnabled() && (redactMessage != null || slot.isVisible())) {
            builder.buffer.append("address");
            builder.append("=");
            if (redactMessage == null) {
                builder.append("null");
            } else if (slot.isSelected()) {
                builder.append("{..}");
            } else {
                PrintHelper.appendMessage(redactMessage, slot, builder);
            }
        }
        builder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        appendFields(builder, ThemeVariant.STYLE_PRIMARY);
        return builder.toString();
    }
}
