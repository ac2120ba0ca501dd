/*
 * TripRouteVariantsResponse is message type 298 and carries only a list of Route messages under
 * tag 2, so isInitialized is always true. mergeFrom appends one Route per tag-2 field, writeTo
 * writes the type id and then each Route, and appendFieldsTo renders the list for toString.
 */
package app.api;

import app.model3.Route;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import message.Message2;
import message.MessageReader;
import protocol.support.Redaction;
import text.TextBuilder;

public final class TripRouteVariantsResponse implements Message2 {
    /**
     * It stays null until the first tag-2 field is read, and writeTo writes no routes while it is
     * null.
     */
    public ArrayList routes;

    @Override
    public final int getId() {
        return 298;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final boolean mergeFrom(MessageReader messageReader, BaseViewController baseViewController, int i) throws IOException {
        // Any tag other than 2 returns false.
        if (i != 2) {
            return false;
        }
        if (this.routes == null) {
            this.routes = new ArrayList();
        }
        this.routes.add((Route) messageReader.readMessage(baseViewController));
        return true;
    }

    @Override
    public final void writeTo(MessageWriter messageWriter, boolean z, Class cls) throws IOException {
        // A non-null cls other than this class fails with a RuntimeException before anything is
        // written.
        if (cls != null) {
            if (!cls.equals(TripRouteVariantsResponse.class)) {
                throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(TripRouteVariantsResponse.class), " does not extends ", String.valueOf(cls)));
            }
        }
        messageWriter.writeEnum(1, 298);
        if (cls != null) {
            if (cls.equals(TripRouteVariantsResponse.class)) {
                cls = null;
            }
        }
        if (cls != null) {
            return;
        }
        ArrayList arrayList = this.routes;
        if (arrayList != null) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                Route route = (Route) it.next();
                // Each Route is written under tag 2, with its class passed only when z is true. A
                // null or empty list writes only the type id.
                messageWriter.writeGroup(2, z, z ? Route.class : null, route);
            }
        }
    }

    @Override
    public final void appendFieldsTo(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("TripRouteVariantsResponse{");
        // When the variant reports a default, only TripRouteVariantsResponse{..} is produced.
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        new k4_2(3, textBuilder, themeVariant).e("routes", Redaction.redactMessages(this.routes), 2);
        textBuilder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFieldsTo(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
