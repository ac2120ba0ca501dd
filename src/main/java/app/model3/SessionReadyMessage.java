/*
 * A message with id 135 that has no fields. Reading claims no tag, writing emits only the id under
 * tag 1, and the text form is "SessionReadyMessage{}". hasValue always returns true, since there
 * is nothing required to check.
 */
package app.model3;

import app.theme.model.ThemeVariant;

import protocol.io.MessageWriter;

import app.ui.base.BaseViewController;

import app.util.UtilsKt;

import java.io.IOException;

import message.Message2;

import message.MessageReader;

import text.TextBuilder;

public final class SessionReadyMessage implements Message2 {
    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("SessionReadyMessage{");
        // A variant with a default prints only the collapsed "..}" marker.
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        textBuilder.append("}");
    }

    @Override
    public final int getId() {
        return 135;
    }

    @Override
    public final boolean hasValue() {
        return true;
    }

    @Override
    public final boolean readField(MessageReader messageReader, BaseViewController baseViewController, int tag) {
        return false;
    }

    public final String toString() {
        // Builds the text directly instead of going through appendFields. The result matches the
        // output appendFields gives when the variant has no default.
        return new StringBuilder().append("SessionReadyMessage{").append("}").substring(0);
    }

    @Override
    public final void writeWithHeader(MessageWriter viewDelegate, boolean typed, Class cls) throws IOException {
        // Any class other than null or this one throws before the id is written.
        if (cls != null && !cls.equals(SessionReadyMessage.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(SessionReadyMessage.class), " does not extends ", String.valueOf(cls)));
        }
        viewDelegate.writeEnum(1, 135);
        if (cls != null) {
            cls.equals(SessionReadyMessage.class);
        }
    }
}
