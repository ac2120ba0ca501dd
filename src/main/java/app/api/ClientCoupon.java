/*
 * Coupon message that adds a required company name (tag 20) and an optional logo URL (tag 21) to
 * the fields BaseCoupon handles. mergeFrom reads one tag per call and passes every tag it does not
 * own to the superclass. On the write side, writeTo calls writeFields, which emits the superclass
 * fields before these two. The forClass argument picks the layout: null or ClientCoupon writes
 * everything under type id 271, while any other class hands the whole write to BaseCoupon.
 */
package app.api;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import printing.PrintHelper;
import java.io.IOException;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public final class ClientCoupon extends BaseCoupon {

    public String companyName;
    public String companyLogoUrl;

    public ClientCoupon() {
    }

    @Override
    public final int getId() {
        // Same number that writeTo emits as field 1 for this class.
        return 271;
    }

    @Override
    public final boolean isInitialized() {
        // Both the superclass's required fields and companyName must be set; writeFields throws
        // RequiredFieldException when companyName is null.
        return super.isInitialized() && companyName != null;
    }

    @Override
    public final boolean mergeFrom(
            MessageReader input,
            BaseViewController extensionRegistry, int tag)
            throws IOException {
        switch (tag) {
            case 20:
                companyName = input.readString();
                break;
            case 21:
                companyLogoUrl = input.readString();
                break;
            default:
                // Unowned tags go to BaseCoupon, so its answer decides whether the tag counts as
                // consumed.
                return super.mergeFrom(input, extensionRegistry, tag);
        }
        return true;
    }

    @Override
    public final void writeTo(MessageWriter output,
                              boolean parameterized, Class forClass)
            throws IOException {
        // Writing as another class does not write 271 here and leaves the entire layout to
        // BaseCoupon.
        if (forClass != null && !forClass.equals(ClientCoupon.class)) {
            super.writeTo(output, parameterized, forClass);
        } else {
            // The type id goes first as field 1.
            output.writeEnum(1, 271);

            writeFields(output, parameterized, forClass);
        }
    }

    @Override
    public final void writeFields(MessageWriter output,
                               boolean parameterized, Class forClass)
            throws IOException {
        // Turning ClientCoupon into null makes the superclass write all of its fields and lets the
        // block below add tags 20 and 21; any other non-null class skips those two tags.
        if (forClass != null && forClass.equals(ClientCoupon.class)) {
            forClass = null;
        }

        super.writeFields(output, parameterized, forClass);

        if (forClass == null) {
            if (companyName == null) {
                throw new RequiredFieldException("ClientCoupon", "companyName");
            }
            output.writeString(20, companyName);

            if (companyLogoUrl != null) {
                output.writeString(21, companyLogoUrl);
            }
        }
    }

    @Override
    public final void appendFields(TextBuilder str, ThemeVariant style) {
        str.append("ClientCoupon{");
        if (style.hasDefault()) {
            str.append("..}");
            return;
        }
        // Base fields print inside the same ClientCoupon{...} braces, ahead of companyName; the
        // asterisk marks the field that isInitialized requires.
        super.appendFields(str, style);
        k4_2 formatter = PrintHelper
                .createFieldAppender(str, ", ", str, style);
        formatter.h(
                20,
                "companyName*",
                Redaction.redactText(
                        1, companyName));
        formatter.h(
                21,
                "companyLogoUrl",
                Redaction.redactText(
                        1, companyLogoUrl));

        str.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder str = new TextBuilder();
        appendFields(str, ThemeVariant.STYLE_PRIMARY);
        return str.toString();
    }
}
