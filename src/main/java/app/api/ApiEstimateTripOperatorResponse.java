/*
 * Message with id 1234 that holds two optional repeated lists: estimationRoutes under field 1 and
 * allTariffsTripEstimations under field 3. parseField appends one element per field occurrence and
 * creates each list on its first element, so a null list means no element was read. isInitialized
 * is always true. writeTo writes the id, then every route, then every estimation, in list order,
 * and skips a null list. appendFields and toString give the text form.
 */
package app.api;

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

@SuppressWarnings("ALL")
public final class ApiEstimateTripOperatorResponse implements Message2 {
    public ArrayList<ApiTripEstimation> allTariffsTripEstimations;
    public ArrayList<ApiGeoRoute> estimationRoutes;

    @Override
    public final int getId() {
        return 1234;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final boolean parseField(MessageReader messageReader, BaseViewController recyclable, int i) throws IOException {
        // Field 3 is checked inside the not-1 branch; field 1 falls through to the route handling
        // at the end.
        if (i != 1) {
            if (i != 3) {
                return false;
            }
            // The list is created lazily, so a message with no field-3 data keeps
            // allTariffsTripEstimations null rather than empty.
            if (this.allTariffsTripEstimations == null) {
                this.allTariffsTripEstimations = new ArrayList<>();
            }
            this.allTariffsTripEstimations.add((ApiTripEstimation) messageReader.readMessage(recyclable));
            return true;
        }
        if (this.estimationRoutes == null) {
            this.estimationRoutes = new ArrayList<>();
        }
        this.estimationRoutes.add((ApiGeoRoute) messageReader.readMessage(recyclable));
        return true;
    }

    @Override
    public final void writeTo(MessageWriter viewDelegate, boolean z, Class cls) throws IOException {
        Class cls2 = (cls == null || cls.equals(ApiEstimateTripOperatorResponse.class)) ? null : cls;
        if (cls2 != null) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(ApiEstimateTripOperatorResponse.class), " does not extends ", String.valueOf(cls)));
        }
        viewDelegate.writeEnum(1, 1234);
        if (cls2 == null) {
            ArrayList<ApiGeoRoute> arrayList = this.estimationRoutes;
            if (arrayList != null) {
                Iterator<ApiGeoRoute> it = arrayList.iterator();
                while (it.hasNext()) {
                    ApiGeoRoute next = it.next();
                    // Each route goes out as its own group under the same field number, so three
                    // routes produce three field-1 groups, which parseField reads back one at a
                    // time into the list.
                    viewDelegate.writeGroup(1, z, z ? ApiGeoRoute.class : null, next);
                }
            }
            ArrayList<ApiTripEstimation> arrayList2 = this.allTariffsTripEstimations;
            if (arrayList2 != null) {
                Iterator<ApiTripEstimation> it2 = arrayList2.iterator();
                while (it2.hasNext()) {
                    ApiTripEstimation next2 = it2.next();
                    // Estimations are written after all routes, each as a separate field-3 group.
                    viewDelegate.writeGroup(3, z, z ? ApiTripEstimation.class : null, next2);
                }
            }
        }
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("ApiEstimateTripOperatorResponse{");
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        // Neither label carries an asterisk, since isInitialized requires neither list.
        k4_2 fieldAppender = new k4_2(3, textBuilder, themeVariant);
        fieldAppender.e("estimationRoutes", Redaction.redactMessages(this.estimationRoutes), 1);
        fieldAppender.e("allTariffsTripEstimations", Redaction.redactMessages(this.allTariffsTripEstimations), 3);
        textBuilder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
