/*
 * Serializes, deserializes and prints a card payment account message with type id 1178, built on
 * ApiPaymentAccount. writeTo writes the type tag and hands off to encodeFields, which lets the
 * superclass write its fields first and then writes this class's own numbered fields. mergeFrom
 * reads the same field numbers back and passes any other number up to the superclass. oldIsDefault
 * is the one field this class requires: isInitialized checks it, and encoding throws without it.
 * appendFields builds the text form, and toString drives it.
 */
package app.api;

import com.google.android.gms.internal.measurement.k4_2;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import java.io.IOException;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;
import printing.PrintHelper;

public final class ApiCardAccount extends ApiPaymentAccount {

    //region Fields
    public String formattedName;
    public String oldExpireMonth;
    /**
     * Primitive, so false and absent look the same: encodeFields writes field 15 only when it is
     * true, and a decode that never sees 15 leaves it false.
     */
    public boolean oldCvvRequired;
    public String card3dsUrl;
    public String encrypted3dsPageBody;
    public String oldDisplayName;
    public String oldExpireYear;
    public String holderName;
    public CardType oldType;
    /**
     * Boxed so that absence can be told apart from false; null here makes isInitialized false and
     * makes encodeFields throw.
     */
    public Boolean oldIsDefault;

    //endregion

    @Override
    public final void encodeFields(final MessageWriter writer,
            final boolean useDelegate, Class classOrNull) throws IOException {
        // A request for this exact class counts as no class filter, so the superclass call and the
        // return check below both see null and every field is written.
        if (classOrNull != null && classOrNull.equals(ApiCardAccount.class)) {
            classOrNull = null;
        }
        // Superclass fields go out first, so they are already in the writer if the required-field
        // check below throws.
        super.encodeFields(writer, useDelegate, classOrNull);
        if (classOrNull != null) {
            return;
        }
        // Optional fields are written only when non-null (oldCvvRequired only when true), in
        // ascending field number order; numbers 13 and 20 are not assigned here.
        if (oldIsDefault != null) {
            writer.writeBool(6, oldIsDefault);
            if (oldDisplayName != null) {
                writer.writeString(11, this.oldDisplayName);
            }
            if (formattedName != null) {
                writer.writeString(12, this.formattedName);
            }
            if (oldType != null) {
                writer.writeInt32(14, this.oldType.code);
            }
            if (oldCvvRequired) {
                writer.writeBool(15, this.oldCvvRequired);
            }
            if (holderName != null) {
                writer.writeString(16, this.holderName);
            }
            if (oldExpireYear != null) {
                writer.writeString(17, this.oldExpireYear);
            }
            if (oldExpireMonth != null) {
                writer.writeString(18, this.oldExpireMonth);
            }
            if (card3dsUrl != null) {
                writer.writeString(19, card3dsUrl);
            }
            if (encrypted3dsPageBody != null) {
                writer.writeString(21,
                        encrypted3dsPageBody);
            }
        } else {
            throw new RequiredFieldException("ApiCardAccount", "oldIsDefault");
        }
    }

    @Override
    public final int getId() {
        return 1178;
    }

    @Override
    public final boolean isInitialized() {
        // Mirrors the encoding rule: the superclass part must be complete and oldIsDefault must be
        // set.
        return super.isInitialized() && oldIsDefault != null;
    }

    @Override
    public final boolean mergeFrom(final MessageReader reader,
            final BaseViewController delegate, final int fieldNumber) throws IOException {
        // Returns true when the number belongs to this class; any other number goes to the
        // superclass, whose result is returned unchanged.
        switch (fieldNumber) {
            case 6: {
                oldIsDefault = reader.readBool();
                break;
            }
            case 15: {
                oldCvvRequired = reader.readBool();
                break;
            }
            case 14: {
                oldType = CardType
                        .fromCode(reader.readInt32());
                break;
            }
            case 11: {
                oldDisplayName = reader.readString();
                break;
            }
            case 12: {
                formattedName = reader.readString();
                break;
            }
            case 17: {
                oldExpireYear = reader.readString();
                break;
            }
            case 21: {
                encrypted3dsPageBody = reader.readString();
                break;
            }
            case 18: {
                oldExpireMonth = reader.readString();
                break;
            }
            case 16: {
                holderName = reader.readString();
                break;
            }
            case 19: {
                card3dsUrl = reader.readString();
                break;
            }
            default:
                return super.mergeFrom(reader, delegate, fieldNumber);
        }
        return true;
    }

    @Override
    public final void writeTo(final MessageWriter writer, final boolean useDelegate,
            final Class classOrNull) throws IOException {
        // Example: with null or ApiCardAccount.class the tag 1178 is written and encodeFields runs
        // with that argument; any other class goes to the superclass writeTo instead, so this
        // class's fields are skipped.
        if (classOrNull == null || classOrNull.equals(ApiCardAccount.class)) {
            writer.writeEnum(1, 1178);
            encodeFields(writer, useDelegate, classOrNull);
        } else {
            super.writeTo(writer, useDelegate, classOrNull);
        }
    }

    @Override
    public final void appendFields(final TextBuilder sb, final ThemeVariant theme) {
        sb.append("ApiCardAccount{");
        // When the theme reports hasDefault the output collapses to "ApiCardAccount{..}";
        // otherwise the superclass fields come first, then this class's fields by number.
        if (theme.hasDefault()) {
            sb.append("..}");
        } else {
            super.appendFields(sb, theme);
            final k4_2 beginFields = PrintHelper.beginFields(sb, ", ", sb, theme);
            // The asterisk marks oldIsDefault, the one field isInitialized requires of this class.
            beginFields.f("oldIsDefault*", 6,
                    Redaction.redactValue(1, this.oldIsDefault));
            beginFields.h(11, "oldDisplayName",
                    Redaction.redactText(1, this.oldDisplayName));
            beginFields.h(12, "formattedName",
                    Redaction.redactText(1, this.formattedName));
            beginFields.f("oldType", 14,
                    Redaction.redactValue(1, this.oldType));
            PrintHelper.appendBoolean(this.oldCvvRequired, 1, beginFields, 15, "oldCvvRequired");
            beginFields.h(16, "holderName",
                    Redaction.redactText(1, this.holderName));
            beginFields.h(17, "oldExpireYear",
                    Redaction.redactText(1, this.oldExpireYear));
            beginFields.h(18, "oldExpireMonth",
                    Redaction.redactText(1, this.oldExpireMonth));
            // The two 3DS fields pass 3 to Redaction.redactText, where the other text fields pass
            // 1.
            beginFields.h(19, "card3dsUrl",
                    Redaction.redactText(3, this.card3dsUrl));
            beginFields.h(21, "encrypted3dsPageBody",
                    Redaction.redactText(3, this.encrypted3dsPageBody));
            sb.append("}");
        }
    }

    @Override
    public String toString() {
        // Renders with ThemeVariant.STYLE_PRIMARY, so whether the fields appear or collapse to
        // "..}" depends on that variant's hasDefault.
        final TextBuilder sb = new TextBuilder();
        this.appendFields(sb, ThemeVariant.STYLE_PRIMARY);
        return sb.toString();
    }
}
