/*
 * Dispatch request message with three nested messages: a required passenger (tag 2), an optional
 * manually assigned driver identifier (tag 3) and required order details (tag 4). mergeFrom fills
 * one field per tag from the reader. writeTo emits type id 920 and then the fields in tag order.
 * appendFields renders the same fields as text for toString.
 */
package app.api;

import app.model3.Identifier;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public final class CreateOrderDispatchRequestNew implements Message2 {

    public Identifier manualAssignDriver;
    public OrderDetails orderDetails;
    public Passenger passenger;

    public CreateOrderDispatchRequestNew() {
    }

    @Override
    public final int getId() {
        return 920;
    }

    @Override
    public final boolean isInitialized() {
        // manualAssignDriver is optional, so only the two fields that writeTo insists on are
        // checked.
        return passenger != null
                && orderDetails != null;
    }

    @Override
    public final boolean mergeFrom(
            MessageReader input,
            BaseViewController extensionRegistry, int tag)
            throws IOException {
        switch (tag) {
            case 2:
                // A repeated tag replaces the earlier message through plain assignment; it does
                // not merge into it.
                passenger = (Passenger) input.readMessage(extensionRegistry);
                break;
            case 3:
                manualAssignDriver = (Identifier) input.readMessage(extensionRegistry);
                break;
            case 4:
                orderDetails = (OrderDetails) input.readMessage(extensionRegistry);
                break;
            default:
                // Returning false reports the tag as not consumed.
                return false;
        }
        return true;
    }

    @Override
    public final void writeTo(MessageWriter output,
                              boolean parameterized, Class forClass)
            throws IOException {
        // The class implements Message2 directly, so there is no superclass layout to hand off to,
        // and any other target class is rejected.
        if (forClass != null && !forClass.equals(CreateOrderDispatchRequestNew.class)) {
            throw new RuntimeException(String.valueOf(
                    CreateOrderDispatchRequestNew.class)
                    + " does not extends " + forClass);
        }

        // The type id goes first as field 1.
        output.writeEnum(1, 920);

        if (forClass != null && forClass.equals(CreateOrderDispatchRequestNew.class)) {
            forClass = null;
        }

        if (forClass == null) {
            // The checks run between writes: with passenger set but orderDetails null, field 1,
            // the passenger and any driver identifier are already written when the exception is
            // thrown.
            if (passenger == null) {
                throw new RequiredFieldException("CreateOrderDispatchRequestNew", "passenger");
            }
            output.writeGroup(2, parameterized, parameterized ? Passenger.class : null, passenger);

            if (manualAssignDriver != null) {
                output.writeGroup(3, parameterized, parameterized ? Identifier.class : null, manualAssignDriver);
            }

            if (orderDetails == null) {
                throw new RequiredFieldException("CreateOrderDispatchRequestNew", "orderDetails");
            }
            output.writeGroup(4, parameterized, parameterized ? OrderDetails.class : null, orderDetails);
        }
    }

    @Override
    public final void appendFields(TextBuilder truefalse, ThemeVariant filtermode) {
        truefalse.append("CreateOrderDispatchRequestNew{");
        if (filtermode.hasDefault()) {
            truefalse.append("..}");
            return;
        }

        k4_2 output = new k4_2(
                3,
                truefalse, filtermode);
        // passenger and orderDetails go through redactMessage, while the driver identifier goes
        // through digestMessage; the asterisks mark the fields that isInitialized requires.
        output.d(2, "passenger*", Redaction.redactMessage(passenger));
        output.d(3, "manualAssignDriver", Redaction.digestMessage(manualAssignDriver, 1));
        output.d(4, "orderDetails*", Redaction.redactMessage(orderDetails));

        truefalse.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder truefalse = new TextBuilder();
        appendFields(truefalse, ThemeVariant.STYLE_PRIMARY);
        return truefalse.toString();
    }
}
