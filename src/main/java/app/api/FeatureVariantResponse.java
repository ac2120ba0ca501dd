/*
 * Carries a single required variant string under tag 1, with type id 1847. isInitialized and
 * writeTo both require variant. writeTo writes the type id, then the variant, and throws
 * RequiredFieldException when the variant is null. parseField accepts only tag 1.
 */
package app.api;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import protocol.io.MessageWriter;
import message.Message;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;
import app.util.UtilsKt;

public final class FeatureVariantResponse implements Message {


    public String variant;


    @Override
    public final int getId() {
        return 1847;
    }

    @Override
    public final boolean isInitialized() {
        if (this.variant == null) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean parseField(MessageReader reader, BaseViewController baseViewController, int tag) throws IOException {
        // Any tag except 1 returns false and leaves variant unchanged.
        if (tag != 1) {
            return false;
        }
        this.variant = reader.readString();
        return true;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean typed, Class cls) throws IOException {
        if (cls == null || cls.equals(FeatureVariantResponse.class)) {
            writer.writeInt(1, 1847);
            if (cls == null || cls.equals(FeatureVariantResponse.class)) {
                cls = null;
            }
            // cls was just cleared when it named this class, so this branch always runs on the
            // accepted path.
            if (cls == null) {
                String variantValue = this.variant;
                if (variantValue != null) {
                    writer.writeString(1, variantValue);
                    return;
                }
                // The type id is already in the writer when this is thrown, so a caller catching
                // it holds a partial message.
                throw new RequiredFieldException("FeatureVariantResponse", "variant");
            }
            return;
        }
        throw new RuntimeException(UtilsKt.concat(String.valueOf(FeatureVariantResponse.class), " does not extends ", String.valueOf(cls)));
    }

    @Override
    public final void appendFields(TextBuilder builder, ThemeVariant themeVariant) {
        builder.append("FeatureVariantResponse{");
        if (themeVariant.hasDefault()) {
            builder.append("..}");
            return;
        }
        // The single field is printed through a one-off appender, with its label starred as
        // required.
        new k4_2(3, builder, themeVariant).h(1, "variant*", Redaction.redactText(1, this.variant));
        builder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        appendFields(builder, ThemeVariant.STYLE_PRIMARY);
        return builder.toString();
    }
}
