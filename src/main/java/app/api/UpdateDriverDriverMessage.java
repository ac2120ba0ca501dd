/*
 * Message with type id 411 that pairs a driver Identifier with a DriverStatus; both are required.
 * readField reads the identifier under tag 1 and converts the integer under tag 2 into a
 * DriverStatus. write does the reverse, writing the status's value field as an int32. print shows
 * the identifier as a digest and the status through Redaction.redactValue.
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

public final class UpdateDriverDriverMessage implements Message2 {
    public DriverStatus status = null;
    public Identifier driverId = null;

    @Override // message.Message2
    public final int getId() {
        return 411;
    }

    @Override // message.Message2
    public final boolean isInitialized() {
        // Both fields must be set; this message has no optional field.
        return this.driverId != null && this.status != null;
    }

    @Override // message.Message2
    public final boolean readField(MessageReader messageReader, BaseViewController baseViewController, int i) throws IOException {
        // Tag 1 is the identifier and tag 2 the status code; other tags return false.
        if (i == 1) {
            this.driverId = (Identifier) messageReader.readMessage(baseViewController);
            return true;
        } else if (i != 2) {
            return false;
        } else {
            // The int is mapped through DriverStatus.fromValue. What happens for an unknown
            // code depends on that method.
            this.status = DriverStatus.fromValue(messageReader.readInt());
            return true;
        }
    }

    @Override // message.Message2
    public final void write(MessageWriter viewDelegate, boolean z, Class cls) throws IOException {
        if (cls == null || cls.equals(UpdateDriverDriverMessage.class)) {
            cls = null;
            viewDelegate.writeEnum(1, 411);
            if (cls != null) {
                return;
            }
            Identifier identifier = this.driverId;
            if (identifier == null) {
                throw new RequiredFieldException("UpdateDriverDriverMessage", "driverId");
            }
            // driverId is written before status is checked, so a null status throws after the
            // identifier group has already been written.
            viewDelegate.writeGroup(1, z, z ? Identifier.class : null, identifier);
            DriverStatus dispatcherStatus = this.status;
            if (dispatcherStatus != null) {
                // The enum's value field is written rather than its ordinal. This matches the
                // fromValue lookup in readField, so a status round-trips through its code.
                viewDelegate.writeInt32(2, dispatcherStatus.value);
                return;
            }
            throw new RequiredFieldException("UpdateDriverDriverMessage", "status");
        }
        throw new RuntimeException(UtilsKt.concat(String.valueOf(UpdateDriverDriverMessage.class), " does not extends ", String.valueOf(cls)));
    }

    @Override // message.Message2
    public final void print(TextBuilder textBuilder, ThemeVariant theme) {
        textBuilder.append("UpdateDriverDriverMessage{");
        // A default theme prints only the collapsed form with '..'.
        if (theme.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        k4_2 append = new k4_2(3, textBuilder, theme);
        append.d(1, "driverId*", Redaction.digestMessage(this.driverId, 1));
        append.f("status*", 2, Redaction.redactValue(1, this.status));
        textBuilder.append("}");
    }

    @Override // java.lang.Object
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        print(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
