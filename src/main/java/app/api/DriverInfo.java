/*
 * Holds a driver message with a required driver identifier and an optional vehicle type, and moves
 * it between a MessageReader, a MessageWriter and a text form. A reader calls mergeFrom once per
 * incoming field number, after which isInitialized reports whether driverId arrived. writeTo emits
 * the message id 330 followed by the fields that are set, and appendTo and toString render the
 * message as text.
 */
package app.api;

import app.model3.Identifier;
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

public final class DriverInfo implements Message2 {
    public Identifier driverId;
    public VehicleType2 driverVehicleType;

    /**
     * writeTo emits this same 330 as its first value, so the two must change together.
     */
    @Override
    public final int getId() {
        return 330;
    }

    @Override
    public final boolean isInitialized() {
        if (this.driverId != null) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any field number other than 2 or 3, so the caller learns the field was not
     * consumed; a repeated field overwrites the earlier value.
     */
    @Override
    public final boolean mergeFrom(MessageReader in, BaseViewController registry, int fieldNumber) throws IOException {
        boolean handled;
        switch (fieldNumber) {
            case 2:
                this.driverId = (Identifier) in.readMessage(registry);
                handled = true;
                break;
            case 3:
                this.driverVehicleType = VehicleType2.fromCode(in.readInt32());
                handled = true;
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    /**
     * Any clazz other than null or DriverInfo throws, and passing DriverInfo.class behaves like
     * null. Field 3 is written only when driverVehicleType is set. A null driverId throws
     * RequiredFieldException after id 330 has already gone to out.
     */
    @Override
    public final void writeTo(MessageWriter out, boolean writeClassName, Class clazz) throws IOException {
        if (clazz != null && !clazz.equals(DriverInfo.class)) {
            throw new RuntimeException(UtilsKt.concat(String.valueOf(DriverInfo.class), " does not extends ", String.valueOf(clazz)));
        }
        if (clazz == null || clazz.equals(DriverInfo.class)) {
            if (clazz != null && clazz.equals(DriverInfo.class)) {
                clazz = null;
            }
            out.writeEnum(1, 330);
            if (clazz == null) {
                if (this.driverId != null) {
                    Class driverIdClass = Identifier.class;
                    // When writeClassName is false, the nested identifier is written with a null
                    // class instead of Identifier.class.
                    if (!writeClassName) {
                        driverIdClass = null;
                    }
                    out.writeGroup(2, writeClassName, driverIdClass, this.driverId);
                    if (this.driverVehicleType != null) {
                        out.writeInt32(3, this.driverVehicleType.code);
                        return;
                    }
                    return;
                }
                throw new RequiredFieldException("DriverInfo", "driverId");
            }
        }
    }

    @Override
    public final void appendTo(TextBuilder sb, ThemeVariant output) {
        sb.append("DriverInfo{");
        // If hasDefault reports true, the output is just "DriverInfo{..}" with no field values.
        if (output.hasDefault()) {
            sb.append("..}");
            return;
        }
        k4_2 appender = new k4_2(3, sb, output);
        appender.d(2, "driverId*", Redaction.digestMessage(this.driverId, 1));
        appender.f("driverVehicleType", 3, Redaction.redactValue(1, this.driverVehicleType));
        sb.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder sb = new TextBuilder();
        appendTo(sb, ThemeVariant.STYLE_PRIMARY);
        return sb.toString();
    }
}
