/*
 * Wire response with type id 2188 that holds a required success flag and an optional cost for
 * customer approval. readField sets success from field 1 and the cost from field 2. writeTo writes
 * the type id, then success, then the cost when present, and throws RequiredFieldException if
 * success is null. appendTo renders both fields.
 */
package app.api;

import app.model3.Money;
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

public final class OrderCostForCustomerApprovalResponse implements Message2 {

    public Money costForCustomerApproval;
    /**
     * Boxed so that an unset flag (null) can be told apart from false; both hasRequired and
     * writeTo depend on this.
     */
    public Boolean success;

    @Override
    public final int getId() {
        return 2_188;
    }

    @Override
    public final boolean hasRequired() {
        return success != null;
    }

    @Override
    public final boolean readField(MessageReader reader, BaseViewController base, int fieldNumber) throws IOException {
        // Field 1 gives success, field 2 gives the cost, and any other number returns false.
        if (fieldNumber != 1) {
            if (fieldNumber != 2) {
                return false;
            }
            costForCustomerApproval = (Money) reader.readMessage(base);
            return true;
        } else {
            success = reader.readBool();
            return true;
        }
    }

    @Override
    public final void writeTo(MessageWriter msgWr, boolean wrGroup, Class msgClass) throws IOException {
        if (msgClass != null && !msgClass.equals(OrderCostForCustomerApprovalResponse.class)) {
            throw new RuntimeException(UtilsKt.concat(String.valueOf(OrderCostForCustomerApprovalResponse.class), " does not extends ", String.valueOf(msgClass)));
        } else {
            msgWr.writeEnum(1, 2_188);
            // Only a null target or this class gets this far, because the earlier check has
            // already thrown for any other class.
            if (msgClass == null || msgClass.equals(OrderCostForCustomerApprovalResponse.class)) {
                if (success == null) {
                    throw new RequiredFieldException("OrderCostForCustomerApprovalResponse", "success");
                } else {
                    msgWr.writeBool(1, success);
                    // Written after success, and only when present.
                    if (costForCustomerApproval != null) {
                        msgWr.writeGroup(2, wrGroup, wrGroup ? Money.class : null, costForCustomerApproval);
                    }
                }
            }
        }
    }

    @Override
    public final void appendTo(TextBuilder b, ThemeVariant variant) {
        b.append("OrderCostForCustomerApprovalResponse{");
        if (variant.hasDefault()) {
            b.append("..}");
            return;
        }
        k4_2 f = new k4_2(3, b, variant);
        // success carries the asterisk because it is the one field hasRequired checks.
        f.f("success*", 1, Redaction.redactValue(1, success));
        f.d(2, "costForCustomerApproval", Redaction.redactMessage(costForCustomerApproval));
        b.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder b = new TextBuilder();
        appendTo(b, ThemeVariant.STYLE_PRIMARY);
        return b.toString();
    }
}
