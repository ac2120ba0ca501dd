/*
 * Describes a driver's session: the driver, an optional location and status, and the company id,
 * with conversion to and from the message format. mergeFieldFrom reads fields 3 to 6, writeTo
 * writes the id 236 as field 1 and then those fields in order, and appendFields prints them for
 * toString. driver and companyId are required both by isInitialized and by writeTo.
 */
package app.api;

import com.google.android.gms.internal.measurement.k4_2;
import app.model3.Identifier;
import app.model3.Location;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;
import java.io.IOException;

public final class DriverSession implements Message2 {
    public DriverStatus status;
    public Driver driver;
    public Location location;
    public Identifier companyId;


    public DriverSession() {
    }

    @Override
    public final int getId() {
        return 236;
    }

    @Override
    public final boolean isInitialized() {
        // Both references must be present; location and status may stay null.
        return (this.driver != null) && (this.companyId != null);
    }

    @Override
    public final boolean mergeFieldFrom(MessageReader unpacker, BaseViewController message, int field) throws IOException {
        switch (field) {
            case 3:
                this.driver = (Driver) unpacker.readMessage(message);
                break;
            case 4:
                this.location = (Location) unpacker.readMessage(message);
                break;
            case 5:
                // DriverStatus.fromNumber chooses the value for any number, including unknown
                // ones.
                this.status = DriverStatus.fromNumber(unpacker.readInt32());
                break;
            case 6:
                this.companyId = (Identifier) unpacker.readMessage(message);
                break;
            default:
                return false;
        }

        return true;
    }

    @Override
    public final void writeTo(MessageWriter c, boolean packed, Class z) throws IOException {
        if ((z != null) && (!z.equals(DriverSession.class))) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(DriverSession.class), " does not extends ", String.valueOf(z)));
        }
        c.writeEnum(1, 236);
        if (((z == null) ? null : (!z.equals(DriverSession.class)) ? z : null) == null) {
            // The driver check comes first, so a missing driver throws before anything past the id
            // is written.
            if (this.driver == null) {
                throw new RequiredFieldException("DriverSession", "driver");
            } else {
                // In packed mode the field's class is also passed to writeGroup, and the same
                // holds for location and companyId below.
                c.writeGroup(3, packed, (packed) ? Driver.class : null, this.driver);
                if (this.location != null) {
                    c.writeGroup(4, packed, (packed) ? Location.class : null, this.location);
                }

                if (this.status != null) {
                    c.writeInt32(5, this.status.code);
                }

                // companyId is checked last, so when only it is missing, driver, location and
                // status are already written to c when the exception is thrown.
                if ((this.companyId != null)) {
                    c.writeGroup(6, packed, (packed) ? Identifier.class : null, this.companyId);
                } else {
                    throw new RequiredFieldException("DriverSession", "companyId");
                }

            }
        }
    }

    @Override
    public final void appendFields(TextBuilder b, ThemeVariant env) {
        b.append("DriverSession{");
        if (env.hasDefault()) {
            b.append("..}");
        } else {
            k4_2 p = new k4_2(3, b, env);
            p.appendMessage(3, "driver*", Redaction.redactMessage(this.driver));
            p.appendMessage(4, "location", Redaction.redactMessage(this.location));
            p.appendField("status", 5, Redaction.redactValue(1, this.status));
            // companyId is printed through digestMessage, while driver and location go through
            // redactMessage; the stars mark the two required fields.
            p.appendMessage(6, "companyId*", Redaction.digestMessage(this.companyId, 1));
            b.append("}");
        }
    }

    @Override
    public final String toString() {
        TextBuilder localTextBuilder = new TextBuilder();
        this.appendFields(localTextBuilder, ThemeVariant.STYLE_PRIMARY);
        return localTextBuilder.toString();
    }
}
