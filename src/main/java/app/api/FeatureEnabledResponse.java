/*
 * Carries one required boolean flag saying whether a feature is enabled, read from field 1 and
 * written after the id 2599. While the flag is null, isInitialized is false and writeTo throws.
 */
package app.api;

import app.theme.model.Theme;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import printing.PrintHelper;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;
import java.io.IOException;

public final class FeatureEnabledResponse implements Message2 {
    /**
     * Boxed so that a missing flag is null rather than false.
     */
    public Boolean enabled;


    public FeatureEnabledResponse() {
    }

    @Override
    public final int getId() {
        return 2599;
    }

    @Override
    public final boolean isInitialized() {
        return this.enabled != null;
    }

    @Override
    public final boolean mergeFieldFrom(MessageReader unpacker, BaseViewController message, int field) throws IOException {
        // Any field other than 1 is left to the caller by returning false; a repeated field 1
        // overwrites the flag.
        if (field != 1) {
            return false;
        } else {
            this.enabled = unpacker.readBool();
            return true;
        }
    }

    @Override
    public final void writeTo(MessageWriter c, boolean packed, Class z) throws IOException {
        if ((z != null) && (!z.equals(FeatureEnabledResponse.class))) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(FeatureEnabledResponse.class), " does not extends ", String.valueOf(z)));
        }
        c.writeEnum(1, 2599);
        if (((z == null) ? null : (!z.equals(FeatureEnabledResponse.class)) ? z : null) == null) {
            // No default is substituted, so a flag that was never set cannot be sent.
            if (this.enabled == null) {
                throw new RequiredFieldException("FeatureEnabledResponse", "enabled");
            } else {
                c.writeBool(1, this.enabled);
            }
        }
    }

    @Override
    public final void appendFields(TextBuilder b, ThemeVariant env) {
        b.append("FeatureEnabledResponse{");
        if (env.hasDefault()) {
            b.append("..}");
        } else {
            Object value = Redaction.redactValue(1, this.enabled);
            Theme theme = env.getSlot(1);
            // The flag is printed only when slot 1 of the variant is not enabled; printEntry is
            // given the buffer, the label and the separator, and a true result prints a
            // placeholder instead of the value.
            if (!theme.isEnabled()) {
                if (PrintHelper.printEntry(b.buffer, "enabled*", b, "=", theme)) {
                    b.append("{..}");
                } else {
                    b.appendValue(value);
                }
            }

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
