/*
 * Requests a trip estimate as message type 988. It wraps a required OrderDetails message in field
 * 2 and an optional recalculateEstimations flag in field 3. readField fills both, and write checks
 * orderDetails before writing it as a nested group, sending the flag only when it is true.
 * appendTo prints both, and toString returns that text with the STYLE_PRIMARY variant.
 */
package app.api;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import printing.PrintHelper;
import text.TextBuilder;

public final class EstimateTripRequest implements Message {
    public OrderDetails orderDetails;
    public boolean recalculateEstimations;

    @Override
    public final int getId() {
        return 988;
    }

    @Override
    public final boolean isComplete() {
        // Only orderDetails is required. The flag defaults to false.
        return this.orderDetails != null;
    }

    @Override
    public final boolean readField(MessageReader messageReader, BaseViewController baseViewController, int i) throws IOException {
        if (i == 2) {
            // Field 2 is read as a nested message and cast to OrderDetails.
            this.orderDetails = (OrderDetails) messageReader.readMessage(baseViewController);
            return true;
        } else if (i != 3) {
            return false;
        } else {
            this.recalculateEstimations = messageReader.readBool();
            return true;
        }
    }

    @Override
    public final void write(MessageWriter viewDelegate, boolean z, Class cls) throws IOException {
        if (cls != null && !cls.equals(EstimateTripRequest.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(EstimateTripRequest.class), " does not extends ", String.valueOf(cls)));
        }
        viewDelegate.writeEnum(1, 988);
        if (cls != null && cls.equals(EstimateTripRequest.class)) {
            cls = null;
        }
        if (cls == null) {
            if (this.orderDetails != null) {
                // z decides whether the group is tagged with OrderDetails.class or with null.
                viewDelegate.writeGroup(2, z, z ? OrderDetails.class : null, this.orderDetails);
                boolean z2 = this.recalculateEstimations;
                // A false flag is not written, and a reader that sees no field 3 keeps the default
                // false, so the value comes back the same.
                if (z2) {
                    viewDelegate.writeBool(3, z2);
                    return;
                }
                return;
            }
            // Reached when orderDetails is null, after the type id has been written.
            throw new RequiredFieldException("EstimateTripRequest", "orderDetails");
        }
    }

    @Override
    public final void appendTo(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("EstimateTripRequest{");
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        k4_2 fieldAppender = new k4_2(3, textBuilder, themeVariant);
        fieldAppender.d(2, "orderDetails*", Redaction.redactMessage(this.orderDetails));
        // PrintHelper.appendFlag handles field 3 with the appender built above.
        PrintHelper.appendFlag(this.recalculateEstimations, 1, fieldAppender, 3, "recalculateEstimations");
        textBuilder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
