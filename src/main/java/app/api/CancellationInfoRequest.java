/*
 * Defines message type 914, which carries one required order identifier. parseField fills
 * `orderId` from field 2. writeTo emits the type tag as field 1 and then the identifier as a
 * nested group in field 2. appendFields builds a text form whose field output depends on the theme
 * slot for field 2, and toString renders that text form with `ThemeVariant.STYLE_PRIMARY`.
 */
package app.api;

import app.model3.Identifier;
import app.theme.model.Theme;
import app.theme.model.ThemeVariant;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import app.ui.base.BaseViewController;
import printing.PrintHelper;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public final class CancellationInfoRequest implements Message2 {

    /**
     * This field is required. isInitialized reports false while it is null, and writeTo throws
     * `RequiredFieldException` for it.
     */
    public Identifier orderId; // 2

    public CancellationInfoRequest() {
    }

    public CancellationInfoRequest(Identifier orderId) {
        this.orderId = orderId;
    }

    @Override
    public final int getId() {
        return 914;
    }

    @Override
    public final boolean isInitialized() {
        return this.orderId != null;
    }

    @Override
    public final boolean parseField(MessageReader reader, BaseViewController owner, int id) throws IOException {

        // Only field 2 is handled here. Any other id returns false and leaves this object
        // unchanged.
        if (id != 2) {
            return false;
        }

        this.orderId = (Identifier) reader.readMessage(owner);
        return true;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean isRequired, Class schema) throws IOException {
        // A non-null schema must be exactly this class, otherwise the write fails before anything
        // is emitted. Past this check, schema is either null or this class.
        if (schema != null && !schema.equals(CancellationInfoRequest.class)) {
            throw new RuntimeException(UtilsKt.concat(String.valueOf(CancellationInfoRequest.class), " does not extends ", String.valueOf(schema)));
        }

        // The type tag goes out before the required-field check. If `orderId` is null, the tag has
        // already been written when the exception is thrown.
        writer.writeEnum(1, 914);

        // A schema equal to this class is cleared here. Together with the earlier check, this
        // makes schema null from this point, so the body is always written.
        if (schema != null && schema.equals(CancellationInfoRequest.class)) {
            schema = null;
        }

        if (schema == null) {

            if (this.orderId == null) {
                throw new RequiredFieldException("CancellationInfoRequest", "orderId");
            }

            // When isRequired is true, Identifier.class is passed down as the nested schema;
            // otherwise null is passed. The flag is forwarded unchanged.
            writer.writeGroup(2, isRequired, isRequired ? Identifier.class : null, this.orderId);
        }
    }

    @Override
    public final void appendFields(TextBuilder builder, ThemeVariant variant) {
        builder.append("CancellationInfoRequest{");

        // With a default variant, only the short form "CancellationInfoRequest{..}" is produced
        // and no field is inspected.
        if (variant.hasDefault()) {
            builder.append("..}");
            return;
        }

        // The identifier is printed through `Redaction.digestMessage`, not directly. Slot 2 of the
        // variant, matching the field number, decides how it is shown.
        Message2 orderId = Redaction.digestMessage(this.orderId, 1);
        Theme theme = variant.getSlot(2);

        // The field appears only when slot 2 is not enabled and either a value exists or the slot
        // is visible. For example, a null `orderId` with a visible slot yields
        // "CancellationInfoRequest{orderId*=null}". The asterisk marks the field that writeTo
        // requires.
        if (!theme.isEnabled() && (orderId != null || theme.isVisible())) {
            builder.buffer.append("orderId*");
            builder.append("=");

            // Three outcomes: no value prints "null", a selected slot prints the placeholder
            // "{..}", and otherwise the digested message is printed in full with the slot's theme.
            if (orderId == null) {
                builder.append("null");
            } else if (theme.isSelected()) {
                builder.append("{..}");
            } else {
                PrintHelper.print(orderId, theme, builder);
            }
        }

        builder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        this.appendFields(builder, ThemeVariant.STYLE_PRIMARY);
        return builder.toString();
    }
}
