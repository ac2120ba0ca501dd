/*
 * A request message carrying an optional order identifier, required primary customer order details
 * and a required distance unit. readField maps fields 1, 2 and 3 onto these. writeTo writes the
 * message id 1502 as field 1, then the set fields in number order, and throws
 * RequiredFieldException for missing details or a missing unit. appendFields prints each field
 * after redaction.
 */
package app.api;

import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import app.model3.DistanceUnit;
import app.model3.Identifier;
import protocol.support.Redaction;
import text.TextBuilder;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;

public final class PrepareOrderCustomerRequest implements Message2 {
    /**
     * Optional, stored in field number 1. It is written only when set.
     */
    public Identifier orderId;
    public PrimaryCustomerOrderDetails primaryCustomerOrderDetails;
    /**
     * Field 3 is required. It is decoded from an int32 code through DistanceUnit.fromCode and
     * written back through its code.
     */
    public DistanceUnit measurement;

    @Override
    public final int getId() {
        return 1502;
    }

    @Override
    public final boolean isInitialized() {
        // orderId is left out of this check because it is optional.
        return primaryCustomerOrderDetails != null && measurement != null;
    }

    @Override
    public final boolean readField(MessageReader messageReader, BaseViewController baseViewController, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            case 3: {
                measurement = DistanceUnit.fromCode(messageReader.readInt32());
                return true;
            }
            case 2: {
                primaryCustomerOrderDetails = (PrimaryCustomerOrderDetails) messageReader.readMessage(baseViewController);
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
        if (targetClass != null && !targetClass.equals(PrepareOrderCustomerRequest.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(PrepareOrderCustomerRequest.class), " does not extends ", String.valueOf(targetClass)));
        }
        viewDelegate.writeEnum(1, 1502);
        Class effectiveClass = targetClass != null && targetClass.equals(PrepareOrderCustomerRequest.class) ? null : targetClass;
        if (effectiveClass == null) {
            // The optional orderId is written before the required checks. A missing details or
            // unit value therefore throws after earlier fields are already in the output.
            if (orderId != null) {
                viewDelegate.writeGroup(1, writeTypes, writeTypes ? Identifier.class : null, orderId);
            }
            if (primaryCustomerOrderDetails == null) {
                throw new RequiredFieldException("PrepareOrderCustomerRequest", "primaryCustomerOrderDetails");
            }
            viewDelegate.writeGroup(2, writeTypes, writeTypes ? PrimaryCustomerOrderDetails.class : null, primaryCustomerOrderDetails);
            {
                // This check runs only after field 2 has been written.
                if (measurement == null) {
                    throw new RequiredFieldException("PrepareOrderCustomerRequest", "measurement");
                }
                viewDelegate.writeInt32(3, measurement.code);
            }
        }
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("PrepareOrderCustomerRequest{");
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        k4_2 fieldAppender = new k4_2(3, textBuilder, themeVariant);
        // The identifier passes through digestMessage and the details through redactMessage.
        // Starred names mark the two required fields.
        fieldAppender.d(1, "orderId", Redaction.digestMessage(orderId, 1));
        fieldAppender.d(2, "primaryCustomerOrderDetails*", Redaction.redactMessage(primaryCustomerOrderDetails));
        fieldAppender.f("measurement*", 3, Redaction.redactValue(1, measurement));
        textBuilder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
