/*
 * Holds one location fix as message 1245 and moves it to and from the wire format. readField is
 * called once per incoming field number and stores the value it reads. writeTo emits the message
 * id and then each set field under the same numbers, and describeTo renders the fields as text,
 * which toString reuses. Latitude, longitude and time are boxed so that null can mean absent:
 * isValid requires all three, and writeTo throws RequiredFieldException for any that is missing.
 * The other fields are primitives and are skipped on write when they hold zero or false.
 */
package app.api;

import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import app.theme.model.ThemeVariant;
import com.google.android.gms.internal.measurement.k4_2;
import printing.PrintHelper;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public final class ApiGeoLocation implements Message2 {
    public float accuracy;
    public float bearing;
    public boolean isFake;
    public Double latitude;
    public Double longitude;
    public LocationProvider provider;
    public float speed;
    public Long time;
    /**
     * Primitive long, so a message without field 9 leaves it at 0, and a stored 0 is not written
     * back out.
     */
    public long elapsedRealtime;

    @Override public final int getId() { return 1245; }

    @Override public final boolean isValid() {
        return latitude != null && longitude != null && time != null;
    }

    /**
     * Returns true when the number is one of fields 1 to 9 and its value was consumed from in; any
     * other number returns false without reading anything. A repeated number overwrites the
     * earlier value, because each case assigns.
     */
    @Override public final boolean readField(MessageReader in, BaseViewController delegate, int type) throws IOException {
        switch(type) {
            case 1:
                latitude = in.readDouble();
            break;
            case 2:
                longitude = in.readDouble();
            break;
            case 3:
                accuracy = in.readFloat();
            break;
            case 4:
                time = in.readLong();
            break;
            case 5:
                // Field 5 arrives as an int code that is mapped onto LocationProvider. Codes 0, 1,
                // 3, 4 and 5 each select a constant, and any other code, 2 included, leaves
                // provider null rather than failing the read.
                switch(in.readInt()) {
                    case 0:
                        provider = LocationProvider.GPS;
                    break;
                    case 1:
                        provider = LocationProvider.NETWORK;
                    break;
                    case 3:
                        provider = LocationProvider.UNDEFINED;
                    break;
                    case 4:
                        provider = LocationProvider.ADDRESS;
                    break;
                    case 5:
                        provider = LocationProvider.FUSED;
                    break;
                    default:
                        provider = null;
                    break;
                }
            break;
            case 6:
                bearing = in.readFloat();
            break;
            case 7:
                speed = in.readFloat();
            break;
            case 8:
                isFake = in.readBoolean();
            break;
            case 9:
                elapsedRealtime = in.readLong();
            break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final void writeTo(MessageWriter out, boolean usePrimaryCodes, Class realClass) throws IOException {
        // A null class means this class's own fields are written
        Class cls = (realClass != null && realClass.equals(ApiGeoLocation.class)) ? null : realClass;
        // cls is already null when realClass is this class, so a non-null cls here is some other
        // class and the call fails. Being final, this class has no subclass to hand the write to.
        if(cls != null && !cls.equals(ApiGeoLocation.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(ApiGeoLocation.class), " does not extends ", String.valueOf(realClass)));
        }
        // Field 1 carries the id 1245 and is written before the body checks, so a missing required
        // field throws after the id is already in out.
        out.writeInt(1, 1245);
        if(cls == null) {
            // Required fields are checked in field order. With both latitude and time null, the
            // exception names latitude, and nothing but the id has been written.
            if(latitude == null) {
                throw new RequiredFieldException("ApiGeoLocation", "latitude");
            }
            out.writeDouble(1, latitude);
            if(longitude == null) {
                throw new RequiredFieldException("ApiGeoLocation", "longitude");
            }
            out.writeDouble(2, longitude);
            // Zero is the unset value for the float fields. An accuracy of exactly 0.0f is
            // omitted, and since a reader leaves the field at 0.0f, the round trip still matches.
            if(accuracy != 0.0f) {
                out.writeFloat(3, accuracy);
            }
            if(time == null) {
                throw new RequiredFieldException("ApiGeoLocation", "time");
            }
            out.writeInt64(4, time);
            if(provider != null) {
                // The enum goes out as its code field, not its ordinal, and readField maps codes
                // back to constants.
                out.writeEnum(5, provider.code);
            }
            if(bearing != 0.0f) {
                out.writeFloat(6, bearing);
            }
            if(speed != 0.0f) {
                out.writeFloat(7, speed);
            }
            // Only true is written. False is what a reader keeps when field 8 is absent.
            if(isFake) {
                out.writeBool(8, isFake);
            }
            if(elapsedRealtime != 0) {
                out.writeInt64(9, elapsedRealtime);
            }
        }
    }


    @Override public final void describeTo(TextBuilder b, ThemeVariant style) {
        b.append("ApiGeoLocation{");
        // When the style reports hasDefault, the body is replaced by two dots and the method
        // returns, giving ApiGeoLocation{..}.
        if(style.hasDefault()) {
            b.append("..}");
            return;
        }
        k4_2 bld = new k4_2(3, b, style);
        // Names ending in * mark exactly the three fields that isValid requires. Each value is
        // passed through Redaction together with its field number before it reaches bld.
        bld.f("latitude*", 1, Redaction.redactValue(1, latitude));
        bld.f("longitude*", 2, Redaction.redactValue(1, longitude));
        bld.f("accuracy", 3, Redaction.redactValue(1, accuracy));
        bld.f("time*", 4, Redaction.redactValue(1, time));
        bld.f("provider", 5, Redaction.redactValue(1, provider));
        bld.f("bearing", 6, Redaction.redactValue(1, bearing));
        bld.f("speed", 7, Redaction.redactValue(1, speed));
        // isFake goes through PrintHelper.appendFlag with its field number 8, instead of a
        // Redaction call like the other fields.
        PrintHelper.appendFlag(isFake, 1, bld, 8, "isFake");
        bld.f("elapsedRealtime", 9, Redaction.redactValue(1, elapsedRealtime));
        b.append("}");
    }

    @Override public final String toString() {
        TextBuilder b = new TextBuilder();
        // toString always renders with STYLE_PRIMARY, so whether it prints the short {..} form
        // depends on what hasDefault returns for that style.
        describeTo(b, ThemeVariant.STYLE_PRIMARY);
        return b.toString();
    }
}
