/*
 * Carries a theme as message 1815: a mode, a required light palette and an optional dark palette.
 * readField decodes the mode from an enum number and reads the palettes as nested messages.
 * writeTo checks the reference type, writes the id and then fields 2 to 4, skipping dark when it
 * is absent. appendFields stars only type and light, which matches isComplete.
 */
package app.api;

import app.util.UtilsKt;
import protocol.io.MessageWriter;
import app.ui.base.BaseViewController;
import app.theme.model.ThemeVariant;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import com.google.android.gms.internal.measurement.k4_2;
import text.TextBuilder;
import java.io.IOException;

public final class AppTheme implements Message2 {

    public DefaultMode type;
    public ColorPalette light;
    public ColorPalette dark;

    @Override
    public int getId() {
        return 1815;
    }

    @Override
    public boolean isComplete() {
        // dark is left out on purpose. A theme with a mode and a light palette counts as complete.
        return null != type && null != light;
    }

    @Override
    public boolean readField(MessageReader reader, BaseViewController baseViewController, int fieldId) throws IOException {
        switch (fieldId) {
            case 2: {
                // Only the number 0 maps to DEFAULT; any other number stores null. For example,
                // reading 0 gives DEFAULT, while reading 2 gives null, so isComplete is false and
                // a later writeTo throws for "type".
                type = reader.readEnum() != 0 ? null : DefaultMode.DEFAULT;
                break;
            }
            case 3: {
                light = (ColorPalette) reader.readMessage(baseViewController);
                break;
            }
            case 4: {
                dark = (ColorPalette) reader.readMessage(baseViewController);
                break;
            }
            default: {
                return false;
            }
        }
        return true;
    }

    @Override
    public void writeTo(MessageWriter instanceWriter, boolean writeInnerObject, Class referenceType) throws IOException {
        if (null != referenceType && !referenceType.equals(AppTheme.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(AppTheme.class), " does not extends ", String.valueOf(referenceType)));
        }
        instanceWriter.writeInt(1, 1815);
        if (null != referenceType && referenceType.equals(AppTheme.class)) {
            referenceType = null;
        }
        if (null == referenceType) {
            if (null == type) {
                throw new RequiredFieldException("AppTheme", "type");
            }
            // Any non-null type is written as 0, which readField maps back to DEFAULT.
            instanceWriter.writeEnum(2, 0);
            if (null == light) {
                throw new RequiredFieldException("AppTheme", "light");
            }
            // The palette's class is passed only when writeInnerObject is true, and null
            // otherwise.
            instanceWriter.writeMessage(3, writeInnerObject, writeInnerObject ? ColorPalette.class : null, light);
            // dark is optional. When it is null, field 4 is simply not written and no exception is
            // raised.
            ColorPalette colorPalette = dark;
            if (null != colorPalette) {
                instanceWriter.writeMessage(4, writeInnerObject, writeInnerObject ? ColorPalette.class : null, colorPalette);
            }
        }
    }

    @Override
    public void appendFields(TextBuilder output, ThemeVariant options) {
        output.append("AppTheme{");
        // hasDefault reduces the output to "AppTheme{..}".
        if (options.hasDefault()) {
            output.append("..}");
            return;
        }
        k4_2 messageBuilder = new k4_2(3, output, options);
        messageBuilder.f("type*", 2, Redaction.formatValue(1, type));
        messageBuilder.d(3, "light*", Redaction.formatMessage(light));
        // dark carries no star because it is the one field allowed to be null.
        messageBuilder.d(4, "dark", Redaction.formatMessage(dark));
        output.append("}");
    }

    @Override
    public String toString() {
        TextBuilder output = new TextBuilder();
        appendFields(output, ThemeVariant.STYLE_PRIMARY);
        return output.toString();
    }
}
