/*
 * Carries an ordered list of Point2 vertices as message type 901, with each vertex sent as one
 * occurrence of field 2. parseField appends vertices as they arrive. writeTo writes the type id
 * and then every vertex in list order, and appendFields prints the list.
 */
package app.api;

import app.model3.Point2;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import app.theme.model.ThemeVariant;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import message.Message2;
import message.MessageReader;
import protocol.support.Redaction;
import text.TextBuilder;

public final class ClosedPolyline implements Message2 {
    /**
     * Null until the first vertex is parsed; writeTo treats null and empty alike and writes no
     * field 2.
     */
    public ArrayList vertices;

    @Override
    public final boolean isInitialized() {
        // No field is required, so a polyline with no vertices still counts as initialized.
        return true;
    }

    @Override
    public final int getId() {
        return 901;
    }

    @Override
    public final boolean parseField(MessageReader messageReader, BaseViewController viewController, int i) throws IOException {
        if (i != 2) {
            return false;
        }
        ArrayList arrayList = this.vertices;
        if (arrayList == null) {
            arrayList = new ArrayList();
            this.vertices = arrayList;
        }
        // Vertices keep their arrival order, which writeTo reproduces; for example, reading A, B,
        // C writes A, B, C.
        arrayList.add((Point2) messageReader.readMessage(viewController));
        return true;
    }

    @Override
    public final void writeTo(MessageWriter viewDelegate, boolean z, Class cls) throws IOException {
        // A non-null class other than this one throws below.
        if (cls == null || cls.equals(ClosedPolyline.class)) {
            viewDelegate.writeEnum(1, 901);
            if (cls == null || cls.equals(ClosedPolyline.class)) {
                cls = null;
            }
            if (cls == null) {
                ArrayList arrayList = this.vertices;
                if (arrayList != null) {
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        // z decides whether writeGroup receives the Point2 class or null for each
                        // vertex.
                        Class cls2 = z ? Point2.class : null;
                        viewDelegate.writeGroup(2, z, cls2, (Point2) it.next());
                    }
                    return;
                }
                return;
            }
            return;
        }
        throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(ClosedPolyline.class), " does not extends ", String.valueOf(cls)));
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("ClosedPolyline{");
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        k4_2 fieldAppender = new k4_2(3, textBuilder, themeVariant);
        fieldAppender.e("vertices", Redaction.redactMessages(this.vertices), 2);
        textBuilder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
