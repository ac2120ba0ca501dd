/*
 * A message with no fields and type id 134. mergeFrom accepts no tag, and writeTo writes only tag
 * 1 with the id. The printed text of the object is "ResetNotification{}", or
 * "ResetNotification{..}" when the default flag is set.
 */
package app.model3;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import text.TextBuilder;

public final class ResetNotification implements Message2 {

    @Override
    public final int getId() {
        return 134;
    }

    @Override
    public final boolean mergeFrom(final MessageReader reader, final BaseViewController context, final int tag) {
        // There are no fields, so every tag returns false.
        switch (tag) {
        default:
            return false;
        }
    }

    @Override
    public final void writeTo(final MessageWriter writer, final boolean writePrefix, final Class clazz) throws IOException {
        // There is no superclass to delegate to, so any clazz other than null or ResetNotification
        // raises a RuntimeException.
        if ((clazz != null) && (!clazz.equals(ResetNotification.class))) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(ResetNotification.class), " does not extends ", String.valueOf(clazz)));
        }
        final Class orig = clazz;
        writer.writeEnum(1, getId());

        Class write = orig;
        if ((orig != null) && orig.equals(ResetNotification.class)) {
            write = null;
        }

        // With no fields, nothing follows the id on either branch.
        if (write == null) {
        }
    }

    @Override
    public final void appendFields(final TextBuilder builder, final ThemeVariant style) {
        builder.append("ResetNotification{");
        if (style.hasDefault()) {
            builder.append("..}");
            return;
        }

        builder.append("}");
    }

    @Override
    public final String toString() {
        // The fixed text is built directly here and matches what appendFields produces when the
        // default flag is off.
        return new StringBuilder().append("ResetNotification{").append("}").substring(0);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }
}
