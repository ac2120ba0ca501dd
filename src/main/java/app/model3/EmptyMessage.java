/*
 * Message with type id 0 and no fields, printed as "VoidProto". Writing it emits only the type id,
 * reading consumes nothing, and it always counts as initialized.
 */
package app.model3;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import message.Message2;
import message.MessageReader;
import text.TextBuilder;

import java.io.IOException;

public final class EmptyMessage implements Message2 {
    @Override
    public int getId() {
        return 0;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public boolean mergeFrom(MessageReader reader, BaseViewController requestInput, int type) {
        return false;
    }

    @Override
    public void writeTo(MessageWriter out, boolean trustInput, Class baseTypeHint3) throws IOException {
        // Any hint other than this class, including a supertype, is rejected with a
        // RuntimeException.
        if (baseTypeHint3 != null && !baseTypeHint3.equals(EmptyMessage.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(EmptyMessage.class.toString(), " does not extends ", baseTypeHint3.toString()));
        }
        out.writeEnum(1, 0);
        if (baseTypeHint3 != null && baseTypeHint3.equals(EmptyMessage.class)) {
            baseTypeHint3 = null;
        }
    }

    @Override
    public void appendFields(TextBuilder dst, ThemeVariant v) {
        dst.append("VoidProto{");
        // A variant with a default prints "VoidProto{..}" instead of "VoidProto{}".
        if (v.hasDefault()) {
            dst.append("..}");
            return;
        }
        dst.append("}");
    }

    @Override
    public final String toString() {
        // Ignores any variant and always returns "VoidProto{}".
        final String res = "VoidProto{" + "}";
        return res.substring(0);
    }
}
