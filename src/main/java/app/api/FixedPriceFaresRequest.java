/*
 * A fare request with a required origin point and an optional destination, company id, tariff id,
 * vehicle type and tariff type, under type id 272. parseField reads nested messages for fields 2
 * to 5 and maps integers to enums for fields 6 and 7. isInitialized requires only the origin.
 * writeTo writes the origin or throws, then writes each optional field that is present.
 * appendFields prints all six fields.
 */
package app.api;

import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import app.model3.Identifier;
import app.model3.Point2;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import app.theme.model.ThemeVariant;
import com.google.android.gms.internal.measurement.k4_2;
import protocol.support.Redaction;
import text.TextBuilder;

public final class FixedPriceFaresRequest implements Message2 {
    public Point2 destination;
    public Point2 origin;
    /**
     * Written as LocationMode.value in field 7 and read back through LocationMode.fromValue.
     */
    public LocationMode tariffType;
    /**
     * Written as its code in field 6 and read back through VehicleType2.fromCode.
     */
    public VehicleType2 vehicleType;
    public Identifier companyId;
    public Identifier tariffId;

    @Override
    public final int getId() {
        return 272;
    }

    @Override
    public final boolean isInitialized() {
        // Only origin is required, so a request with no destination is still complete.
        if (this.origin == null) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean parseField(MessageReader is, BaseViewController serviceHolder, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            case 2:
                // Each case casts the nested message to the expected type, so a message of another
                // type on that field fails with ClassCastException.
                this.origin = (Point2) is.readMessage(serviceHolder);
                return true;
            case 3:
                this.destination = (Point2) is.readMessage(serviceHolder);
                return true;
            case 4:
                this.companyId = (Identifier) is.readMessage(serviceHolder);
                return true;
            case 5:
                this.tariffId = (Identifier) is.readMessage(serviceHolder);
                return true;
            case 6:
                this.vehicleType = VehicleType2.fromCode(is.readInt32());
                return true;
            case 7:
                this.tariffType = LocationMode.fromValue(is.readInt32());
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void writeTo(MessageWriter output, boolean staticMode, Class requestSubType) throws IOException {
        // Only null or this class is accepted in requestSubType, and any other class throws.
        if (requestSubType == null || requestSubType.equals(FixedPriceFaresRequest.class)) {
            Class noDiffCls = requestSubType;
            // The type id is written before the origin check, so a missing origin throws after the
            // id is already in output.
            output.writeEnum(1, 272);
            if (noDiffCls != null && noDiffCls.equals(FixedPriceFaresRequest.class)) {
                requestSubType = null;
            } else {
                requestSubType = noDiffCls;
            }
            if (requestSubType == null) {
                if (this.origin != null) {
                    // staticMode decides whether the declared class or null is passed to
                    // writeGroup, here and for fields 3 to 5.
                    output.writeGroup(2, staticMode, staticMode ? Point2.class : null, this.origin);
                } else {
                    throw new RequiredFieldException("FixedPriceFaresRequest", "origin");
                }
                if (this.destination != null) {
                    output.writeGroup(3, staticMode, staticMode ? Point2.class : null, this.destination);
                }
                if (this.companyId != null) {
                    output.writeGroup(4, staticMode, staticMode ? Identifier.class : null, this.companyId);
                }
                if (this.tariffId != null) {
                    output.writeGroup(5, staticMode, staticMode ? Identifier.class : null, this.tariffId);
                }
                if (this.vehicleType != null) {
                    // The enums are written as plain int32 codes, the reverse of the fromCode and
                    // fromValue lookups in parseField.
                    output.writeInt32(6, this.vehicleType.code);
                }
                if (this.tariffType != null) {
                    output.writeInt32(7, this.tariffType.value);
                }
            }
            return;
        }
        throw new RuntimeException(FixedPriceFaresRequest.class + " does not extends " + requestSubType);
    }

    @Override
    public final void appendFields(TextBuilder buffer, ThemeVariant style) {
        buffer.append("FixedPriceFaresRequest{");
        if (style.hasDefault()) {
            buffer.append("..}");
            return;
        }
        k4_2 appendFields = new k4_2(3, buffer, style);
        appendFields.d(2, "origin*", Redaction.redactMessage(this.origin));
        appendFields.d(3, "destination", Redaction.redactMessage(this.destination));
        // The two identifiers go through Redaction.digestMessage, while the two points go through
        // redactMessage.
        appendFields.d(4, "companyId", Redaction.digestMessage(this.companyId, 1));
        appendFields.d(5, "tariffId", Redaction.digestMessage(this.tariffId, 1));
        appendFields.f("vehicleType", 6, Redaction.redactValue(1, this.vehicleType));
        appendFields.f("tariffType", 7, Redaction.redactValue(1, this.tariffType));
        buffer.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder buffer = new TextBuilder();
        appendFields(buffer, ThemeVariant.STYLE_PRIMARY);
        return buffer.toString();
    }
}
