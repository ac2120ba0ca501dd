/*
 * Holds passenger-specific fields on top of User and moves them between the message stream, the
 * object and debug text. writeTo emits type id 232 as field 1 and then calls writeFields, which
 * lets User write its part first and adds fields 2, 4, 5 and 6 only when no other type is
 * requested. parseField reads those same numbers back and passes every other number to User.
 * appendFields builds the text form, and toString runs it with STYLE_PRIMARY.
 */
package app.api;

import app.ui.base.BaseViewController;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.MessageReader;
import app.model3.Identifier;
import printing.PrintHelper;
import protocol.support.Redaction;
import text.TextBuilder;
import app.theme.model.ThemeVariant;
import protocol.io.MessageWriter;

public final class Passenger extends User {
    public String companyNote;
    public float rating;
    public boolean newbie;
    public Identifier passengerId;

    @Override
    public final void writeFields(MessageWriter output, boolean fieldNumbers, Class deltaType) throws IOException {
        // A deltaType of Passenger itself is cleared to null so that User and this class both
        // write their full field sets; any other non-null type goes to User unchanged, and the own
        // fields below are then skipped.
        Class fieldType = deltaType;
        if (fieldType != null && fieldType.equals(Passenger.class)) {
            fieldType = (Class) null;
        }
        super.writeFields(output, fieldNumbers, fieldType);
        if (fieldType == null) {
            Identifier identifier8 = this.passengerId;
            if (identifier8 != null) {
                // The Identifier class is passed as the type argument only when fieldNumbers is
                // true; otherwise null goes in its place.
                output.writeGroup(2, fieldNumbers, fieldNumbers ? Identifier.class : (Class) null, identifier8);
            }
            String string6 = this.companyNote;
            if (string6 != null) {
                output.writeString(4, string6);
            }
            // Default values are left out: a rating of 0.0f or a newbie of false writes nothing.
            // Since parseField then never sets them, an object read back keeps the same 0.0f and
            // false.
            if (this.rating != 0.0f) {
                output.writeFloat(5, this.rating);
            }
            if (this.newbie) {
                output.writeBool(6, this.newbie);
            }
        }
    }

    @Override
    public final int getId() {
        return 232;
    }

    @Override
    public final boolean isInitialized() {
        // No field of this class is required, so this returns true whatever is set.
        return true;
    }

    @Override
    public final boolean parseField(MessageReader messageReader, BaseViewController fieldGetter, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            case 2:
                this.passengerId = (Identifier) messageReader.readMessage(fieldGetter);
                break;
            case 4:
                this.companyNote = messageReader.readString();
                break;
            case 5:
                this.rating = messageReader.readFloat();
                break;
            case 6:
                this.newbie = messageReader.readBool();
                break;
            default:
                // Numbers this class does not own go to User, and its result is returned so the
                // caller learns whether any level knew the field.
                return super.parseField(messageReader, fieldGetter, fieldNumber);
        }
        return true;
    }

    @Override
    public final void writeTo(MessageWriter output, boolean fieldNumbers, Class serializeType) throws IOException {
        if (serializeType == null || serializeType.equals(Passenger.class)) {
            output.writeEnum(1, 232);
            writeFields(output, fieldNumbers, serializeType);
            return;
        }
        // For any other requested type, the whole write is left to User.
        super.writeTo(output, fieldNumbers, serializeType);
    }

    @Override
    public final void appendFields(TextBuilder result, ThemeVariant nextWriter) {
        result.append("Passenger{");
        // When the variant reports hasDefault, the body collapses to ".." and no field values are
        // read.
        if (!nextWriter.hasDefault()) {
            super.appendFields(result, nextWriter);
            // User's fields come first, then the own fields through an appender created with ", "
            // as separator; each value passes through Redaction at level 1 before it is handed to
            // textJoiner.
            k4_2 textJoiner = PrintHelper.createAppender(result, ", ", result, nextWriter);
            textJoiner.d(2, "passengerId", Redaction.digestMessage(this.passengerId, 1));
            textJoiner.h(4, "companyNote", Redaction.redactText(1, this.companyNote));
            textJoiner.f("rating", 5, Redaction.redactValue(1, this.rating));
            PrintHelper.appendBoolField(this.newbie, 1, textJoiner, 6, "newbie");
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
