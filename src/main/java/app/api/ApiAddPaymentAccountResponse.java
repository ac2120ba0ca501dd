/*
 * Holds the one payment account returned after adding one, and converts it to and from the message
 * format. mergeFieldFrom is called once per incoming field number, writeTo writes the id 1106 as
 * field 1 and then the account as field 2, and appendFields builds the text that toString returns.
 * The account is required: isInitialized reports whether it is set, and writeTo throws when it is
 * not.
 */
package app.api;

import app.theme.model.Theme;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import printing.PrintHelper;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;
import java.io.IOException;

public final class ApiAddPaymentAccountResponse implements Message2 {
    public ApiPaymentAccount paymentAccount;


    public ApiAddPaymentAccountResponse() {
    }

    @Override
    public final int getId() {
        return 1106;
    }

    @Override
    public final boolean isInitialized() {
        return (this.paymentAccount != null);
    }

    @Override
    public final boolean mergeFieldFrom(MessageReader unpacker, BaseViewController message, int field) throws IOException {
        // Only field 2 is claimed, and a repeated field 2 replaces the earlier account; returning
        // false leaves any other number to the caller.
        if (field != 2) {
            return false;
        }

        this.paymentAccount = ((ApiPaymentAccount) unpacker.readMessage(message));
        return true;
    }

    @Override
    public final void writeTo(MessageWriter c, boolean packed, Class z) throws IOException {
        // Any other non-null target class is rejected here, so past this check z is null or this
        // class and the test below always yields null.
        if ((z != null) && (!z.equals(ApiAddPaymentAccountResponse.class))) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(ApiAddPaymentAccountResponse.class), " does not extends ", String.valueOf(z)));
        }
        c.writeEnum(1, 1106);
        if (((z == null) ? null : (!z.equals(ApiAddPaymentAccountResponse.class)) ? z : null) == null) {
            if (this.paymentAccount == null) {
                throw new RequiredFieldException("ApiAddPaymentAccountResponse", "paymentAccount");
            } else {
                c.writeGroup(2, packed, null, this.paymentAccount);
            }
        }
    }

    @Override
    public final void appendFields(TextBuilder b, ThemeVariant env) {
        b.append("ApiAddPaymentAccountResponse{");
        // When the variant reports a default, the fields are left out and only the placeholder and
        // closing brace are written.
        if (env.hasDefault()) {
            b.append("..}");
        } else {
            Message2 value = Redaction.redactMessage(this.paymentAccount);
            Theme theme = env.getSlot(2);
            // The account is printed only when slot 2 is not enabled, and a null account appears
            // as null only when the slot is visible; a selected slot prints a placeholder instead
            // of the contents.
            if (!theme.isEnabled() && ((value != null) || (theme.isVisible()))) {
                b.buffer.append("paymentAccount*");
                b.append("=");
                if (value == null) {
                    b.append("null");
                } else if (theme.isSelected()) {
                    b.append("{..}");
                } else {
                    PrintHelper.printValue(value, theme, b);
                }
            }

            b.append("}");
        }
    }

    @Override
    public final String toString() {
        TextBuilder localTextBuilder = new TextBuilder();
        this.appendFields(localTextBuilder, ThemeVariant.STYLE_PRIMARY);
        return localTextBuilder.toString();
    }
}
