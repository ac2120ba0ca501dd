/*
 * Describes a working zone as message 783. It holds a required id and region, an optional
 * localized name, a list of stop points, and lists of circles and polygons. mergeFrom appends each
 * repeated element to its list, creating the list on first use, and replaces single fields.
 * writeTo emits the id and then the fields in number order. It checks workingZoneId before field 1
 * but checks region only after the circle and polygon lists are written.
 */
package app.api;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import app.model3.Circle;
import app.model3.Identifier;
import app.model3.LocalizedString;
import app.model3.Polygon;
import app.model3.Region;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import app.theme.model.ThemeVariant;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public final class WorkingZone implements Message2 {
    /**
     * These raw lists, together with stopPoints, hold whatever mergeFrom added. writeTo casts each
     * element to Circle, Polygon or StopPoint, so an element of another type fails with
     * ClassCastException there.
     */
    public ArrayList obsoleteCircles;
    public ArrayList obsoletePolygons;
    public LocalizedString name;
    public Region region;
    public ArrayList stopPoints;
    public Identifier workingZoneId;

    @Override
    public int getId() {
        return 783;
    }

    @Override
    public boolean isInitialized() {
        // Only workingZoneId and region are required; name and all three lists may stay null.
        return this.workingZoneId != null && this.region != null;
    }

    @Override
    public boolean mergeFrom(MessageReader reader, BaseViewController baseViewController, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            case 1:
                this.workingZoneId = (Identifier) reader.readMessage(baseViewController);
                break;
            case 2:
                // A list stays null until its first element arrives, so null means no element was
                // received. Each further field 2 appends one more circle.
                if (this.obsoleteCircles == null) {
                    this.obsoleteCircles = new ArrayList();
                }
                this.obsoleteCircles.add((Circle) reader.readMessage(baseViewController));
                break;
            case 3:
                if (this.obsoletePolygons == null) {
                    this.obsoletePolygons = new ArrayList();
                }
                this.obsoletePolygons.add((Polygon) reader.readMessage(baseViewController));
                break;
            case 4:
                this.region = (Region) reader.readMessage(baseViewController);
                break;
            case 5:
                this.name = (LocalizedString) reader.readMessage(baseViewController);
                break;
            case 6:
                if (this.stopPoints == null) {
                    this.stopPoints = new ArrayList();
                }
                // Stop points under field 6 use the same lazy creation and appending.
                this.stopPoints.add((StopPoint) reader.readMessage(baseViewController));
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public void writeTo(MessageWriter writer, boolean withInnerMessages, Class cls) throws IOException {
        Iterator it;
        Iterator it2;
        if (cls != null && !cls.equals(WorkingZone.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(WorkingZone.class), " does not extends ", String.valueOf(cls)));
        }
        writer.writeEnum(1, 783);
        // After the guard, cls is null or WorkingZone.class, and both map to null, so the fields
        // are written.
        if ((cls != null && cls.equals(WorkingZone.class) ? null : cls) == null) {
            Identifier identifier = this.workingZoneId;
            if (identifier != null) {
                writer.writeGroup(1, withInnerMessages, withInnerMessages ? Identifier.class : null, identifier);
                // Each element of a repeated field is written as its own group under the same
                // field number. A null or empty list writes nothing.
                ArrayList arrayList = this.obsoleteCircles;
                if (arrayList != null) {
                    it = arrayList.iterator();
                    while (it.hasNext()) {
                        writer.writeGroup(2, withInnerMessages, withInnerMessages ? Circle.class : null, (Circle) it.next());
                    }
                }
                ArrayList arrayList2 = this.obsoletePolygons;
                if (arrayList2 != null) {
                    it2 = arrayList2.iterator();
                    while (it2.hasNext()) {
                        writer.writeGroup(3, withInnerMessages, withInnerMessages ? Polygon.class : null, (Polygon) it2.next());
                    }
                }
                // region is checked only after fields 1 to 3 are out. A null region therefore
                // throws with workingZoneId and both obsolete lists already written.
                Region region2 = this.region;
                if (region2 != null) {
                    writer.writeGroup(4, withInnerMessages, withInnerMessages ? Region.class : null, region2);
                    LocalizedString localizedString = this.name;
                    if (localizedString != null) {
                        writer.writeGroup(5, withInnerMessages, withInnerMessages ? LocalizedString.class : null, localizedString);
                    }
                    ArrayList arrayList3 = this.stopPoints;
                    if (arrayList3 != null) {
                        it = arrayList3.iterator();
                        while (it.hasNext()) {
                            writer.writeGroup(6, withInnerMessages, withInnerMessages ? StopPoint.class : null, (StopPoint) it.next());
                        }
                        return;
                    }
                    return;
                }
                throw new RequiredFieldException("WorkingZone", "region");
            }
            throw new RequiredFieldException("WorkingZone", "workingZoneId");
        }
    }

    @Override
    public void appendFields(TextBuilder str, ThemeVariant style) {
        str.append("WorkingZone{");
        if (style.hasDefault()) {
            str.append("..}");
            return;
        }
        k4_2 fieldAppender = new k4_2(3, str, style);
        // workingZoneId is digested rather than redacted, while region and name go through
        // redactMessage.
        fieldAppender.d(1, "workingZoneId*", Redaction.digestMessage(this.workingZoneId, 1));
        // List fields pass the label first, then the list from redactMessages, then the field
        // number last, an order unlike the single-value calls.
        fieldAppender.e("obsoleteCircles", Redaction.redactMessages(this.obsoleteCircles), 2);
        fieldAppender.e("obsoletePolygons", Redaction.redactMessages(this.obsoletePolygons), 3);
        fieldAppender.d(4, "region*", Redaction.redactMessage(this.region));
        fieldAppender.d(5, "name", Redaction.redactMessage(this.name));
        fieldAppender.e("stopPoints", Redaction.redactMessages(this.stopPoints), 6);
        str.append("}");
    }

    @Override
    public String toString() {
        TextBuilder str = new TextBuilder();
        appendFields(str, ThemeVariant.STYLE_PRIMARY);
        return str.toString();
    }
}
