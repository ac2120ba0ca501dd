/*
 * Encodes, decodes and prints a message with type id 909 holding three required fields: a
 * VehicleType2 code (field 2), a logo string (field 3) and an ImageContainer (field 4).
 * isInitialized requires all three. writeTo checks them in that order through nested ifs, writing
 * each field before testing the next.
 */
package app.api;

import com.google.android.gms.internal.measurement.k4_2;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public final class VehicleLogo implements Message2 {
    public VehicleType2 vehicleType;
    public String logo;
    public ImageContainer logoImageContainer;

    @Override
    public void appendTo(final TextBuilder sb, final ThemeVariant theme) {
        sb.append("VehicleLogo{");
        if (theme.hasDefault()) {
            sb.append("..}");
            return;
        } else {
            final k4_2 fieldAppender = new k4_2(3, sb,
                    theme);
            // All three fields are starred, matching the three that isInitialized requires.
            fieldAppender.f("vehicleType*", 2,
                    Redaction.redactValue(1, this.vehicleType));
            fieldAppender.h(3, "logo*", Redaction.redactText(1, this.logo));
            fieldAppender.d(4, "logoImageContainer*", Redaction.redactMessage(this.logoImageContainer));
            sb.append("}");
        }
    }

    @Override
    public int getId() {
        return 909;
    }

    @Override
    public boolean isInitialized() {
        return this.vehicleType != null && this.logo != null && this.logoImageContainer != null;
    }

    @Override
    public boolean mergeFrom(MessageReader reader, BaseViewController registry, int n) throws IOException {
        // The nested tests map 2 to vehicleType, 3 to logo and 4 to logoImageContainer; any other
        // number returns false.
        if (n != 2) {
            if (n != 3) {
                if (n != 4) {
                    return false;
                }
                this.logoImageContainer = (ImageContainer) reader.readMessage(registry);
                return true;
            } else {
                this.logo = ((MessageReader) reader).readString();
                return true;
            }
        } else {
            // The int32 code is mapped back through VehicleType2.fromCode, the reverse of writing
            // vehicleType.code.
            this.vehicleType = VehicleType2.fromCode(((MessageReader) reader).readInt32());
            return true;
        }
    }

    @Override
    public void writeTo(MessageWriter writer, boolean useGroups, Class<?> clazz) throws IOException {
        // Any class filter other than VehicleLogo.class throws a RuntimeException naming both
        // classes.
        if (clazz != null && !clazz.equals(VehicleLogo.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(VehicleLogo.class)
                    ,
                    " does not extends ", String.valueOf(clazz)));
        }
        ((MessageWriter) writer).writeEnum(1, 909);
        if (clazz != null && clazz.equals(VehicleLogo.class)) {
            clazz = null;
        }
        if (clazz != null) {
            return;
        }
        // Each missing field throws only after the earlier ones are written. Example: with
        // vehicleType and logo set but no image, fields 2 and 3 are already in the writer when the
        // exception names logoImageContainer.
        if (this.vehicleType != null) {
            ((MessageWriter) writer).writeInt32(2, this.vehicleType.code);
            if (this.logo != null) {
                ((MessageWriter) writer).writeString(3, this.logo);
                if (this.logoImageContainer != null) {
                    // The group carries ImageContainer.class when useGroups is true and null
                    // otherwise, the same choice the other messages make through a temporary
                    // variable.
                    writer.writeGroup(4, useGroups, useGroups ? ImageContainer.class : null, this.logoImageContainer);
                    return;
                }
                throw new RequiredFieldException("VehicleLogo", "logoImageContainer");
            }
            throw new RequiredFieldException("VehicleLogo", "logo");
        }
        throw new RequiredFieldException("VehicleLogo", "vehicleType");
    }

    @Override
    public String toString() {
        final TextBuilder sb = new TextBuilder();
        this.appendTo(sb, ThemeVariant.STYLE_PRIMARY);
        return sb.toString();
    }
}
