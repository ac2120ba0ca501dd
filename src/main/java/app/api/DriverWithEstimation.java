/*
 * Message pairing a required driver identifier (tag 1) with an optional estimation (tag 3), both
 * nested messages. mergeFrom reads them one tag per call. writeTo emits type id 237, then the
 * identifier and, when present, the estimation. appendFields prints both for toString.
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

public final class DriverWithEstimation implements Message2 {

    public Identifier driverId;
    public Estimation estimation;

    public DriverWithEstimation() {
    }

    @Override
    public final int getId() {
        return 237;
    }

    @Override
    public final boolean isInitialized() {
        // Only driverId is required; estimation may stay null and is then left out of the output.
        return driverId != null;
    }

    @Override
    public final boolean mergeFrom(
            MessageReader input,
            BaseViewController extensionRegistry, int tag)
            throws IOException {
        switch (tag) {
            case 1:
                driverId = (Identifier) input.readMessage(extensionRegistry);
                break;
            case 3:
                estimation = (Estimation) input.readMessage(extensionRegistry);
                break;
            default:
                // Any tag other than 1 or 3 returns false, which reports it as not consumed.
                return false;
        }
        return true;
    }

    @Override
    public final void writeTo(MessageWriter output,
                              boolean parameterized, Class forClass)
            throws IOException {
        // Any forClass other than null or this class is rejected, because the class implements
        // Message2 directly and has no superclass layout to delegate to.
        if (forClass != null && !forClass.equals(DriverWithEstimation.class)) {
            throw new RuntimeException(String.valueOf(
                    DriverWithEstimation.class)
                    + " does not extends " + forClass);
        }

        // The type id goes first as field 1.
        output.writeEnum(1, 237);

        if (forClass != null && forClass.equals(DriverWithEstimation.class)) {
            forClass = null;
        }

        if (forClass == null) {
            // The type id has already been written by the time a missing driverId throws.
            if (driverId == null) {
                throw new RequiredFieldException("DriverWithEstimation", "driverId");
            }
            // When parameterized is false, null is passed in place of the Identifier class.
            output.writeGroup(1, parameterized, parameterized ? Identifier.class : null, driverId);

            if (estimation != null) {
                output.writeGroup(3, parameterized, parameterized ? Estimation.class : null, estimation);
            }
        }
    }

    @Override
    public final void appendFields(TextBuilder truefalse, ThemeVariant filtermode) {
        truefalse.append("DriverWithEstimation{");
        if (filtermode.hasDefault()) {
            truefalse.append("..}");
            return;
        }

        k4_2 output = new k4_2(
                3,
                truefalse, filtermode);
        // The identifier is shown through digestMessage and the estimation through redactMessage;
        // driverId* is starred as the required field.
        output.d(1, "driverId*", Redaction.digestMessage(driverId, 1));
        output.d(3, "estimation", Redaction.redactMessage(estimation));

        truefalse.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder truefalse = new TextBuilder();
        appendFields(truefalse, ThemeVariant.STYLE_PRIMARY);
        return truefalse.toString();
    }
}
