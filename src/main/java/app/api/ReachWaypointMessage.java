/*
 * A message that reports a reached waypoint by order identifier and waypoint index, with an
 * optional driver address. readField fills fields 1 to 3 in any order. writeTo writes the message
 * id 418 as field 1, then the order identifier, the index and the address, and throws
 * RequiredFieldException for a missing identifier or index. appendFields prints the redacted
 * fields.
 */
package app.api;

import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import app.model3.Address2;
import app.model3.Identifier;
import protocol.support.Redaction;
import text.TextBuilder;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;

public final class ReachWaypointMessage implements Message2 {
    public Identifier orderId;
    /**
     * Field 2 is required. It is read with readInt32 and boxed into this Integer.
     */
    public Integer waypointIndex;
    public Address2 driverAddress;

    @Override
    public final int getId() {
        return 418;
    }

    @Override
    public final boolean isInitialized() {
        // The address in field 3 is optional and is not checked.
        return orderId != null && waypointIndex != null;
    }

    @Override
    public final boolean readField(MessageReader messageReader, BaseViewController baseViewController, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            case 3: {
                driverAddress = (Address2) messageReader.readMessage(baseViewController);
                return true;
            }
            case 2: {
                waypointIndex = messageReader.readInt32();
                return true;
            }
            case 1: {
                orderId = (Identifier) messageReader.readMessage(baseViewController);
                return true;
            }
        }
        return false;
    }

    @Override
    public final void writeTo(MessageWriter viewDelegate, boolean writeTypes, Class targetClass) throws IOException {
        if (targetClass != null && !targetClass.equals(ReachWaypointMessage.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(ReachWaypointMessage.class), " does not extends ", String.valueOf(targetClass)));
        }
        viewDelegate.writeEnum(1, 418);
        Class effectiveClass = targetClass != null && targetClass.equals(ReachWaypointMessage.class) ? null : targetClass;
        if (effectiveClass == null) {
            if (orderId == null) {
                throw new RequiredFieldException("ReachWaypointMessage", "orderId");
            }
            // The identifier is written before the index check, so a null index throws after this
            // group is already in the output.
            viewDelegate.writeGroup(1, writeTypes, writeTypes ? Identifier.class : null, orderId);
            {
                if (waypointIndex == null) {
                    throw new RequiredFieldException("ReachWaypointMessage", "waypointIndex");
                }
                // The index is written with writeEnum, the same call used for the message id.
                viewDelegate.writeEnum(2, waypointIndex);
                // The address is optional and is left out entirely when null.
                if (driverAddress != null) {
                    viewDelegate.writeGroup(3, writeTypes, writeTypes ? Address2.class : null, driverAddress);
                }
            }
        }
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("ReachWaypointMessage{");
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        k4_2 fieldAppender = new k4_2(3, textBuilder, themeVariant);
        // orderId goes through digestMessage and the address through redactMessage. Only the two
        // required fields carry an asterisk.
        fieldAppender.d(1, "orderId*", Redaction.digestMessage(orderId, 1));
        fieldAppender.f("waypointIndex*", 2, Redaction.redactValue(1, waypointIndex));
        fieldAppender.d(3, "driverAddress", Redaction.redactMessage(driverAddress));
        textBuilder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
