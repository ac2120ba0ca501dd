/*
 * Carries a single required phone number, read from field 2 and written after the id 529 in field
 * 1. toString prints it through appendFields, which leaves the field out when the variant reports
 * a default.
 */
package app.api;

import com.google.android.gms.internal.measurement.k4_2;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;
import java.io.IOException;

public final class PickedCallMessage implements Message2 {
    public String phone;


    public PickedCallMessage() {
    }

    @Override
    public final int getId() {
        return 529;
    }

    @Override
    public final boolean isInitialized() {
        return (this.phone != null);
    }

    @Override
    public final boolean mergeFieldFrom(MessageReader unpacker, BaseViewController message, int field) throws IOException {
        // Only field 2 is accepted, and a repeated field 2 replaces the earlier number.
        if (field != 2) {
            return false;
        } else {
            this.phone = unpacker.readString();
            return true;
        }
    }

    @Override
    public final void writeTo(MessageWriter c, boolean packed, Class z) throws IOException {
        if ((z != null) && (!z.equals(PickedCallMessage.class))) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(PickedCallMessage.class), " does not extends ", String.valueOf(z)));
        }
        c.writeEnum(1, 529);
        if (((z == null) ? null : (!z.equals(PickedCallMessage.class)) ? z : null) == null) {
            // Without a phone, nothing past the id is written and the call throws, matching
            // isInitialized.
            if ((this.phone != null)) {
                c.writeString(2, this.phone);
            } else {
                throw new RequiredFieldException("PickedCallMessage", "phone");
            }
        }
    }

    @Override
    public final void appendFields(TextBuilder b, ThemeVariant env) {
        b.append("PickedCallMessage{");
        if (env.hasDefault()) {
            b.append("..}");
        } else {
            k4_2 p = new k4_2(3, b, env);
            // The phone is passed to redactText with 2 as its first argument, while the other text
            // fields in these messages pass 1; the star marks it as required.
            p.appendText(2, "phone*", Redaction.redactText(2, this.phone));
            b.append("}");
        }
    }

    @Override
    public final String toString() {
        TextBuilder localTextBuilder = new TextBuilder();
        this.appendFields(localTextBuilder, ThemeVariant.STYLE_PRIMARY);
        return localTextBuilder.toString();
    }
}
