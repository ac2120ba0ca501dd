/*
 * Carries a required success flag and an optional reason as message type 417. success travels in
 * field 2 and is required by isInitialized and writeTo; reason travels in field 3 as an int32
 * code. mergeFieldFrom, writeTo and appendFields each handle the same two fields, and toString
 * renders with STYLE_PRIMARY.
 */
package app.api;

import app.ui.base.BaseViewController;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;
import app.theme.model.ThemeVariant;
import app.util.UtilsKt;
import protocol.io.MessageWriter;

public final class StatusChangeResponse implements Message {
    /**
     * Null when field 3 is absent or when it held a code other than 0.
     */
    public CreditShortage reason;
    /**
     * Boxed so that null means unset, which both isInitialized and writeTo reject.
     */
    public Boolean success;

    @Override
    public final int getId() {
        return 417;
    }

    @Override
    public final boolean isInitialized() {
        return this.success != null;
    }

    @Override
    public final boolean mergeFieldFrom(MessageReader messageReader, BaseViewController fieldGetter, int fieldNumber) throws IOException {
        if (fieldNumber == 2) {
            this.success = messageReader.readBool();
        } else if (fieldNumber != 3) {
            return false;
        } else {
            // Only code 0 is known; other codes leave the reason empty
            this.reason = messageReader.readInt32() != 0 ? null : CreditShortage.NOT_ENOUGH_CREDIT;
        }
        return true;
    }

    @Override
    public final void writeTo(MessageWriter out, boolean includeDelta, Class messageType) throws IOException {
        if (messageType == null || messageType.equals(StatusChangeResponse.class)) {
            out.writeEnum(1, 417);
            Class messageType2 = (messageType != null && messageType.equals(StatusChangeResponse.class)) ? null : messageType;
            if (messageType2 == null) {
                Boolean bool = this.success;
                if (bool != null) {
                    out.writeBool(2, bool.booleanValue());
                    // Any non-null reason is written as code 0, which mergeFieldFrom maps back to
                    // NOT_ENOUGH_CREDIT; a null reason leaves field 3 out.
                    if (this.reason != null) {
                        out.writeInt32(3, 0);
                        return;
                    }
                    return;
                }
                // Thrown after the type id has been written whenever success is null.
                throw new RequiredFieldException("StatusChangeResponse", "success");
            }
            return;
        }
        throw new RuntimeException(UtilsKt.concat(String.valueOf(StatusChangeResponse.class), " does not extends ", String.valueOf(messageType)));
    }

    @Override
    public final void appendFields(TextBuilder result, ThemeVariant nextWriter) {
        result.append("StatusChangeResponse{");
        if (!nextWriter.hasDefault()) {
            k4_2 textJoiner = new k4_2(3, result, nextWriter);
            // Only success carries the asterisk, matching what isInitialized checks.
            textJoiner.f("success*", 2, Redaction.redactValue(1, this.success));
            textJoiner.f("reason", 3, Redaction.redactValue(1, this.reason));
        } else {
            result.append("..");
        }
        result.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder sb = new TextBuilder();
        appendFields(sb, ThemeVariant.STYLE_PRIMARY);
        return sb.toString();
    }
}
