/*
 * Carries a list of geo points plus optional company, tariff, vehicle-type and tariff-type fields
 * as message 318, and converts them to and from the wire format. mergeFrom is called once per
 * incoming tag and fills the matching public field. writeTo emits the id and then each non-null
 * field under the same tag numbers that mergeFrom reads. describeFields builds the debug text that
 * toString returns using the primary theme variant.
 */
package app.api;

import app.model3.Identifier;
import app.model3.Point2;
import message.Message;
import message.MessageReader;
import text.TextBuilder;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import java.util.ArrayList;
import protocol.support.Redaction;

public final class FixedPriceFaresListRequest implements Message {
    /**
     * Repeated field 2. It is created on the first point read, so it stays null rather than empty
     * when no point arrives.
     */
    public ArrayList<Point2> geoPoints;
    public Identifier companyId;
    public Identifier tariffId;
    public VehicleType2 vehicleType;
    public LocationMode tariffType;

    @Override
    public final int getId() {
        return 318;
    }

    @Override
    public final boolean isComplete() {
        // No field is required, so any instance counts as complete, even one with every field
        // null.
        return true;
    }

    @Override
    public final boolean mergeFrom(MessageReader reader, BaseViewController registry, int tag) throws IOException {
        switch (tag) {
            default: {
                return false;
            }
            case 2: {
                if (this.geoPoints == null) {
                    this.geoPoints = new ArrayList<Point2>();
                }
                // Each tag-2 occurrence appends one point, so the points keep their wire order.
                this.geoPoints.add((Point2)reader.readMessage(registry));
                return true;
            }
            case 3: {
                this.companyId = (Identifier)reader.readMessage(registry);
                return true;
            }
            case 4: {
                this.tariffId = (Identifier)reader.readMessage(registry);
                return true;
            }
            case 5: {
                this.vehicleType = VehicleType2.fromCode(reader.readInt32());
                return true;
            }
            case 6: 
        }
        this.tariffType = LocationMode.fromValue(reader.readInt32());
        return true;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean typed, Class type) throws IOException {
        // type must be null or this exact class; any other class throws before anything is
        // written.
        if (type != null && !type.equals(FixedPriceFaresListRequest.class)) {
            throw new RuntimeException(String.valueOf(FixedPriceFaresListRequest.class) + " does not extends " + String.valueOf(type));
        }
        // Field 1 carries the message id 318, ahead of every data field.
        writer.writeEnum(1, 318);
        // fields are written only when no subtype is being serialized
        if ((type != null && type.equals(FixedPriceFaresListRequest.class) ? null : type) == null) {
            if (this.geoPoints != null) {
                for (Point2 point2 : this.geoPoints) {
                    // One field-2 entry is written per point; with typed set, Point2.class is
                    // passed along, otherwise null.
                    writer.writeGroup(2, typed, typed ? Point2.class : null, point2);
                }
            }
            if (this.companyId != null) {
                writer.writeGroup(3, typed, typed ? Identifier.class : null, this.companyId);
            }
            if (this.tariffId != null) {
                writer.writeGroup(4, typed, typed ? Identifier.class : null, this.tariffId);
            }
            if (this.vehicleType != null) {
                writer.writeInt32(5, this.vehicleType.code);
            }
            if (this.tariffType != null) {
                writer.writeInt32(6, this.tariffType.value);
            }
        }
    }

    @Override
    public final void describeFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
        // When the variant reports a default, the body is cut to "..}" and no field values are
        // printed.
        textBuilder.append("FixedPriceFaresListRequest{");
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        k4_2 appender = new k4_2(3, textBuilder, themeVariant);
        appender.e("geopoints", Redaction.list(this.geoPoints), 2);
        appender.d(3, "companyId", Redaction.maskedMessage(this.companyId, 1));
        appender.d(4, "tariffId", Redaction.maskedMessage(this.tariffId, 1));
        appender.f("vehicleType", 5, Redaction.value(1, this.vehicleType));
        appender.f("tariffType", 6, Redaction.value(1, this.tariffType));
        textBuilder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        describeFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
