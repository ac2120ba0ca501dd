/*
 * Parsing, printing and writing each defer to GeoResponse for its fields and add only the address
 * step. The only field added here is optional, so isInitialized always returns true.
 */
package app.api;

import java.io.IOException;
import message.Message2;
import message.MessageReader;
import app.model3.Address2;
import printing.PrintHelper;
import protocol.support.Redaction;
import text.TextBuilder;
import app.theme.model.Theme;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;

/**
 * Wire message 666: a GeoResponse with an optional address at tag 2. The base fields come first,
 * both when printing and when writing.
 */
public final class GeocodeResponse extends GeoResponse {
    /**
     * Stays null unless a tag-2 field is parsed; a null address is never written.
     */
    public Address2 address;

    public GeocodeResponse() {
    }

    public String toString() {
        TextBuilder formatter = new TextBuilder();
        appendFields(formatter, ThemeVariant.STYLE_PRIMARY);
        return formatter.toString();
    }

    @Override
    public void appendFields(TextBuilder formatter, ThemeVariant chain) {
        formatter.append("GeocodeResponse{");
        if (chain.hasDefault()) {
            formatter.append("..}");
            return;
        }
        // The base fields print inside the same braces, and ', ' follows them before the address
        // is considered.
        super.appendFields(formatter, chain);
        formatter.append(", ");
        Message2 message = Redaction.redactMessage(this.address);
        Theme slot = chain.getSlot(2);
        // The address prints only when slot 2 is not enabled and there is something to show or the
        // slot is visible. For example, a null address prints nothing with an invisible slot and
        // 'address=null' with a visible one.
        if (!slot.isEnabled() && (message != null || slot.isVisible())) {
            formatter.builder.append("address");
            formatter.append("=");
            if (message == null) {
                formatter.append("null");
            } else if (slot.isSelected()) {
                formatter.append("{..}");
            } else {
                PrintHelper.appendNested(message, slot, formatter);
            }
        }
        formatter.append("}");
    }

    @Override
    public int getId() {
        return 666;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public boolean parseField(MessageReader in, BaseViewController provider, int tag) throws IOException {
        if (tag != 2) {
            // Every tag other than 2 is handed to GeoResponse.
            return super.parseField(in, provider, tag);
        }
        this.address = (Address2) in.readMessage(provider);
        return true;
    }

    @Override
    public void writeTo(MessageWriter out, boolean tryNestedObject, Class cls) throws IOException {
        // Any other class is passed up to GeoResponse.writeTo, which decides how to write the
        // message as that type.
        if (cls == null || cls.equals(GeocodeResponse.class)) {
            out.writeEnum(1, 666);
            writeFields(out, tryNestedObject, cls);
            return;
        }
        super.writeTo(out, tryNestedObject, cls);
    }

    @Override
    public void writeFields(MessageWriter out, boolean tryNestedObject, Class cls) throws IOException {
        Class nestedClass = null;
        // Naming this class itself counts as no restriction, so cls becomes null and both the base
        // fields and the address are written.
        if (cls != null && cls.equals(GeocodeResponse.class)) {
            cls = null;
        }
        super.writeFields(out, tryNestedObject, cls);
        // With any other cls the address is left out, and only the base call sees that class.
        if (cls == null) {
            Address2 address2 = this.address;
            if (address2 != null) {
                if (tryNestedObject) {
                    nestedClass = Address2.class;
                }
                out.writeGroup(2, tryNestedObject, nestedClass, address2);
            }
        }
    }

}
