/*
 * Returns an optional attention text about a status change under wire id 2473. mergeFrom reads
 * field 1 into statusChangeMessage. writeTo writes the id and then the text, but only when the
 * text is set. appendFields prints the text through a k4_2 printer after Redaction. With no
 * required field, isInitialized is always true.
 */
package app.api;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import protocol.support.Redaction;
import text.TextBuilder;

public final class PrepareStatusChangeResponse implements Message2 {
    /**
     * Status change attention message.
     */
    public String statusChangeMessage;

    @Override
    public int getId() {
        return 2473;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public boolean mergeFrom(final MessageReader reader, final BaseViewController viewController, final int fieldId) throws IOException {
        // Only field 1 is taken. Every other number returns false, and a repeated field 1
        // overwrites the previous text.
        switch (fieldId) {
            case 1: {
                this.statusChangeMessage = reader.readString();
                break;
            }
            default:
                return false;
        }
        return true;
    }

    @Override
    public void writeTo(final MessageWriter delegate, final boolean recursive, final Class leafMessageClass) throws IOException {
        if (leafMessageClass != null) {
            if (!leafMessageClass.equals(PrepareStatusChangeResponse.class)) {
                throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(PrepareStatusChangeResponse.class), " does not extends ", String.valueOf(leafMessageClass)));
            }
        }
        delegate.writeEnum(1, 2473);
        // The leaf check above leaves only null or this class, so this is always null and the text
        // block runs.
        Class nextLeafMessageClass = leafMessageClass != null && leafMessageClass.equals(PrepareStatusChangeResponse.class) ? null : leafMessageClass;
        if (nextLeafMessageClass == null) {
            String v = this.statusChangeMessage;
            // A null text is omitted from the output, and a reader then leaves statusChangeMessage
            // null; an empty text is still written.
            if (null != v) {
                delegate.writeString(1, v);
            }
        }
    }

    @Override
    public void appendFields(final TextBuilder b, final ThemeVariant theme) {
        b.append("PrepareStatusChangeResponse{");
        if (theme.hasDefault()) {
            b.append("..}");
        } else {
            k4_2 nested = new k4_2(3, b, theme);
            ctx:
            {
                String value = this.statusChangeMessage;
                nested.h(1, "statusChangeMessage", Redaction.redactText(1, value));
            }
            b.append("}");
        }
    }

    @Override
    public String toString() {
        TextBuilder b = new TextBuilder();
        appendFields(b, ThemeVariant.STYLE_PRIMARY);
        return b.toString();
    }
}
