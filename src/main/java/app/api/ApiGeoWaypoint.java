/*
 * Holds one map waypoint with a required point type and optional address, display name, location
 * and passenger display name, and moves it to and from the message stream. readField is called
 * once per incoming tag and fills the matching field. isInitialized then reports whether the
 * required type arrived. writeTo emits the message id 1240 and then each non-null field under its
 * tag. appendTo renders a labelled text form, which toString builds with the primary style.
 */
package app.api;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public final class ApiGeoWaypoint implements Message2 {
    public ApiGeoAddress address;
    public String displayName;
    public ApiGeoLocation location;
    public String passengerDisplayName;
    /**
     * The only required field: isInitialized is false while it is null, and writeTo throws
     * RequiredFieldException. It also ends up null when an unknown code is read.
     */
    public MapPointType type;

    @Override
    public final void appendTo(TextBuilder tb, ThemeVariant style) {
        tb.append("ApiGeoWaypoint{");
        // A style for which hasDefault is true prints only the name and a placeholder, giving
        // ApiGeoWaypoint{..} with no field values at all.
        if (style.hasDefault()) {
            tb.append("..}");
            return;
        }
        k4_2 sb = new k4_2(3, tb, style);
        // Each value passes through a Redaction helper before the builder gets it. The label
        // ending in an asterisk marks type, the one field isInitialized requires. The numbers
        // match the tags used by readField and writeTo.
        sb.f("type*", 1, Redaction.redactValue(1, this.type));
        sb.d(2, "address", Redaction.redactMessage(this.address));
        sb.h(3, "displayName", Redaction.redactText(1, this.displayName));
        sb.d(4, "location", Redaction.redactMessage(this.location));
        sb.h(5, "passengerDisplayName", Redaction.redactText(1, this.passengerDisplayName));
        tb.append("}");
    }

    @Override
    public final int getId() {
        return 1240;
    }

    @Override
    public final boolean isInitialized() {
        return this.type != null;
    }

    @Override
    public final boolean readField(MessageReader msgReader, BaseViewController context, int tag) throws IOException {
        // Tags outside 1 to 5 return false so the caller can deal with them. A known tag
        // overwrites its field, so a repeated tag keeps the last value read.
        if (tag != 1) {
            if (tag != 2) {
                if (tag != 3) {
                    if (tag != 4) {
                        if (tag != 5) {
                            return false;
                        }
                        this.passengerDisplayName = msgReader.readString();
                    } else {
                        // The nested message is cast to the field type, so a message of another
                        // type under this tag fails with ClassCastException.
                        this.location = (ApiGeoLocation) msgReader.readMessage(context);
                    }
                } else {
                    this.displayName = msgReader.readString();
                }
            } else {
                this.address = (ApiGeoAddress) msgReader.readMessage(context);
            }
        } else {
            int readInt32 = msgReader.readInt32();
            // Codes 1 to 4 map to LOCATION, POINT_ON_MAP, ADDRESS_POINT and OBSOLETE_TEXT_POINT.
            // Any other code, for example 0 or 5, stores null and leaves the waypoint
            // uninitialized.
            MapPointType pointType = readInt32 != 1 ? readInt32 != 2 ? readInt32 != 3 ? readInt32 != 4 ? null : MapPointType.OBSOLETE_TEXT_POINT : MapPointType.ADDRESS_POINT : MapPointType.POINT_ON_MAP : MapPointType.LOCATION;
            this.type = pointType;
            return true;
        }
        return true;
    }

    @Override
    public final void writeTo(MessageWriter viewDelegate, boolean typed, Class<?> cls) throws IOException {
        // The class is final, so only null or ApiGeoWaypoint itself is accepted. Any other class
        // throws before anything is written.
        if (cls != null && !cls.equals(ApiGeoWaypoint.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(ApiGeoWaypoint.class), " does not extends ", String.valueOf(cls)));
        }
        // The id is written before the required-field check, so a null type throws after the id is
        // already out.
        viewDelegate.writeEnum(1, 1240);
        // Passing this class is treated the same as passing null, so the field block below runs
        // for both accepted inputs.
        if (cls != null && cls.equals(ApiGeoWaypoint.class)) {
            cls = null;
        }
        if (cls == null) {
            MapPointType pointType = this.type;
            if (pointType != null) {
                viewDelegate.writeInt32(1, pointType.value);
                ApiGeoAddress geoAddress = this.address;
                if (geoAddress != null) {
                    // With typed set, the declared nested class is passed along with the message;
                    // otherwise null is passed in its place.
                    viewDelegate.writeGroup(2, typed, typed ? ApiGeoAddress.class : null, geoAddress);
                }
                String str = this.displayName;
                if (str != null) {
                    viewDelegate.writeString(3, str);
                }
                ApiGeoLocation geoLocation = this.location;
                if (geoLocation != null) {
                    viewDelegate.writeGroup(4, typed, typed ? ApiGeoLocation.class : null, geoLocation);
                }
                String str2 = this.passengerDisplayName;
                if (str2 != null) {
                    viewDelegate.writeString(5, str2);
                }
            } else {
                throw new RequiredFieldException("ApiGeoWaypoint", "type");
            }
        }
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
