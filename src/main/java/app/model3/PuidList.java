/*
 * A message with id 41 that holds a repeated list of Identifier messages under tag 2. Each tag-2
 * field read appends one nested message to items, creating the list on first use, so arrival order
 * is kept. writeWithHeader writes the id under tag 1 and then each item as a group under tag 2, in
 * list order. A null list writes no items. appendFields prints the list after it has gone through
 * Redaction.redactMessages.
 */
package app.model3;

import com.google.android.gms.internal.measurement.k4_2;

import app.theme.model.ThemeVariant;

import protocol.io.MessageWriter;

import app.ui.base.BaseViewController;

import app.util.UtilsKt;

import java.io.IOException;

import java.util.ArrayList;
import java.util.Iterator;

import message.Message2;

import message.MessageReader;

import protocol.support.Redaction;

import text.TextBuilder;

public final class PuidList implements Message2 {
    /**
     * Null until the first tag-2 field is read. Each read adds one entry, so duplicates are kept.
     */
    public ArrayList items;

    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("PUIDList{");
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        // The list is passed through Redaction.redactMessages before it is printed.
        new k4_2(3, textBuilder, themeVariant).e("items", Redaction.redactMessages(this.items), 2);
        textBuilder.append("}");
    }

    @Override
    public final int getId() {
        return 41;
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
        // The list is created lazily, so a message with no tag-2 fields keeps items null.
        if (this.items == null) {
            this.items = new ArrayList();
        }
        // The nested message is cast to Identifier. A message of another type read under tag 2
        // throws ClassCastException here.
        this.items.add((Identifier) messageReader.readMessage(baseViewController));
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
        // Only null or this class is accepted. Any other class throws before anything is written.
        if (cls != null && !cls.equals(PuidList.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(PuidList.class), " does not extends ", String.valueOf(cls)));
        }
        viewDelegate.writeEnum(1, 41);
        if (cls != null && cls.equals(PuidList.class)) {
            cls = null;
        }
        if (cls == null) {
            ArrayList arrayList = this.items;
            if (arrayList != null) {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    Identifier identifier = (Identifier) it.next();
                    // Each item is written as its own tag-2 group. When typed is true, the
                    // Identifier class is passed along; otherwise null is passed.
                    viewDelegate.writeGroup(2, typed, typed ? Identifier.class : null, identifier);
                }
            }
        }
    }
}
