/*
 * Base response, under message id 685, with a success flag and an optional reason text; the class
 * is left non-final so other messages can extend it. writeFields writes only the two fields, and
 * writeTo adds the id header before calling it, so a subclass can reuse writeFields after its own
 * header. No field is required, so isInitialized always returns true.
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
import printing.PrintHelper;
import protocol.support.Redaction;
import text.TextBuilder;

public class GeoResponse implements Message2 {
    public String reason;
    public boolean succeeded;

    public void writeFields(MessageWriter out, boolean persistent, Class asClass) throws IOException {
        // When called with another class, writeFields writes nothing and does not throw; the
        // refusal happens only in writeTo.
        if (asClass == null || asClass.equals(GeoResponse.class)) {
            asClass = null;
        }
        if (asClass == null) {
            // Only true is written, so false and absent both read back as false.
            if (this.succeeded) {
                out.writeBool(10, this.succeeded);
            }
            if (this.reason != null) {
                out.writeString(11, this.reason);
            }
        }
    }

    @Override
    public void writeTo(MessageWriter out, boolean persistent, Class asClass) throws IOException {
        if (asClass == null || asClass.equals(GeoResponse.class)) {
            out.writeEnum(1, 685);
            writeFields(out, persistent, asClass);
            return;
        }
        // The message names the runtime class via getClass(), so a subclass that reaches this line
        // reports its own name.
        throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(getClass()), " does not extends ", String.valueOf(asClass)));
    }

    @Override
    public boolean parseField(MessageReader in, BaseViewController withViewController, int type) throws IOException {
        // Tag 10 sets succeeded and tag 11 sets reason; any other tag returns false.
        if (type == 10) {
            this.succeeded = in.readBool();
            return true;
        } else if (type != 11) {
            return false;
        } else {
            this.reason = in.readString();
            return true;
        }
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public int getId() {
        return 685;
    }

    @Override
    public void appendFields(TextBuilder sb, ThemeVariant namespace) {
        sb.append("GeoResponse{");
        if (namespace.hasDefault()) {
            sb.append("..}");
            return;
        }
        k4_2 fieldAppender = new k4_2(3, sb, namespace);
        PrintHelper.appendBoolean(this.succeeded, 1, fieldAppender, 10, "succeeded");
        fieldAppender.h(11, "reason", Redaction.redactText(1, this.reason));
        sb.append("}");
    }

    @Override
    public String toString() {
        TextBuilder sb = new TextBuilder();
        appendFields(sb, ThemeVariant.STYLE_PRIMARY);
        return sb.toString();
    }
}
