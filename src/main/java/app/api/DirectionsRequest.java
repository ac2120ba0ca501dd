/*
 * A directions request message built from route points, an optional travel mode, places and road
 * types to avoid, plus a required departure time and a required traffic model. Each readField call
 * decodes one field number. Repeated fields (2, 6 and 7) are appended to lists that are created on
 * first use. writeTo writes the message id 675 as field 1, then the fields in number order, and
 * throws RequiredFieldException when a required field is null. appendFields redacts each field and
 * hands it, with its name and number, to a k4_2 instance.
 */
package app.api;

import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import app.model3.Place;
import app.model3.Point2;
import app.model3.RoadType;
import app.model3.TravelMode;
import protocol.support.Redaction;
import text.TextBuilder;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;

public final class DirectionsRequest implements Message2 {
    /**
     * Field 2, repeated. The list stays null until the first point is read, and writeTo skips a
     * null list.
     */
    public ArrayList<Point2> waypoints;
    public Long departureTime;
    public TrafficModel trafficModel;
    public TravelMode travelMode;
    public List<Place> wayPlaces;
    public ArrayList<RoadType> avoid;

    @Override
    public final int getId() {
        return 675;
    }

    @Override
    public final boolean isInitialized() {
        // departureTime and trafficModel are the only required fields. Every list and travelMode
        // may stay null.
        return departureTime != null && trafficModel != null;
    }

    @Override
    public final boolean readField(MessageReader messageReader, BaseViewController baseViewController, int fieldNumber) throws IOException {
        // These locals start as null, so a numeric code that no case matches leaves null as the
        // decoded value.
        RoadType roadType = null;
        TrafficModel trafficModel = null;
        switch (fieldNumber) {
            case 7: {
                if (avoid == null) {
                    avoid = new ArrayList();
                }
                ArrayList<RoadType> arrayList = avoid;
                // Codes 1, 2 and 3 map to TOLLS, HIGHWAYS and FERRIES. Any other code leaves
                // roadType null, that null is still added to the list, and writeTo skips null
                // entries.
                switch (messageReader.readInt32()) {
                    case 1: {
                        roadType = RoadType.TOLLS;
                        break;
                    }
                    case 2: {
                        roadType = RoadType.HIGHWAYS;
                        break;
                    }
                    case 3: {
                        roadType = RoadType.FERRIES;
                        break;
                    }
                }
                arrayList.add(roadType);
                return true;
            }
            case 6: {
                if (wayPlaces == null) {
                    wayPlaces = new ArrayList();
                }
                wayPlaces.add((Place) messageReader.readMessage(baseViewController));
                return true;
            }
            case 5: {
                travelMode = TravelMode.fromCode(messageReader.readInt32());
                return true;
            }
            case 4: {
                // Codes 0, 1 and 2 map to BEST_GUESS, PESSIMISTIC and OPTIMISTIC, the same numbers
                // TrafficModel.value holds. Any other code stores null, which replaces any earlier
                // value and makes isInitialized false.
                switch (messageReader.readInt32()) {
                    case 2: {
                        trafficModel = TrafficModel.OPTIMISTIC;
                        break;
                    }
                    case 1: {
                        trafficModel = TrafficModel.PESSIMISTIC;
                        break;
                    }
                    case 0: {
                        trafficModel = TrafficModel.BEST_GUESS;
                        break;
                    }
                }
                // The field needs "this." because the local of the same name shadows it.
                this.trafficModel = trafficModel;
                return true;
            }
            case 3: {
                // The 64-bit value is boxed into the Long field.
                departureTime = messageReader.readInt64();
                return true;
            }
            case 2: {
                if (waypoints == null) {
                    waypoints = new ArrayList();
                }
                waypoints.add((Point2) messageReader.readMessage(baseViewController));
                return true;
            }
        }
        return false;
    }

    @Override
    public final void writeTo(MessageWriter viewDelegate, boolean writeTypes, Class targetClass) throws IOException {
        if (targetClass != null && !targetClass.equals(DirectionsRequest.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(DirectionsRequest.class), " does not extends ", String.valueOf(targetClass)));
        }
        viewDelegate.writeEnum(1, 675);
        Class effectiveClass = targetClass != null && targetClass.equals(DirectionsRequest.class) ? null : targetClass;
        if (effectiveClass == null) {
            // Each point is written as its own field 2 group, in list order, before any
            // required-field check. A missing departureTime therefore throws after part of the
            // message has been written.
            if (waypoints != null) {
                for (Point2 point : waypoints) {
                    viewDelegate.writeGroup(2, writeTypes, writeTypes ? Point2.class : null, point);
                }
            }
            if (departureTime == null) {
                throw new RequiredFieldException("DirectionsRequest", "departureTime");
            }
            viewDelegate.writeInt64(3, departureTime);
            {
                if (trafficModel == null) {
                    throw new RequiredFieldException("DirectionsRequest", "trafficModel");
                }
                // The number written is the same one readField decodes; for example, PESSIMISTIC
                // writes 1 to field 4.
                viewDelegate.writeInt32(4, trafficModel.value);
                if (travelMode != null) {
                    viewDelegate.writeInt32(5, travelMode.code);
                }
                if (wayPlaces != null) {
                    for (Place place : wayPlaces) {
                        viewDelegate.writeGroup(6, writeTypes, writeTypes ? Place.class : null, place);
                    }
                }
                if (avoid != null) {
                    // Null entries are skipped, so a list of [TOLLS, null, FERRIES] writes field 7
                    // twice.
                    for (Object element : avoid) {
                        RoadType roadType = (RoadType)element;
                        if (roadType == null) continue;
                        viewDelegate.writeInt32(7, roadType.value);
                    }
                }
            }
        }
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("DirectionsRequest{");
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        // Each field is passed through a Redaction call and then handed to fieldAppender with its
        // printed name and field number. Starred names mark the two required fields.
        k4_2 fieldAppender = new k4_2(3, textBuilder, themeVariant);
        fieldAppender.e("waypoints", Redaction.redactMessages(waypoints), 2);
        fieldAppender.f("departureTime*", 3, Redaction.redactValue(1, departureTime));
        fieldAppender.f("trafficModel*", 4, Redaction.redactValue(1, trafficModel));
        fieldAppender.f("travelMode", 5, Redaction.redactValue(1, travelMode));
        fieldAppender.e("wayPlaces", Redaction.redactMessages(wayPlaces), 6);
        fieldAppender.g("avoid", Redaction.redactList(avoid), 7);
        textBuilder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
