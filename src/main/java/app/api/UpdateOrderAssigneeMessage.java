/*
 * Reports a change of assignee for an order: a required order Identifier plus optional passenger
 * and driver assignee Identifiers, all nested messages. parseField maps fields 2, 3 and 4 to those
 * members. writeTo writes the type id and then each present Identifier as a group, in field order.
 * appendFields prints all three through Redaction.digestMessage.
 */
package app.api;

import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import app.model3.Identifier;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;

public final class UpdateOrderAssigneeMessage implements Message2 {
    public Identifier driverAssigneeId;
    public Identifier passengerAssigneeId;
    /**
     * orderId is the only required member; the two assignee fields may each be left null
     * independently.
     */
    public Identifier orderId;

    @Override
    public final int getId() {
        return 512;
    }

    @Override
    public final boolean isInitialized() {
        // Either assignee may be null here, so a message naming only the order passes this check.
        return this.orderId != null;
    }

    @Override
    public final boolean parseField(MessageReader messageReader, BaseViewController controller, int n) throws IOException {
        switch (n) {
            default: {
                return false;
            }
            case 4: {
                this.driverAssigneeId = (Identifier) messageReader.readMessage(controller);
                return true;
            }
            case 3: {
                this.passengerAssigneeId = (Identifier) messageReader.readMessage(controller);
                return true;
            }
            // Field 2 leaves the switch to the orderId read below; 1 and any number above 4 return
            // false without reading.
            case 2: 
        }
        this.orderId = (Identifier) messageReader.readMessage(controller);
        return true;
    }

    @Override
    public final void writeTo(MessageWriter viewDelegate, boolean typed, Class asClass) throws IOException {
        // Only a null asClass or this class is accepted; other classes throw before anything is
        // written.
        if (asClass != null && !asClass.equals((Object)UpdateOrderAssigneeMessage.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(UpdateOrderAssigneeMessage.class), " does not extends ", String.valueOf(asClass)));
        }
        viewDelegate.writeEnum(1, 512);
        Object object = asClass;
        if (asClass != null) {
            object = asClass;
            if (asClass.equals((Object)UpdateOrderAssigneeMessage.class)) {
                object = null;
            }
        }
        if (object != null) return;
        // orderId is validated first, so a missing order throws after only the type id has been
        // written and before either assignee.
        if (this.orderId == null) {
            throw new RequiredFieldException("UpdateOrderAssigneeMessage", "orderId");
        }
        object = typed ? Identifier.class : null;
        viewDelegate.writeGroup(2, typed, (Class)object, (Message2)this.orderId);
        // Each optional assignee is written only when set, passenger before driver, matching field
        // numbers 3 and 4. With typed set, Identifier.class is passed as the class argument.
        if (this.passengerAssigneeId != null) {
            object = typed ? Identifier.class : null;
            viewDelegate.writeGroup(3, typed, (Class)object, (Message2)this.passengerAssigneeId);
        }
        if (this.driverAssigneeId == null) return;
        object = typed ? Identifier.class : null;
        viewDelegate.writeGroup(4, typed, (Class)object, (Message2)this.driverAssigneeId);
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant variant) {
        textBuilder.append("UpdateOrderAssigneeMessage{");
        if (variant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        k4_2 fieldAppender = new k4_2(3, textBuilder, variant);
        fieldAppender.d(2, "orderId*", Redaction.digestMessage((Message2)this.orderId, 1));
        fieldAppender.d(3, "passengerAssigneeId", Redaction.digestMessage((Message2)this.passengerAssigneeId, 1));
        fieldAppender.d(4, "driverAssigneeId", Redaction.digestMessage((Message2)this.driverAssigneeId, 1));
        textBuilder.append("}");
    }

    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        this.appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
