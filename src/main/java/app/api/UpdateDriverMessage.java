/*
 * Message type 611 that carries a driver, the driver's status and a company identifier, all three
 * required. readField fills them from tags 3, 4 and 5. write emits the type id and then the three
 * fields, and throws RequiredFieldException for the first one that is missing. print renders them
 * with each label marked by an asterisk.
 */
package app.api;

import app.model3.Identifier;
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

public final class UpdateDriverMessage implements Message2 {

    public Driver driver;
    public DriverStatus status;
    public Identifier companyId;

    @Override
    public final int getId() {
        return 611;
    }

    @Override
    public final boolean hasRequiredFields() {
        // True only when all three fields are set, the same condition under which write completes.
        return (this.driver == null || this.status == null || this.companyId == null) ? false : true;
    }

    @Override
    public final boolean readField(MessageReader messageReader, BaseViewController baseViewController, int tag) throws IOException {
        if (tag != 3) {
            if (tag != 4) {
                if (tag != 5) {
                    return false;
                }
                this.companyId = (Identifier) messageReader.readMessage(baseViewController);
            } else {
                // The status travels as its integer code and is written back from
                // DriverStatus.code.
                this.status = DriverStatus.fromCode(messageReader.readInt());
            }
        } else {
            this.driver = (Driver) messageReader.readMessage(baseViewController);
        }
        return true;
    }

    @Override
    public final void write(MessageWriter writer, boolean withTypes, Class cls) throws IOException {
        if (cls != null && !cls.equals(UpdateDriverMessage.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(UpdateDriverMessage.class), " does not extends ", String.valueOf(cls)));
        }
        // The checks run in tag order after the id is written; for example, with driver set and
        // status null, the writer already holds id 611 and the driver group at tag 3 when the
        // exception naming "status" is thrown.
        writer.writeEnum(1, 611);
        if (cls == null || cls.equals(UpdateDriverMessage.class)) {
            Driver driver2 = this.driver;
            if (driver2 == null) {
                throw new RequiredFieldException("UpdateDriverMessage", "driver");
            }
            // The nested class is passed only when withTypes is true, and the same holds for
            // companyId at tag 5.
            writer.writeGroup(3, withTypes, withTypes ? Driver.class : null, driver2);
            DriverStatus driverStatus = this.status;
            if (driverStatus == null) {
                throw new RequiredFieldException("UpdateDriverMessage", "status");
            }
            writer.writeInt32(4, driverStatus.code);
            Identifier identifier = this.companyId;
            if (identifier == null) {
                throw new RequiredFieldException("UpdateDriverMessage", "companyId");
            }
            writer.writeGroup(5, withTypes, withTypes ? Identifier.class : null, identifier);
        }
    }

    @Override
    public final void print(TextBuilder textBuilder, ThemeVariant variant) {
        textBuilder.append("UpdateDriverMessage{");
        if (variant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        k4_2 fieldAppender = new k4_2(3, textBuilder, variant);
        fieldAppender.d(3, "driver*", Redaction.redactMessage(this.driver));
        fieldAppender.f("status*", 4, Redaction.redactValue(1, this.status));
        // companyId goes through Redaction.digestMessage with level 1, while driver uses
        // redactMessage.
        fieldAppender.d(5, "companyId*", Redaction.digestMessage(this.companyId, 1));
        textBuilder.append("}");
    }

    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        print(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
