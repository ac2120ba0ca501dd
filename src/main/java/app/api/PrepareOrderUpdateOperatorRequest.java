/*
 * PrepareOrderUpdateOperatorRequest is message type 1748. It pairs an order Identifier with
 * PrimaryOperatorOrderDetails and a DistanceUnit. All three fields are required: isInitialized
 * checks them, writeTo throws RequiredFieldException for the first one missing, and appendFieldsTo
 * gives their labels an asterisk. mergeFrom reads tags 1 to 3, and writeTo emits them in that
 * order after the type id.
 */
package app.api;

import app.model3.DistanceUnit;
import app.model3.Identifier;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public final class PrepareOrderUpdateOperatorRequest implements Message2 {
    public Identifier orderId;
    public PrimaryOperatorOrderDetails primaryOperatorOrderDetails;
    /**
     * Tag 3. It is stored as the DistanceUnit from DistanceUnit.fromCode and written back as its
     * code.
     */
    public DistanceUnit measurement;

    @Override
    public final int getId() {
        return 1748;
    }

    @Override
    public final boolean isInitialized() {
        return this.orderId != null && this.primaryOperatorOrderDetails != null && this.measurement != null;
    }

    @Override
    public final boolean mergeFrom(MessageReader messageReader, BaseViewController baseViewController, int id) throws IOException {
        // The nested checks send tag 1 to orderId, tag 2 to primaryOperatorOrderDetails and tag 3
        // to measurement, and any other tag returns false. A repeated tag overwrites the earlier
        // value.
        if (id != 1) {
            if (id != 2) {
                if (id != 3) {
                    return false;
                }
                this.measurement = DistanceUnit.fromCode(messageReader.readInt32());
                return true;
            }
            this.primaryOperatorOrderDetails = (PrimaryOperatorOrderDetails)messageReader.readMessage(baseViewController);
            return true;
        }
        this.orderId = (Identifier)messageReader.readMessage(baseViewController);
        return true;
    }

    @Override
    public final void writeTo(MessageWriter messageWriter, boolean z, Class cls) throws IOException {
        // A non-null cls other than this class fails with a RuntimeException before anything is
        // written.
        if (cls != null) {
            if (!cls.equals(PrepareOrderUpdateOperatorRequest.class)) {
                throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(PrepareOrderUpdateOperatorRequest.class), " does not extends ", String.valueOf(cls)));
            }
        }
        messageWriter.writeEnum(1, 1748);
        if (cls != null) {
            if (cls.equals(PrepareOrderUpdateOperatorRequest.class)) {
                cls = null;
            }
        }
        if (cls != null) {
            return;
        }
        // The fields are checked in tag order, so a null measurement throws only after tags 1 and
        // 2 have been written.
        if (this.orderId == null) {
            throw new RequiredFieldException("PrepareOrderUpdateOperatorRequest", "orderId");
        }
        messageWriter.writeGroup(1, z, z ? Identifier.class : null, this.orderId);
        if (this.primaryOperatorOrderDetails == null) {
            throw new RequiredFieldException("PrepareOrderUpdateOperatorRequest", "primaryOperatorOrderDetails");
        }
        messageWriter.writeGroup(2, z, z ? PrimaryOperatorOrderDetails.class : null, this.primaryOperatorOrderDetails);
        if (this.measurement == null) {
            throw new RequiredFieldException("PrepareOrderUpdateOperatorRequest", "measurement");
        }
        messageWriter.writeInt32(3, this.measurement.code);
    }

    @Override
    public final void appendFieldsTo(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("PrepareOrderUpdateOperatorRequest{");
        // When the variant reports a default, only PrepareOrderUpdateOperatorRequest{..} is
        // produced and no field is read.
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        k4_2 fieldAppender = new k4_2(3, textBuilder, themeVariant);
        fieldAppender.d(1, "orderId*", Redaction.digestMessage(this.orderId, 1));
        fieldAppender.d(2, "primaryOperatorOrderDetails*", Redaction.redactMessage(this.primaryOperatorOrderDetails));
        fieldAppender.f("measurement*", 3, Redaction.redactValue(1, this.measurement));
        textBuilder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFieldsTo(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
