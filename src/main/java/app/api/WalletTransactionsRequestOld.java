/*
 * Asks for wallet transactions as message type 264, keyed by one required generation number. The
 * generation is a boxed Long so that null can mean not set. readField boxes the value it reads,
 * isInitialized and writeTo require it, and appendTo prints it under the style's slot 2.
 */
package app.api;

import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import app.theme.model.Theme;
import app.theme.model.ThemeVariant;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import printing.PrintHelper;
import protocol.support.Redaction;
import text.TextBuilder;
import app.util.UtilsKt;

public final class WalletTransactionsRequestOld implements Message2 {
    /**
     * Null until field 2 is read. A generation of 0 still counts as set and is written, unlike the
     * zero-skipping scalars in OrderDetails.
     */
    public Long generation;
    
    @Override
    public final int getId() {
        return 264;
    }

    @Override
    public final boolean readField(MessageReader reader, BaseViewController composite, int fieldNumber)
            throws IOException {
        boolean ret;
        switch (fieldNumber) {
        case 2:
            this.generation = Long.valueOf(reader.readInt64());
            ret = true;
            break;
        default:
            ret = false;
            break;
        }
        return ret;
    }

    @Override
    public final boolean isInitialized() {
        return this.generation != null;
    }

    @Override
    public final void writeTo(MessageWriter builder, boolean wasSet, Class jsonFactory)
            throws IOException {
        if (jsonFactory == null || jsonFactory.equals(WalletTransactionsRequestOld.class)) {
            builder.writeEnum(1, 264);
            if (jsonFactory != null && jsonFactory.equals(WalletTransactionsRequestOld.class)) {
                jsonFactory = null;
            }
            if (jsonFactory != null) {
                return;
            }
            if (this.generation != null) {
                // Writes the unboxed value. When the generation is null, writeTo throws
                // RequiredFieldException after the type number has been written.
                builder.writeInt64(2, this.generation.longValue());
                return;
            }
            throw new RequiredFieldException("WalletTransactionsRequestOld", "generation");
        }
        throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(WalletTransactionsRequestOld.class), " does not extends ", String.valueOf(jsonFactory)));
    }

    @Override
    public final void appendTo(TextBuilder appendable, ThemeVariant style) {
        appendable.append("WalletTransactionsRequestOld{");
        if (style.hasDefault()) {
            appendable.append("..}");
            return;
        }
        Object value = Redaction.redactValue(1, this.generation);
        Theme fs = style.getSlot(2);
        // The named-field helper is called whenever slot 2 is not enabled, with no check for a
        // null generation. When the helper returns true, the value shows as "{..}"; otherwise the
        // redacted value is appended, and a null value is appended as well.
        if (!fs.isEnabled()) {
            if (PrintHelper.appendNamedField(appendable.buffer, "generation*", appendable, "=", fs)) {
                appendable.append("{..}");
            } else {
                appendable.appendObject(value);
            }
        }
        appendable.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder appendable = new TextBuilder();
        appendTo(appendable, ThemeVariant.STYLE_PRIMARY);
        return appendable.toString();
    }
}
