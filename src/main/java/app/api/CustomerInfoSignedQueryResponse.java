/*
 * Response holding a single required string, the customer info signed query, under message id 333.
 * writeTo emits the id at tag 1 and the string at tag 2, and parseField reads only tag 2.
 * isInitialized reports whether the string is present, which is exactly when writeTo finishes
 * without throwing.
 */
package app.api;

import app.ui.base.BaseViewController;
import app.theme.model.ThemeVariant;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public final class CustomerInfoSignedQueryResponse implements Message2 {
    public String customerInfoSignedQuery;

    @Override
    public final void writeTo(MessageWriter out, boolean persistent, Class asClass) throws IOException {
        // Null and this class are the only accepted targets. Anything else throws before the id is
        // written.
        if (asClass == null || asClass.equals(CustomerInfoSignedQueryResponse.class)) {
            asClass = null;
        }
        else {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(CustomerInfoSignedQueryResponse.class), " does not extends ", String.valueOf(asClass)));
        }
        out.writeEnum(1, 333);
        if (asClass == null) {
            String str = this.customerInfoSignedQuery;
            if (str != null) {
                out.writeString(2, str);
                return;
            }
            // Reached only when the string is null, and by then the message id has already been
            // written to out.
            throw new RequiredFieldException("CustomerInfoSignedQueryResponse", "customerInfoSignedQuery");
        }
    }

    @Override
    public final boolean parseField(MessageReader in, BaseViewController withViewController, int type) throws IOException {
        // Every tag except 2 returns false, so the caller treats it as not handled here.
        if (type != 2) {
            return false;
        }
        this.customerInfoSignedQuery = in.readString();
        return true;
    }

    @Override
    public final boolean isInitialized() {
        return this.customerInfoSignedQuery != null;
    }

    @Override
    public final int getId() {
        return 333;
    }

    @Override
    public final void appendFields(TextBuilder sb, ThemeVariant namespace) {
        sb.append("CustomerInfoSignedQueryResponse{");
        if (!namespace.hasDefault()) {
            // The single field is starred because writeTo requires it. Its value passes through
            // Redaction.redactText with argument 1 before being appended.
            new k4_2(3, sb, namespace).h(2, "customerInfoSignedQuery*", Redaction.redactText(1, this.customerInfoSignedQuery));
            sb.append("}");
            return;
        }
        sb.append("..}");
    }

    @Override
    public final String toString() {
        TextBuilder sb = new TextBuilder();
        appendFields(sb, ThemeVariant.STYLE_PRIMARY);
        return sb.toString();
    }
}
