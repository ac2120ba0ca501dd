/*
 * Request with id 1075 carrying only the required order identifier in field 2. readField and
 * writeTo handle that single field. appendFields prints it through a per-field theme slot rather
 * than the shared appender that the other messages use.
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
import printing.PrintHelper;
import protocol.support.Redaction;
import text.TextBuilder;

public final class GenerateFollowLinkRequest implements Message2 {
    public Identifier orderId;

    public GenerateFollowLinkRequest() {
    }

    @Override
    public final int getId() {
        return 1075;
    }

    @Override
    public final boolean hasRequiredFields() {
        // orderId is the only field, so this is false exactly when no field 2 has been read.
        return this.orderId != null;
    }

    @Override
    public final boolean readField(MessageReader reader, BaseViewController context, int fieldNumber) throws IOException {
        if (fieldNumber != 2) {
            return false;
        }
        this.orderId = (Identifier) reader.readMessage(context);
        return true;
    }

    @Override
    public final void writeTo(MessageWriter delegate, boolean withPrefixes, Class requestedClass) throws IOException {
        // A non-null requestedClass must be exactly this class; any other class throws before
        // anything is written.
        if (requestedClass != null && !requestedClass.equals(GenerateFollowLinkRequest.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(GenerateFollowLinkRequest.class), " does not extends ", String.valueOf(requestedClass)));
        }
        delegate.writeEnum(1, 1075);
        Class classForGroup = null;
        if (!(requestedClass != null && requestedClass.equals(GenerateFollowLinkRequest.class))) {
            classForGroup = requestedClass;
        }
        if (classForGroup != null) {
            return;
        }
        Identifier identifier = this.orderId;
        if (identifier == null) {
            // The id has already been written when this throws.
            throw new RequiredFieldException("GenerateFollowLinkRequest", "orderId");
        }
        delegate.writeGroup(2, withPrefixes, withPrefixes ? Identifier.class : null, identifier);
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant theme) {
        textBuilder.append("GenerateFollowLinkRequest{");
        if (theme.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        // The identifier is digested before display, and the theme slot for field 2 decides how it
        // is shown.
        Message2 message = Redaction.digestMessage(this.orderId, 1);
        Theme slot = theme.getSlot(2);
        // The label is skipped when the slot is enabled, or when the value is null and the slot is
        // not visible. For example, a null id with a visible slot that is not enabled prints
        // orderId*=null.
        if (!(slot.isEnabled() || (message == null && !slot.isVisible()))) {
            textBuilder.text.append("orderId*");
            textBuilder.append("=");
            if (message == null) {
                textBuilder.append("null");
            } else if (slot.isSelected()) {
                textBuilder.append("{..}");
            } else {
                PrintHelper.appendMessage(message, slot, textBuilder);
            }
        }
        textBuilder.append("}");
    }

    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
