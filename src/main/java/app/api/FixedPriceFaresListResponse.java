/*
 * Wraps a repeated list of FixedPriceFaresResponse messages as message 321 on tag 2. It has no
 * required field, so isComplete is always true, and a null or empty list writes only the id on tag
 * 1.
 */
package app.api;

import app.util.UtilsKt;
import protocol.io.MessageWriter;
import app.ui.base.BaseViewController;
import com.google.android.gms.internal.measurement.k4_2;
import message.Message2;
import message.MessageReader;
import protocol.support.Redaction;
import text.TextBuilder;
import app.theme.model.ThemeVariant;
import java.io.IOException;
import java.util.ArrayList;

public final class FixedPriceFaresListResponse implements Message2 {
    /**
     * Null until the first tag-2 entry is read; every tag-2 occurrence appends one fare in arrival
     * order.
     */
    public ArrayList fares;

    @Override
    public final int getId() {
        return 321;
    }

    @Override
    public final boolean isComplete() {
        return true;
    }

    @Override
    public final boolean readField(MessageReader messageReader, BaseViewController baseViewController, int i) throws IOException {
        switch (i) {
            case 2:
                if (fares == null) {
                    fares = new ArrayList();
                }
                // The cast throws ClassCastException if the reader returns anything other than a
                // FixedPriceFaresResponse.
                fares.add((FixedPriceFaresResponse) messageReader.readMessage(baseViewController));
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void writeTo(MessageWriter viewDelegate, boolean tribe, Class clazz) throws IOException {
        if (clazz == null || clazz.equals(FixedPriceFaresListResponse.class)) {
            // Clearing clazz leaves the null check on fares as the only thing deciding whether any
            // fares are written.
            clazz = null;
            viewDelegate.writeEnum(1, getId());
            if (clazz == null && fares != null) {
                for (FixedPriceFaresResponse fare : (ArrayList<FixedPriceFaresResponse>) fares) {
                    // FixedPriceFaresResponse.class is passed only when tribe is true; otherwise
                    // the writer gets null.
                    viewDelegate.writeGroup(2, tribe, tribe ? FixedPriceFaresResponse.class : null, fare);
                }
            }
            return;
        }
        throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(FixedPriceFaresListResponse.class), " does not extends ", String.valueOf(clazz)));
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
        // The printed field label differs from the field name, so text logs use
        // "fixedPriceFaresResponses".
        textBuilder.append("FixedPriceFaresListResponse{");
        // A default variant prints "FixedPriceFaresListResponse{..}" and no fields.
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        // The list passes through Redaction before printing and is keyed by wire tag 2.
        new k4_2(3, textBuilder, themeVariant).e("fixedPriceFaresResponses", Redaction.redactMessages(fares), 2);
        textBuilder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
