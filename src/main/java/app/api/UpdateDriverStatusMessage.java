/*
 * Driver status update message with an optional driver identifier in field 1 and a required status
 * in field 3. mergeFrom reads either field, writeTo emits the id, the identifier when present and
 * then the status, and isInitialized checks only the status.
 */
package app.api;

import app.model3.Identifier;
import text.TextBuilder;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import app.ui.base.BaseViewController;
import app.theme.model.ThemeVariant;
import com.google.android.gms.internal.measurement.k4_2;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import java.io.IOException;

public final class UpdateDriverStatusMessage implements Message2 {

    public Identifier driverId;

    public DriverStatus status;

    @Override
    public int getId() {
        return 610;
    }

    @Override
    public boolean isInitialized() {
        return this.status != null;
    }

    @Override
    public boolean mergeFrom(MessageReader reader, BaseViewController viewController, int i) throws IOException {
        // Field 2 is not read; only 1 and 3 return true.
        if (i == 1) {
            this.driverId = (Identifier) reader.readMessage(viewController);
            return true;
        } else if (i != 3) {
            return false;
        } else {
            // The int is converted by DriverStatus.fromValue and stored as returned, so a later
            // field 3 replaces an earlier status.
            this.status = DriverStatus.fromValue(reader.readInt32());
            return true;
        }
    }

    @Override
    public void writeTo(MessageWriter viewDelegate, boolean isNewVersion, Class<?> cls) throws IOException {
        if (cls == null || cls.equals(UpdateDriverStatusMessage.class)) {
            Class<UpdateDriverStatusMessage> ownClass = UpdateDriverStatusMessage.class;
            Class<?> fieldClass = null;
            // Treating this class like null means the fields below are always written once past
            // the class check.
            if (cls != null && cls.equals(ownClass)) {
                cls = null;
            }
            viewDelegate.writeEnum(1, getId());
            if (cls == null) {
                Identifier identifier = this.driverId;
                if (identifier != null) {
                    // The identifier's class is passed to writeGroup only with the new version.
                    if (isNewVersion) {
                        fieldClass = Identifier.class;
                    }
                    viewDelegate.writeGroup(1, isNewVersion, fieldClass, identifier);
                }
                DriverStatus driverStatus = this.status;
                if (driverStatus != null) {
                    // The status goes out by its numeric value, the form fromValue reads back.
                    viewDelegate.writeInt32(3, driverStatus.value);
                    return;
                }
                // Reached only with a null status; the id and any driver identifier are already
                // written by then.
                throw new RequiredFieldException("UpdateDriverStatusMessage", "status");
            }
            return;
        }
        throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(UpdateDriverStatusMessage.class), " does not extends ", String.valueOf(cls)));
    }

    @Override
    public void appendTo(TextBuilder builder, ThemeVariant theme) {
        builder.append("UpdateDriverStatusMessage{");
        if (theme.hasDefault()) {
            builder.append("..}");
            return;
        }
        k4_2 appender = new k4_2(3, builder, theme);
        // The driver identifier prints through Redaction.digestMessage rather than redactMessage,
        // and status is starred as the required field.
        appender.d(1, "driverId", Redaction.digestMessage(this.driverId, 1));
        appender.f("status*", 3, Redaction.redactValue(1, this.status));
        builder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        appendTo(builder, ThemeVariant.STYLE_PRIMARY);
        return builder.toString();
    }
}
