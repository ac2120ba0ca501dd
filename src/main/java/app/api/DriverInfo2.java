/*
 * Driver details message with id 416: a required driver identifier and name, plus optional phone,
 * plate number and board number. writeTo emits the id at tag 1, then the identifier at tag 1 and
 * the four strings at tags 2 to 5, skipping any optional string that is null. parseField reads the
 * same tags back, and isInitialized accepts the message only when both required fields are set.
 * Error messages and the text form label it DriverInfo rather than by its class name.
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

public final class DriverInfo2 implements Message2 {
    public String boardNumber;
    public Identifier driverId;
    public String name;
    public String phone;
    public String plateNumber;

    @Override
    public final void writeTo(MessageWriter out, boolean persistent, Class asClass) throws IOException {
        if (asClass == null || asClass.equals(DriverInfo2.class)) {
            asClass = null;
        }
        else {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(DriverInfo2.class), " does not extends ", String.valueOf(asClass)));
        }
        out.writeEnum(1, 416);
        if (asClass == null) {
            // The nested checks fix the order: driverId is checked before name, so a message
            // missing both reports driverId.
            if (this.driverId != null) {
                out.writeGroup(1, persistent, !persistent ? null : Identifier.class, this.driverId);
                String str = this.name;
                if (str != null) {
                    out.writeString(2, str);
                    // phone, plateNumber and boardNumber are independent optional fields. Each is
                    // written only if non-null, so a null field and an unset field look the same
                    // to a reader.
                    str = this.phone;
                    if (str != null) {
                        out.writeString(3, str);
                    }
                    str = this.plateNumber;
                    if (str != null) {
                        out.writeString(4, str);
                    }
                    str = this.boardNumber;
                    if (str != null) {
                        out.writeString(5, str);
                        return;
                    }
                    return;
                }
                throw new RequiredFieldException("DriverInfo", "name");
            }
            throw new RequiredFieldException("DriverInfo", "driverId");
        }
    }

    @Override
    public final boolean parseField(MessageReader in, BaseViewController withViewController, int type) throws IOException {
        // Tags 1 to 5 map to driverId, name, phone, plateNumber and boardNumber. For example, tag
        // 4 sets plateNumber. Any other tag returns false.
        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    if (type != 4) {
                        if (type != 5) {
                            return false;
                        }
                        this.boardNumber = in.readString();
                        return true;
                    }
                    this.plateNumber = in.readString();
                    return true;
                }
                this.phone = in.readString();
                return true;
            }
            this.name = in.readString();
            return true;
        }
        this.driverId = (Identifier) in.readMessage(withViewController);
        return true;
    }

    @Override
    public final boolean isInitialized() {
        if (this.driverId == null || this.name == null) {
            return false;
        }
        return true;
    }

    @Override
    public final int getId() {
        return 416;
    }

    @Override
    public final void appendFields(TextBuilder sb, ThemeVariant namespace) {
        sb.append("DriverInfo{");
        if (!namespace.hasDefault()) {
            k4_2 fieldAppender = new k4_2(3, sb, namespace);
            // driverId goes through digestMessage, while every string goes through redactText with
            // argument 2, where the other messages here pass 1.
            fieldAppender.d(1, "driverId*", Redaction.digestMessage(this.driverId, 1));
            fieldAppender.h(2, "name*", Redaction.redactText(2, this.name));
            fieldAppender.h(3, "phone", Redaction.redactText(2, this.phone));
            fieldAppender.h(4, "plateNumber", Redaction.redactText(2, this.plateNumber));
            fieldAppender.h(5, "boardNumber", Redaction.redactText(2, this.boardNumber));
            sb.append("}");
            return;
        }
        sb.append("..}");
    }

    @Override
    public final String toString() {
        TextBuilder sb = new TextBuilder();
        appendFields(sb, ThemeVariant.STYLE_PRIMARY);
        return sb.toString();
    }
}
