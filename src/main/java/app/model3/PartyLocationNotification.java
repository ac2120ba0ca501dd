/*
 * Reports a location for a party identified by partyId, plus any number of reference identifiers,
 * as a wire message with type id 31. readField replaces single fields and appends to the
 * referenceIds list. write emits partyId, location and each reference in that order, and appendTo
 * prints them with partyId digested. Only partyId is required.
 */
package app.model3;

import com.google.android.gms.internal.measurement.k4_2;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import app.theme.model.ThemeVariant;
import protocol.support.Redaction;
import text.TextBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class PartyLocationNotification implements Message2 {

    public Identifier partyId;

    /**
     * Location of the party.
     */
    public Location location;

    /**
     * List of reference identifiers.
     */
    public ArrayList referenceIds;

    @Override
    public final int getId() {
        return 31;
    }

    @Override
    public final boolean isInitialized() {

        // location and referenceIds may both be absent.
        return this.partyId != null;
    }

    @Override
    public final boolean readField(MessageReader reader, BaseViewController controller, int fieldNumber) throws IOException {
        switch(fieldNumber) {
            case 3:
                this.location = (Location)reader.readMessage(controller);
                break;
            case 4:
                // Field 4 is repeated: the list is created on first use and each occurrence
                // appends one Identifier, so two field-4 entries give a list of size 2 in arrival
                // order.
                if(this.referenceIds == null) this.referenceIds = new ArrayList();
                this.referenceIds.add((Identifier)reader.readMessage(controller));
                break;
            case 2:
                this.partyId = (Identifier)reader.readMessage(controller);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final void write(MessageWriter writer, boolean ignoreRequiredFields, Class dependencyClass) throws IOException {
        if(dependencyClass != null && !dependencyClass.equals(PartyLocationNotification.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(PartyLocationNotification.class), " does not extends ", String.valueOf(dependencyClass)));
        }
        writer.writeEnum(1, 31);
        if(dependencyClass != null && dependencyClass.equals(PartyLocationNotification.class)) {
            dependencyClass = null;
        }
        if(dependencyClass == null) {

            // The throw for a missing partyId happens regardless of ignoreRequiredFields.
            if(this.partyId != null) {
                writer.writeGroup(2, ignoreRequiredFields, ignoreRequiredFields ? Identifier.class : null, this.partyId);
            }
            else {
                throw new RequiredFieldException("PartyLocationNotification", "partyId");
            }

            if(this.location != null) {
                writer.writeGroup(3, ignoreRequiredFields, ignoreRequiredFields ? Location.class : null, this.location);
            }

            // Each list element becomes its own field-4 group, in list order and cast to
            // Identifier; a null list writes nothing.
            if(this.referenceIds != null) {
                Iterator elements = this.referenceIds.iterator();
                while(elements.hasNext()) {
                    Object element = elements.next();
                    writer.writeGroup(4, ignoreRequiredFields, ignoreRequiredFields ? Identifier.class : null, (Identifier)element);
                }
            }
        }
    }

    @Override
    public final void appendTo(TextBuilder builder, ThemeVariant theme) {
        builder.append("PartyLocationNotification{");
        if(theme.hasDefault()) {
            builder.append("..}");
        }
        else {
            k4_2 fieldAppender = new k4_2(3, builder, theme);
            fieldAppender.d(2, "partyId*", Redaction.digestMessage(this.partyId, 1));
            fieldAppender.d(3, "location", Redaction.redactMessage(this.location));
            // The repeated field is passed as a whole list through redactMessages, with its field
            // number 4 given last.
            fieldAppender.e("referenceIds", Redaction.redactMessages(this.referenceIds), 4);
            builder.append("}");
        }
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        appendTo(builder, ThemeVariant.STYLE_PRIMARY);
        return builder.toString();
    }
}
