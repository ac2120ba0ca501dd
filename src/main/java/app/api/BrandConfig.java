/*
 * Holds one optional setting of a brand and moves it to and from the wire as a Message2. mergeFrom
 * maps the int read for field 2 through Environment.fromCode, writeTo writes type id 262 and then
 * the constant's code, and appendFields gives toString its redacted text. With no required field,
 * isInitialized is always true.
 */
package app.api;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import protocol.io.MessageWriter;
import protocol.support.Redaction;
import text.TextBuilder;

/**
 * A brand's settings, type id 262: its environment (AddCardPresenter fills demo card data when it is
 * DEMO). Field number assumed (2).
 */
public final class BrandConfig implements Message2 {

    public Environment environment;

    @Override
    public int getId() {
        return 262;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public boolean mergeFrom(MessageReader reader, BaseViewController registry, int fieldId) throws IOException {
        switch (fieldId) {
            case 2:
                // writeTo writes environment.code back under the same number, so fromCode and code
                // must stay inverse for a round trip; a null from fromCode leaves the field
                // unwritten later.
                environment = Environment.fromCode(reader.readInt32());
                return true;
            default:
                return false;
        }
    }

    @Override
    public void writeTo(MessageWriter writer, boolean typed, Class<?> leafClass) throws IOException {
        // Null or BrandConfig.class passes; any other class throws before the type id is written.
        if (leafClass != null && !leafClass.equals(BrandConfig.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(BrandConfig.class), " does not extends ", String.valueOf(leafClass)));
        }
        writer.writeEnum(1, 262);
        if (environment != null) {
            writer.writeInt32(2, environment.code);
        }
    }

    @Override
    public void appendFields(TextBuilder builder, ThemeVariant theme) {
        builder.append("BrandConfig{");
        if (theme.hasDefault()) {
            builder.append("..}");
            return;
        }
        k4_2 appender = new k4_2(3, builder, theme);
        appender.f("environment", 2, Redaction.redactValue(1, environment));
        builder.append("}");
    }

    @Override
    public String toString() {
        TextBuilder builder = new TextBuilder();
        appendFields(builder, ThemeVariant.STYLE_PRIMARY);
        return builder.toString();
    }
}
