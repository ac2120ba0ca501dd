/*
 * Empty payment order response with type id 1474. It reads nothing, always counts as initialized,
 * and writes only its type id, because writeFields has no fields to emit.
 */
package app.model3;

import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import app.theme.model.ThemeVariant;
import protocol.io.MessageWriter;
import message.Message2;
import message.MessageReader;
import text.TextBuilder;

import java.io.IOException;

public class PaymentOrderResponse implements Message2 {
    public PaymentOrderResponse() {
    }

    @Override
    public int getId() {
        return 1474;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    /**
     * No field is handled here, so every call returns false.
     */
    @Override
    public boolean mergeFrom(MessageReader reader, BaseViewController requestInput, int type) throws IOException {
        return false;
    }

    @Override
    public void writeTo(MessageWriter out, boolean trustInput, Class baseTypeHint) throws IOException {
        // Any hint that is not exactly this class throws, because there is no parent type to
        // delegate to.
        if (baseTypeHint != null && !baseTypeHint.equals(PaymentOrderResponse.class))
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(this.getClass()), " does not extends ", String.valueOf(baseTypeHint)));

        out.writeEnum(1, 1474);
        writeFields(out, trustInput, baseTypeHint);
    }

    /**
     * Only normalizes the hint; there are no fields to write.
     */
    public void writeFields(MessageWriter out, boolean trustInput, Class baseTypeHint) throws IOException {
        if (baseTypeHint != null && baseTypeHint.equals(PaymentOrderResponse.class)) {
            baseTypeHint = null;
        }
    }

    @Override
    public void appendFields(TextBuilder dst, ThemeVariant v) {
        dst.append("PaymentOrderResponseData{");
        // A variant with a default prints "PaymentOrderResponseData{..}"; otherwise
        // "PaymentOrderResponseData{}".
        if (v.hasDefault()) {
            dst.append("..}");
            return;
        }
        dst.append("}");
    }

    public String toString() {
        TextBuilder sb = new TextBuilder();
        appendFields(sb, ThemeVariant.STYLE_PRIMARY);
        return sb.toString();
    }
}
