/*
 * Encodes, decodes and prints a response with type id 1503 that carries two required Identifier
 * messages, orderId (field 1) and confirmationId (field 2), plus an optional OrderPreparationData
 * (field 3). writeTo writes the type tag and then the nested messages as groups in field order.
 * mergeFrom reads each back with the given delegate, and isInitialized checks the same two
 * required fields that writeTo enforces.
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

public final class PrepareOrderCustomerResponse implements Message2 {
    public Identifier confirmationId;
    public Identifier orderId;
    public OrderPreparationData orderPreparationData;

    @Override
    public void appendTo(final TextBuilder sb, final ThemeVariant theme) {
        sb.append("PrepareOrderCustomerResponse{");
        if (theme.hasDefault()) {
            sb.append("..}");
        } else {
            final k4_2 fieldAppender = new k4_2(3, sb,
                    theme);
            // The two identifiers go through Redaction.digestMessage while the preparation data
            // goes through redactMessage; the starred names are the required ones.
            fieldAppender.d(1, "orderId*",
                    Redaction.digestMessage(this.orderId, 1));
            fieldAppender.d(2, "confirmationId*",
                    Redaction.digestMessage(this.confirmationId, 1));
            fieldAppender.d(3, "orderPreparationData",
                    Redaction.redactMessage(this.orderPreparationData));
            sb.append("}");
        }
    }

    @Override
    public int getId() {
        return 1503;
    }

    @Override
    public boolean isInitialized() {
        return this.orderId != null && this.confirmationId != null;
    }

    @Override
    public boolean mergeFrom(final MessageReader reader,
            final BaseViewController delegate, final int field_number) throws IOException {
        if (1 == field_number) {
            this.orderId = (Identifier) reader.readMessage(delegate);
            return true;
        } else if (2 == field_number) {
            this.confirmationId = (Identifier) reader.readMessage(delegate);
            return true;
        } else if (3 == field_number) {
            this.orderPreparationData = (OrderPreparationData) reader.readMessage(delegate);
            return true;
        }

        // Any other field number is not consumed here and returns false.
        return false;
    }

    @Override
    public void writeTo(final MessageWriter writer, final boolean cannotUseDelegate,
            Class<?> classOrNull) throws IOException {
        if (classOrNull != null && !classOrNull.equals(PrepareOrderCustomerResponse.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(
                    String.valueOf(PrepareOrderCustomerResponse.class), " does not extends ",
                    String.valueOf(classOrNull)));
        }

        writer.writeEnum(1, 1503);

        // ignore classOrNull if it equals the target class
        if (classOrNull != null && classOrNull.equals(PrepareOrderCustomerResponse.class))
            classOrNull = null;

        if (classOrNull == null) {
            if (this.orderId != null) {
                // use specific classOrNull if possible
                if (cannotUseDelegate) {
                    // classOrNull is already null inside this branch, so it only needs setting
                    // when cannotUseDelegate is true: orderId's group gets Identifier.class when
                    // true and null when false.
                    classOrNull = Identifier.class;
                }

                writer.writeGroup(1, cannotUseDelegate, classOrNull, this.orderId);
            } else {
                // A missing orderId throws with only the type tag written; a missing
                // confirmationId throws after orderId's group is already out.
                throw new RequiredFieldException("PrepareOrderCustomerResponse",
                        "orderId");
            }

            if (this.confirmationId != null) {
                // The variable is reassigned for each field because it still holds the previous
                // field's class. Example: with cannotUseDelegate true, fields 1, 2 and 3 get
                // Identifier.class, Identifier.class and OrderPreparationData.class; with false
                // all three get null.
                classOrNull = Identifier.class;

                if (!cannotUseDelegate) {
                    classOrNull = null;
                }

                writer.writeGroup(2, cannotUseDelegate, classOrNull, this.confirmationId);
            } else {
                throw new RequiredFieldException("PrepareOrderCustomerResponse",
                        "confirmationId");
            }

            // orderPreparationData is optional, so a null value is simply not written.
            if (this.orderPreparationData != null) {
                classOrNull = OrderPreparationData.class;

                if (!cannotUseDelegate) {
                    classOrNull = null;
                }
                writer.writeGroup(3, cannotUseDelegate, classOrNull,
                        this.orderPreparationData);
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
