/*
 * Extends GeoResponse with a repeated list of AutocompleteHint messages under field 2, and handles
 * reading, writing and printing them. Every field number other than 2 is handed to
 * GeoResponse.parseField. writeTo either writes this type's id or defers entirely to the parent,
 * and writeFields lets the parent write its own fields before the hints.
 */
package app.api;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import printing.PrintHelper;
import message.Message2;
import message.MessageReader;
import protocol.support.Redaction;
import text.TextBuilder;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;

public final class AutocompleteResponse extends GeoResponse {
    /**
     * Raw list of AutocompleteHint that stays null until the first field 2 arrives. A response
     * with no hints therefore parses to null rather than to an empty list.
     */
    public ArrayList hints;

    @Override
    public final void writeFields(MessageWriter viewDelegate, boolean typed, Class asClass) throws IOException {
        // object becomes null when asClass is null or this class, meaning "write everything". Any
        // other class is passed to the parent unchanged and stops the hints from being written.
        Object object = asClass;
        if (asClass != null) {
            object = asClass;
            if (asClass.equals((Object) AutocompleteResponse.class)) {
                object = null;
            }
        }
        super.writeFields(viewDelegate, typed, (Class) object);
        if (object != null) {
            return;
        }
        object = this.hints;
        if (object == null) return;

        // Each hint goes out as its own group under field 2, in list order. With typed set the
        // hint class is passed along; otherwise null is passed.
        Iterator iterator = ((ArrayList) object).iterator();
        while (iterator.hasNext()) {
            AutocompleteHint autocompleteHint = (AutocompleteHint) iterator.next();
            object = typed ? AutocompleteHint.class : null;
            viewDelegate.writeGroup(2, typed, (Class) object, (Message2) autocompleteHint);
        }
    }

    @Override
    public final int getId() {
        return 671;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final boolean parseField(MessageReader messageReader, BaseViewController controller, int n) throws IOException {
        if (n != 2) return super.parseField(messageReader, controller, n);
        if (this.hints == null) {
            this.hints = new ArrayList();
        }
        // Every occurrence of field 2 appends one hint, so repeated fields rebuild the list in
        // arrival order.
        this.hints.add((AutocompleteHint) messageReader.readMessage(controller));
        return true;
    }

    @Override
    public final void writeTo(MessageWriter viewDelegate, boolean typed, Class asClass) throws IOException {
        // Any other asClass goes straight to GeoResponse.writeTo, and nothing is written here.
        if (asClass == null || asClass.equals((Object) AutocompleteResponse.class)) {
            viewDelegate.writeEnum(1, 671);
            this.writeFields(viewDelegate, typed, asClass);
            return;
        }
        super.writeTo(viewDelegate, typed, asClass);
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant variant) {
        textBuilder.append("AutocompleteResponse{");
        if (variant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        super.appendFields(textBuilder, variant);
        PrintHelper.startFields(textBuilder, ", ", textBuilder, variant).e("hints", Redaction.redactMessages(this.hints), 2);
        textBuilder.append("}");
    }

    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        this.appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
