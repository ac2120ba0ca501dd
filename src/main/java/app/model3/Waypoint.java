/*
 * Map waypoint, message id 26, with a required MapPointType under tag 2 and four optional parts:
 * an Address2 (tag 3), a display name (tag 4), a Location (tag 5) and a passenger display name
 * (tag 6). writeTo writes the type's code and then each present optional part in tag order, and
 * parseField reads one tag per call. appendTo prints all five with redaction. Only the type is
 * needed for isInitialized and for writing.
 */
package app.model3;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

import java.io.IOException;

public final class Waypoint implements Message2 {
    public Address2 address;
    public String displayName;
    public Location location;
    public String passengerDisplayName;
    public MapPointType type;

    /**
     * Sets only the type; the optional parts stay null and are left out when written.
     */
    public Waypoint(MapPointType mapPointType) {
        this.type = mapPointType;
    }

    @Override // message.Message2
    public int getId() {
        return 26;
    }

    @Override // message.Message2
    public boolean isInitialized() {
        return this.type != null;
    }

    /**
     * Tags 2 to 6 each set one field and return true; any other tag returns false.
     */
    @Override // message.Message2
    public boolean parseField(MessageReader messageReader, BaseViewController baseViewController, int i) throws IOException {
        MapPointType mapPointType;
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    if (i != 5) {
                        if (i != 6) {
                            return false;
                        }
                        this.passengerDisplayName = messageReader.readString();
                        return true;
                    }
                    this.location = (Location) messageReader.readMessage(baseViewController);
                    return true;
                }
                this.displayName = messageReader.readString();
                return true;
            }
            this.address = (Address2) messageReader.readMessage(baseViewController);
            return true;
        }
        // The wire integer is mapped by hand: 1 to LOCATION, 2 to POINT_ON_MAP, 3 to
        // ADDRESS_POINT, 4 to OBSOLETE_TEXT_POINT.
        int j = messageReader.readInt();
        if (j == 1) {
            mapPointType = MapPointType.LOCATION;
        } else if (j == 2) {
            mapPointType = MapPointType.POINT_ON_MAP;
        } else if (j == 3) {
            mapPointType = MapPointType.ADDRESS_POINT;
        } else {
            // Any other value, for example 7, yields null and still returns true, so the waypoint
            // then fails isInitialized and writeTo throws for type.
            mapPointType = j != 4 ? null : MapPointType.OBSOLETE_TEXT_POINT;
        }
        this.type = mapPointType;
        return true;
    }

    @Override // message.Message2
    public void writeTo(MessageWriter viewDelegate, boolean z, Class cls) throws IOException {
        if (cls == null || Waypoint.class.equals(cls)) {
            viewDelegate.writeEnum(1, 26);
            Class cls2 = null;
            // cls can only be null or Waypoint here, so this branch is always taken.
            if (((cls == null || !cls.equals(Waypoint.class)) ? cls : null) == null) {
                MapPointType mapPointType = this.type;
                if (mapPointType != null) {
                    // The type is written as its code field, before any optional part.
                    viewDelegate.writeInt32(2, mapPointType.code);
                    // Each optional part is written only when non-null; with z set, the nested
                    // group also receives its class.
                    if (this.address != null) {
                        viewDelegate.writeGroup(3, z, z ? Address2.class : null, this.address);
                    }
                    String str = this.displayName;
                    if (str != null) {
                        viewDelegate.writeString(4, str);
                    }
                    Location location2 = this.location;
                    if (location2 != null) {
                        if (z) {
                            cls2 = Location.class;
                        }
                        viewDelegate.writeGroup(5, z, cls2, location2);
                    }
                    if (this.passengerDisplayName != null) {
                        viewDelegate.writeString(6, this.passengerDisplayName);
                        return;
                    }
                    return;
                }
                // A null type aborts the write after the id, before any field has been written.
                throw new RequiredFieldException("Waypoint", "type");
            }
        } else {
            // Waypoint has no parent message, so any other target class is rejected.
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(Waypoint.class), " does not extends ", String.valueOf(cls)));
        }
    }

    @Override // message.Message2
    public void appendTo(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("Waypoint{");
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        k4_2 fieldAppender = new k4_2(3, textBuilder, themeVariant);
        // Only type carries the asterisk, matching the single field isInitialized checks; texts
        // use redactText at level 1 and nested parts use redactMessage.
        fieldAppender.f("type*", 2, Redaction.redactValue(1, this.type));
        fieldAppender.d(3, "address", Redaction.redactMessage(this.address));
        fieldAppender.h(4, "displayName", Redaction.redactText(1, this.displayName));
        fieldAppender.d(5, "location", Redaction.redactMessage(this.location));
        fieldAppender.h(6, "passengerDisplayName", Redaction.redactText(1, this.passengerDisplayName));
        textBuilder.append("}");
    }

    public String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }

    public Waypoint() {
    }
}
