/*
 * A message with id 3 that carries one 64-bit acknowledgement number. When decoding, readField
 * takes the number from tag 2. writeWithHeader writes the id under tag 1 and then the number under
 * tag 2. appendFields and toString both print it as "ack#" followed by the number.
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

public final class Acknowledgement implements Message2 {
    /**
     * Holds the value from tag 2 and is written back under tag 2. It stays 0 until a tag-2 field
     * is read.
     */
    public long ackNumber;

    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.builder.append("ack#").append(this.ackNumber);
    }

    @Override
    public final int getId() {
        return 3;
    }

    @Override
    public final boolean hasValue() {
        return true;
    }

    @Override
    public final boolean readField(MessageReader messageReader, BaseViewController baseViewController, int tag) throws IOException {
        if (tag != 2) {
            return false;
        }
        this.ackNumber = messageReader.readLong();
        return true;
    }

    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        textBuilder.builder.append("ack#").append(this.ackNumber);
        return textBuilder.toString();
    }

    @Override
    public final void writeWithHeader(MessageWriter viewDelegate, boolean typed, Class cls) throws IOException {
        // cls names the class whose fields are being written. Anything other than null or this
        // class throws, because there is no parent type to hand the call to.
        if (cls != null && !cls.equals(Acknowledgement.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(Acknowledgement.class), " does not extends ", String.valueOf(cls)));
        }
        viewDelegate.writeEnum(1, 3);
        // Clearing cls makes null and this class behave the same, so the number is written in both
        // cases.
        if (cls != null && cls.equals(Acknowledgement.class)) {
            cls = null;
        }
        if (cls == null) {
            viewDelegate.writeInt64(2, this.ackNumber);
        }
    }
}
