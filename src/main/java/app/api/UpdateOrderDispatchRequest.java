/*
 * Encodes, decodes and prints a request with type id 503 that carries a required order Identifier
 * (field 2) and an optional proposal Identifier, passenger, order details, manual-assign flag and
 * driver (fields 3, 4, 5, 7 and 8). writeTo writes the type tag and then each present field in
 * ascending number order, with nested messages as groups. mergeFrom reads the same numbers back
 * with the given delegate. Only orderId is required, both by isInitialized and by writeTo, which
 * throws RequiredFieldException when it is missing.
 */
package app.api;

import com.google.android.gms.internal.measurement.k4_2;
import app.model3.Identifier;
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
import printing.PrintHelper;

public final class UpdateOrderDispatchRequest implements Message2 {
    public Identifier proposalId;
    public OrderDetails orderDetails;
    public DriverWithEstimation manualAssignDriver;
    /**
     * Primitive flag: false and absent are the same, because writeTo writes field 7 only when it
     * is true.
     */
    public boolean manualAssign;
    public Passenger passenger;
    public Identifier orderId;

    @Override
    public void appendTo(final TextBuilder sb, final ThemeVariant theme) {
        sb.append("UpdateOrderDispatchRequest{");
        if (theme.hasDefault()) {
            sb.append("..}");
        } else {
            final k4_2 fieldAppender = new k4_2(3, sb,
                    theme);
            // Identifiers are printed through Redaction.digestMessage and the other nested
            // messages through redactMessage; only orderId is starred as required.
            fieldAppender.d(2, "orderId*",
                    Redaction.digestMessage(this.orderId, 1));
            fieldAppender.d(3, "proposalId",
                    Redaction.digestMessage(this.proposalId, 1));
            fieldAppender.d(4, "passenger", Redaction.redactMessage(this.passenger));
            fieldAppender.d(5, "orderDetails", Redaction.redactMessage(this.orderDetails));
            PrintHelper.appendBoolean(this.manualAssign, 1, fieldAppender, 7, "manualAssign");
            fieldAppender.d(8, "manualAssignDriver", Redaction.redactMessage(this.manualAssignDriver));
            sb.append("}");
        }
    }

    @Override
    public int getId() {
        return 503;
    }

    @Override
    public boolean isInitialized() {
        return this.orderId != null;
    }

    @Override
    public boolean mergeFrom(final MessageReader reader, final BaseViewController delegate,
            final int fieldNumber) throws IOException {
        // Numbers outside 2, 3, 4, 5, 7 and 8 are not consumed here and return false.
        if (fieldNumber == 2) {
            orderId = (Identifier) reader.readMessage(delegate);
            return true;
        } else if (fieldNumber == 3) {
            proposalId = (Identifier) reader.readMessage(delegate);
            return true;
        } else if (fieldNumber == 4) {
            passenger = (Passenger) reader.readMessage(delegate);
            return true;
        } else if (fieldNumber == 5) {
            orderDetails = (OrderDetails) reader.readMessage(delegate);
            return true;
        } else if (fieldNumber == 7) {
            manualAssign = reader.readBool();
            return true;
        } else if (fieldNumber == 8) {
            manualAssignDriver = (DriverWithEstimation) reader.readMessage(delegate);
            return true;
        }

        return false;
    }

    @Override
    public final void writeTo(final MessageWriter writer, final boolean cannotUseDelegate,
            Class<?> delegateClass) throws IOException {
        // A class filter naming any other class throws a RuntimeException naming both classes.
        if (delegateClass != null && !delegateClass.equals(UpdateOrderDispatchRequest.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(UpdateOrderDispatchRequest.class),
                    " does not extends ", String.valueOf(delegateClass)));
        }

        writer.writeEnum(1, 503);

        // ignore classOrNull if it equals the target class
        if (delegateClass != null && delegateClass.equals(UpdateOrderDispatchRequest.class)) {
            delegateClass = null;
        }

        if (delegateClass == null) {
            if (this.orderId != null) {
                // Each field builds its own delClass: the field's class when cannotUseDelegate is
                // true, null otherwise. Example: with false all five groups get null; with true
                // fields 2 and 3 get Identifier.class and fields 4, 5 and 8 get Passenger,
                // OrderDetails and DriverWithEstimation.
                Class<?> delClass = Identifier.class;

                if (!cannotUseDelegate) {
                    delClass = null;
                }

                writer.writeGroup(2, cannotUseDelegate, delClass, this.orderId);
            } else {
                // This check runs before any field is written, so a missing orderId leaves only
                // the type tag in the writer.
                throw new RequiredFieldException("UpdateOrderDispatchRequest", "orderId");
            }

            if (this.proposalId != null) {
                Class<?> delClass = Identifier.class;

                if (!cannotUseDelegate) {
                    delClass = null;
                }

                writer.writeGroup(3, cannotUseDelegate, delClass, this.proposalId);
            }

            if (this.passenger != null) {
                Class<?> delClass = Passenger.class;

                if (!cannotUseDelegate) {
                    delClass = null;
                }

                writer.writeGroup(4, cannotUseDelegate, delClass, this.passenger);
            }

            if (this.orderDetails != null) {
                Class<?> delClass = OrderDetails.class;

                if (!cannotUseDelegate) {
                    delClass = null;
                }

                writer.writeGroup(5, cannotUseDelegate, delClass, this.orderDetails);
            }

            // Written only when true; a reader that sees no field 7 keeps the default false.
            if (this.manualAssign) {
                writer.writeBool(7, this.manualAssign);
            }

            if (this.manualAssignDriver != null) {
                Class<?> delClass = DriverWithEstimation.class;

                if (!cannotUseDelegate) {
                    delClass = null;
                }

                writer.writeGroup(8, cannotUseDelegate,
                        delClass, this.manualAssignDriver);
            }
        }
    }

    @Override
    public String toString() {
        final TextBuilder sb = new TextBuilder();
        this.appendTo(sb, ThemeVariant.STYLE_PRIMARY);
        return sb.toString();
    }
}
