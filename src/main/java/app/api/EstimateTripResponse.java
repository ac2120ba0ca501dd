/*
 * Carries two repeated lists, Route entries under field 2 and TripEstimation entries under field
 * 3, with message id 989. readField appends one nested message per occurrence and creates each
 * list lazily. serialize writes every element back as its own field occurrence in list order. No
 * field is required, so isInitialized always returns true.
 */
package app.api;

import app.ui.base.BaseViewController;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import java.util.ArrayList;
import message.Message;
import message.MessageReader;
import app.model3.Route;
import protocol.support.Redaction;
import text.TextBuilder;
import app.theme.model.ThemeVariant;
import app.util.UtilsKt;
import protocol.io.MessageWriter;

public final class EstimateTripResponse implements Message{

    @Override
    public final int getId()
    {
        return 989;
    }

    
    /**
     * Both lists stay null until their first element is read, so code reading them must handle
     * null as well as empty.
     */
    public ArrayList<Route> estimationRoutes;
    public ArrayList<TripEstimation> allTariffsTripEstimations;

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final boolean readField(MessageReader field_reader, BaseViewController reader, int field_number) throws IOException {
        switch (field_number) {
            case 2: {
                // Because the list is created on first use and then appended to, a message with
                // three field-2 entries ends with an estimationRoutes of size 3, in the order they
                // arrived.
                if (this.estimationRoutes == null) {
                    this.estimationRoutes = new ArrayList<>();
                }
                this.estimationRoutes.add((Route) field_reader.readMessage(reader));
                return true;
            }
            case 3: {
                if (this.allTariffsTripEstimations == null) {
                    this.allTariffsTripEstimations = new ArrayList<>();
                }
                this.allTariffsTripEstimations.add((TripEstimation) field_reader.readMessage(reader));
                return true;
            }
        }
        return false;
    }

    @Override
    public final void serialize(MessageWriter writer, boolean nested, Class listener) throws IOException {
        if (listener != null && !listener.equals(EstimateTripResponse.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(EstimateTripResponse.class), " does not extends ", String.valueOf(listener)));
        }
        writer.writeEnum(1, 989);
        Class extension_Class = null;
        if( (listener != null) && (!listener.equals(EstimateTripResponse.class)) ){
            extension_Class = listener;
        }
        if (extension_Class == null) {
        // A null list writes nothing, and a non-null empty list also writes nothing, so both read
        // back as null.
        if (this.estimationRoutes != null) {
            for (Route estimationRoute : this.estimationRoutes) {
                // The nested flag is passed on, and the element class is supplied only when nested
                // is true.
                writer.writeGroup(2, nested, nested ? Route.class : null, estimationRoute);
            }
        }
        if (this.allTariffsTripEstimations != null) {
            for (TripEstimation allTariffsTripEstimation : this.allTariffsTripEstimations) {
                writer.writeGroup(3, nested, nested ? TripEstimation.class : null, allTariffsTripEstimation);
            }
        }
        }
    }

    @Override
    public final void appendTo(TextBuilder builder, ThemeVariant redaction_level) {
        builder.append("EstimateTripResponse{");
        if (redaction_level.hasDefault()) {
            builder.append("..}");
            return;
        }
        k4_2 appender = new k4_2(3, builder, redaction_level);
        // Each list goes through Redaction.redactMessages as a whole rather than element by
        // element.
        appender.e("estimationRoutes", Redaction.redactMessages(this.estimationRoutes), 2);
        appender.e("allTariffsTripEstimations", Redaction.redactMessages(this.allTariffsTripEstimations), 3);
        builder.append("}");
    }

    @Override
    public final String toString() {
        // Prints with ThemeVariant.STYLE_PRIMARY via appendTo.
        TextBuilder builder = new TextBuilder();
        this.appendTo(builder, ThemeVariant.STYLE_PRIMARY);
        return builder.toString();
    }
}
