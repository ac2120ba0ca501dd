/*
 * Wire message with type id 332 that carries one required company identifier in field 2. writeTo
 * writes the type id, then companyId, and throws RequiredFieldException when companyId is null.
 * appendTo prints companyId by hand, using the variant's slot 2 instead of a field-helper object.
 */
package app.api;

import app.model3.Identifier;
import app.theme.model.Theme;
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

public final class GenerateCustomerInfoSignedQueryByCompanyIdRequest implements Message2 {

    public Identifier companyId;

    @Override
    public final int getId() {
        return 332;
    }

    @Override
    public final boolean hasRequired() {
        return companyId != null;
    }

    @Override
    public final boolean readField(MessageReader reader, BaseViewController base, int fieldNumber) throws IOException {
        // Only field 2 is consumed; every other field number returns false.
        if (fieldNumber != 2) {
            return false;
        }
        companyId = (Identifier) reader.readMessage(base);
        return true;
    }

    @Override
    public final void writeTo(MessageWriter msgWr, boolean wrGroup, Class msgClass) throws IOException {
        if (msgClass != null && !msgClass.equals(GenerateCustomerInfoSignedQueryByCompanyIdRequest.class)) {
            throw new RuntimeException(UtilsKt.concat(String.valueOf(GenerateCustomerInfoSignedQueryByCompanyIdRequest.class), " does not extends ", String.valueOf(msgClass)));
        }
        msgWr.writeEnum(1, 332);
        if (msgClass == null || msgClass.equals(GenerateCustomerInfoSignedQueryByCompanyIdRequest.class)) {
            msgClass = null;
        }
        if (msgClass == null) {
            if (companyId == null) {
                throw new RequiredFieldException("GenerateCustomerInfoSignedQueryByCompanyIdRequest", "companyId");
            }
            msgWr.writeGroup(2, wrGroup, wrGroup ? Identifier.class : null, companyId);
        }
    }

    @Override
    public final void appendTo(TextBuilder b, ThemeVariant variant) {
        b.append("GenerateCustomerInfoSignedQueryByCompanyIdRequest{");
        if (variant.hasDefault()) {
            b.append("..}");
            return;
        }
        // companyId is digested first, and the printed value comes from this digest, not the raw
        // identifier.
        Message2 msg = Redaction.digestMessage(companyId, 1);
        Theme opt = variant.getSlot(2);
        // Printed only when slot 2 is not enabled and either there is a value or the slot is
        // visible. With a null value and an invisible slot, nothing is written, not even the name.
        if (!opt.isEnabled() && (msg != null || opt.isVisible())) {
            // The label goes straight into the underlying buffer, and the separator then goes
            // through append.
            b.buffer.append("companyId*");
            b.append("=");
            if (msg == null) {
                b.append("null");
            } else if (opt.isSelected()) {
                b.append("{..}");
            } else {
                PrintHelper.appendMessage(msg, opt, b);
            }
        }
        b.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder b = new TextBuilder();
        appendTo(b, ThemeVariant.STYLE_PRIMARY);
        return b.toString();
    }
}
