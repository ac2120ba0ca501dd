/*
 * Adds an ordered route list to the parent's response fields. writeFields and appendFields emit
 * the parent's fields first and the routes after them. mergeFrom keeps field 2 for itself and
 * hands every other field number to the parent.
 */
package app.api;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import app.model3.Route;
import printing.PrintHelper;
import message.MessageReader;
import app.ui.base.BaseViewController;
import protocol.support.Redaction;
import text.TextBuilder;
import app.theme.model.ThemeVariant;
import protocol.io.MessageWriter;

/**
 * Type id 676, extending GeoResponse. routes is a repeated field 2 holding Route messages.
 */
public final class DirectionsResponse extends GeoResponse {
    /**
     * Raw list that stays null until the first route is read. Elements are cast to Route on write,
     * so any other element type throws ClassCastException.
     */
    public ArrayList routes;

    @Override
    public final void writeTo(MessageWriter writer, boolean typed, Class cls) throws IOException {
        // A different target class is passed up to GeoResponse.writeTo rather than rejected here.
        if (cls != null && !cls.equals(DirectionsResponse.class)) {
            super.writeTo(writer, typed, cls);
            return;
        }
        writer.writeEnum(1, 676);
        writeFields(writer, typed, cls);
    }

    @Override
    public final void writeFields(MessageWriter writer, boolean typed, Class cls) throws IOException {
        if (cls != null && cls.equals(DirectionsResponse.class)) {
            cls = null;
        }
        // The parent gets the same, possibly reset, cls before the routes are appended.
        super.writeFields(writer, typed, cls);
        if (cls == null) {
            ArrayList routeList = this.routes;
            if (routeList != null) {
                // Each route becomes its own field-2 group in list order; a null or empty list
                // writes none.
                Iterator it = routeList.iterator();
                while (it.hasNext()) {
                    writer.writeGroup(2, typed, typed ? Route.class : null, (Route) it.next());
                }
            }
        }
    }

    @Override
    public final int getId() {
        return 676;
    }

    @Override
    public final boolean isInitialized() {
        // Routes are optional, and the parent's fields are not checked here.
        return true;
    }

    @Override
    public final boolean mergeFrom(MessageReader reader, BaseViewController registry, int field) throws IOException {
        if (field != 2) {
            return super.mergeFrom(reader, registry, field);
        }
        // Each field-2 read appends one route, so three route entries give a three-element list.
        // Merging into an already filled object adds to its routes rather than replacing them.
        if (this.routes == null) {
            this.routes = new ArrayList();
        }
        this.routes.add((Route) reader.readMessage(registry));
        return true;
    }

    @Override
    public final void appendFields(TextBuilder builder, ThemeVariant variant) {
        builder.appendText("DirectionsResponse{");
        if (variant.hasDefault()) {
            builder.appendText("..}");
            return;
        }
        super.appendFields(builder, variant);
        // The routes are printed after a ", " separator that follows the parent's fields.
        PrintHelper.startFields(builder, ", ", builder, variant).e("routes", Redaction.redactMessages(this.routes), 2);
        builder.appendText("}");
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        appendFields(builder, ThemeVariant.STYLE_PRIMARY);
        return builder.toString();
    }
}
