/*
 * Carries a latitude and longitude pair as message type 245, with latitude in field 2 and
 * longitude in field 3. Both are boxed Doubles that must be set: isInitialized checks them, and
 * writeTo throws RequiredFieldException when one is null. mergeFieldFrom reads either field,
 * appendFields renders both with asterisked labels, and toString uses STYLE_PRIMARY.
 */
package app.api;

import app.ui.base.BaseViewController;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;
import app.theme.model.ThemeVariant;
import app.util.UtilsKt;
import protocol.io.MessageWriter;

public final class RegionInfoRequest implements Message {
    /**
     * Boxed so that null means unset; a coordinate of 0.0 is a real value and is still written,
     * unlike the zero-default primitive fields elsewhere that are skipped.
     */
    public Double latitude;
    public Double longitude;

    @Override
    public final int getId() {
        return 245;
    }

    @Override
    public final boolean isInitialized() {
        return (this.latitude == null || this.longitude == null) ? false : true;
    }

    @Override
    public final boolean mergeFieldFrom(MessageReader messageReader, BaseViewController fieldGetter, int fieldNumber) throws IOException {
        if (fieldNumber == 2) {
            this.latitude = messageReader.readDouble();
        } else if (fieldNumber != 3) {
            return false;
        } else {
            this.longitude = messageReader.readDouble();
        }
        return true;
    }

    @Override
    public final void writeTo(MessageWriter out, boolean includeDelta, Class messageType) throws IOException {
        if (messageType == null || messageType.equals(RegionInfoRequest.class)) {
            out.writeEnum(1, 245);
            Class messageType2 = (messageType != null && messageType.equals(RegionInfoRequest.class)) ? null : messageType;
            if (messageType2 == null) {
                Double val = this.latitude;
                // Latitude is checked and written first, so when both are missing the exception
                // names latitude. When only longitude is missing, field 2 has already been written
                // at the moment it throws.
                if (val != null) {
                    out.writeDouble(2, val.doubleValue());
                    Double val2 = this.longitude;
                    if (val2 != null) {
                        out.writeDouble(3, val2.doubleValue());
                        return;
                    }
                    throw new RequiredFieldException("RegionInfoRequest", "longitude");
                }
                throw new RequiredFieldException("RegionInfoRequest", "latitude");
            }
            return;
        }
        // Reached when the requested type is neither null nor this class.
        throw new RuntimeException(UtilsKt.concat(String.valueOf(RegionInfoRequest.class), " does not extends ", String.valueOf(messageType)));
    }

    @Override
    public final void appendFields(TextBuilder result, ThemeVariant nextWriter) {
        result.append("RegionInfoRequest{");
        if (!nextWriter.hasDefault()) {
            k4_2 textJoiner = new k4_2(3, result, nextWriter);
            // Both values go through Redaction.redactValue at level 1; the asterisks mark the two
            // required fields.
            textJoiner.f("latitude*", 2, Redaction.redactValue(1, this.latitude));
            textJoiner.f("longitude*", 3, Redaction.redactValue(1, this.longitude));
        } else {
            result.append("..");
        }
        result.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder sb = new TextBuilder();
        appendFields(sb, ThemeVariant.STYLE_PRIMARY);
        return sb.toString();
    }
}
