/*
 * A message with id 128 that carries one optional text under tag 2. readField fills the text from
 * tag 2. writeWithHeader writes the id under tag 1 and then the text if it is not null.
 * appendFields prints the text after it has gone through Redaction.redactText.
 */
package app.model3;

import com.google.android.gms.internal.measurement.k4_2;

import app.theme.model.ThemeVariant;

import protocol.io.MessageWriter;

import app.ui.base.BaseViewController;

import app.util.UtilsKt;

import java.io.IOException;

import message.Message2;

import message.MessageReader;

import protocol.support.Redaction;

import text.TextBuilder;

public final class ServerError implements Message2 {
    /**
     * Filled from tag 2. While it is null, nothing is written under tag 2.
     */
    public String text;

    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("ServerError{");
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        // The text goes through Redaction.redactText before it is printed.
        new k4_2(3, textBuilder, themeVariant).h(2, "text", Redaction.redactText(1, this.text));
        textBuilder.append("}");
    }

    @Override
    public final int getId() {
        return 128;
    }

    @Override
    public final boolean hasValue() {
        return true;
    }

    @Override
    public final boolean readField(MessageReader messageReader, BaseViewController baseViewController, int tag) throws IOException {
        // Only tag 2 is claimed. Every other tag returns false so the caller can handle it.
        if (tag != 2) {
            return false;
        }
        this.text = messageReader.readString();
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }

    @Override
    public final void writeWithHeader(MessageWriter viewDelegate, boolean typed, Class cls) throws IOException {
        // Any class other than null or this one throws before the header is written.
        if (cls != null && !cls.equals(ServerError.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(ServerError.class), " does not extends ", String.valueOf(cls)));
        }
        viewDelegate.writeEnum(1, 128);
        // Clearing cls makes null and this class behave the same, so the text is written in both
        // cases.
        if (cls != null && cls.equals(ServerError.class)) {
            cls = null;
        }
        if (cls == null) {
            String str = this.text;
            if (str != null) {
                viewDelegate.writeString(2, str);
            }
        }
    }
}
