/*
 * Builds a distance matrix request as message 677. It carries lists of origin and destination
 * points or places, a departure time, a traffic model, a travel mode and road types to avoid.
 * mergeFrom fills it tag by tag and translates the integer codes for the traffic model and avoided
 * road types inline. writeTo writes it back and requires departureTime and trafficModel, which
 * isInitialized also checks. The list fields are optional and are created on their first element,
 * and appendFields prints a redacted form with the required fields starred.
 */
package app.api;

import app.model3.Place;
import app.model3.Point2;
import app.model3.RoadType;
import app.model3.TravelMode;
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
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public final class DistanceMatrixRequest implements Message2 {
    /**
     * Repeated fields: each incoming tag adds one element, and null means none were received.
     */
    public ArrayList<Point2> origins;
    public ArrayList<Point2> destinations;
    public Long departureTime;
    public TrafficModel trafficModel;
    public TravelMode travelMode;
    public ArrayList<Place> originPlaces;
    public ArrayList<Place> destinationPlaces;
    public ArrayList<RoadType> avoid;

    @Override
    public final int getId() {
        return 677;
    }

    @Override
    public final boolean isInitialized() {
        // Only these two fields are required; travelMode and every list may be absent.
        return this.departureTime != null && this.trafficModel != null;
    }

    @Override
    public final boolean mergeFrom(MessageReader messageReader, BaseViewController context, int i) throws IOException {
        // Starts as null, so a code outside 0 to 2 leaves trafficModel null.
        TrafficModel trafficModel2 = null;
        switch (i) {
            case 2:
                if (this.origins == null) {
                    this.origins = new ArrayList<>();
                }
                this.origins.add((Point2) messageReader.readMessage(context));
                return true;
            case 3:
                if (this.destinations == null) {
                    this.destinations = new ArrayList<>();
                }
                this.destinations.add((Point2) messageReader.readMessage(context));
                return true;
            case 4:
                this.departureTime = Long.valueOf(messageReader.readLong());
                return true;
            case 5:
                // Codes map 0 to BEST_GUESS, 1 to PESSIMISTIC and 2 to OPTIMISTIC. Any other code,
                // say 5, sets trafficModel to null even over an earlier valid value, and the
                // message then fails isInitialized.
                int j = messageReader.readInt();
                if (j != 0) {
                    if (j != 1) {
                        if (j == 2) {
                            trafficModel2 = TrafficModel.OPTIMISTIC;
                        }
                    } else {
                        trafficModel2 = TrafficModel.PESSIMISTIC;
                    }
                } else {
                    trafficModel2 = TrafficModel.BEST_GUESS;
                }
                this.trafficModel = trafficModel2;
                return true;
            case 6:
                this.travelMode = TravelMode.fromCode(messageReader.readInt());
                return true;
            case 7:
                if (this.originPlaces == null) {
                    this.originPlaces = new ArrayList<>();
                }
                this.originPlaces.add((Place) messageReader.readMessage(context));
                return true;
            case 8:
                if (this.destinationPlaces == null) {
                    this.destinationPlaces = new ArrayList<>();
                }
                this.destinationPlaces.add((Place) messageReader.readMessage(context));
                return true;
            case 9:
                if (this.avoid == null) {
                    this.avoid = new ArrayList<>();
                }
                ArrayList<RoadType> arrayList = this.avoid;
                // unknown codes are stored as null
                RoadType roadType = null;
                // Codes map 1 to TOLLS, 2 to HIGHWAYS and 3 to FERRIES. Code 0 is not mapped and,
                // like any other unknown code, adds a null entry to the list.
                int j2 = messageReader.readInt();
                if (j2 != 1) {
                    if (j2 != 2) {
                        if (j2 == 3) {
                            roadType = RoadType.FERRIES;
                        }
                    } else {
                        roadType = RoadType.HIGHWAYS;
                    }
                } else {
                    roadType = RoadType.TOLLS;
                }
                arrayList.add(roadType);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void writeTo(MessageWriter codedOutput, boolean parcel, Class onSense) throws IOException {
        // Only a null onSense or this class is accepted. Any other class throws, since there is no
        // superclass writeTo to delegate to.
        if (onSense == null || onSense.equals(DistanceMatrixRequest.class)) {
            codedOutput.writeEnum(1, 677);
            if (onSense == null || onSense.equals(DistanceMatrixRequest.class)) {
                onSense = null;
            }
            if (onSense == null) {
                // origins and destinations are written before the required checks. If
                // departureTime or trafficModel is null, those lists have already reached
                // codedOutput when RequiredFieldException is thrown.
                ArrayList<Point2> arrayList = this.origins;
                if (arrayList != null) {
                    Iterator<Point2> it = arrayList.iterator();
                    while (it.hasNext()) {
                        Point2 point2 = (Point2) it.next();
                        Class<Point2> cls = Point2.class;
                        codedOutput.writeGroup(2, parcel, parcel ? cls : null, point2);
                    }
                }
                ArrayList<Point2> arrayList2 = this.destinations;
                if (arrayList2 != null) {
                    Iterator<Point2> it2 = arrayList2.iterator();
                    while (it2.hasNext()) {
                        Point2 point22 = (Point2) it2.next();
                        Class<Point2> cls2 = Point2.class;
                        codedOutput.writeGroup(3, parcel, parcel ? cls2 : null, point22);
                    }
                }
                Long l = this.departureTime;
                if (l != null) {
                    codedOutput.writeInt64(4, l);
                    TrafficModel trafficModel2 = this.trafficModel;
                    if (trafficModel2 != null) {
                        // trafficModel is written through its value field, whereas travelMode
                        // below uses its code field and is read back with fromCode.
                        codedOutput.writeInt32(5, trafficModel2.value);
                        TravelMode travelMode2 = this.travelMode;
                        if (travelMode2 != null) {
                            codedOutput.writeInt32(6, travelMode2.code);
                        }
                        ArrayList<Place> arrayList3 = this.originPlaces;
                        if (arrayList3 != null) {
                            Iterator<Place> it3 = arrayList3.iterator();
                            while (it3.hasNext()) {
                                Place place = (Place) it3.next();
                                Class<Place> cls3 = Place.class;
                                codedOutput.writeGroup(7, parcel, parcel ? cls3 : null, place);
                            }
                        }
                        ArrayList<Place> arrayList4 = this.destinationPlaces;
                        if (arrayList4 != null) {
                            Iterator<Place> it4 = arrayList4.iterator();
                            while (it4.hasNext()) {
                                Place place2 = (Place) it4.next();
                                Class<Place> cls4 = Place.class;
                                codedOutput.writeGroup(8, parcel, parcel ? cls4 : null, place2);
                            }
                        }
                        ArrayList<RoadType> arrayList5 = this.avoid;
                        if (arrayList5 != null) {
                            Iterator<RoadType> it5 = arrayList5.iterator();
                            while (it5.hasNext()) {
                                RoadType roadType = (RoadType) it5.next();
                                // Null entries from unknown codes are skipped. Reading codes 1, 7
                                // and 3 stores [TOLLS, null, FERRIES], and writing then sends
                                // tag-9 entries only for TOLLS and FERRIES.
                                if (roadType != null) {
                                    codedOutput.writeInt32(9, roadType.value);
                                }
                            }
                            return;
                        }
                        return;
                    }
                    throw new RequiredFieldException("DistanceMatrixRequest", "trafficModel");
                }
                throw new RequiredFieldException("DistanceMatrixRequest", "departureTime");
            }
            return;
        }
        throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(DistanceMatrixRequest.class), " does not extends ", String.valueOf(onSense)));
    }

    @Override
    public final void appendFields(TextBuilder builder, ThemeVariant printMode) {
        builder.append("DistanceMatrixRequest{");
        if (printMode.isCollapsed()) {
            builder.append("..}");
            return;
        }
        k4_2 appender = new k4_2(3, builder, printMode);
        appender.e("origins", Redaction.redactMessages(this.origins), 2);
        appender.e("destinations", Redaction.redactMessages(this.destinations), 3);
        // departureTime and trafficModel carry the * that marks required fields.
        appender.f("departureTime*", 4, Redaction.redactValue(1, this.departureTime));
        appender.f("trafficModel*", 5, Redaction.redactValue(1, this.trafficModel));
        appender.f("travelMode", 6, Redaction.redactValue(1, this.travelMode));
        appender.e("originPlaces", Redaction.redactMessages(this.originPlaces), 7);
        appender.e("destinationPlaces", Redaction.redactMessages(this.destinationPlaces), 8);
        // avoid goes through redactList because it holds enum values, while the other lists hold
        // messages and use redactMessages.
        appender.g("avoid", Redaction.redactList(this.avoid), 9);
        builder.append("}");
    }

    @Override
    public final String toString() {
        // Always prints with STYLE_PRIMARY; call appendFields directly to choose another
        // ThemeVariant.
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
