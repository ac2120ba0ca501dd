/*
 * Carries a brand's twelve contact and legal strings as a Message2. mergeFrom stores each string
 * read under its field number, writeTo writes type id 147 and then every non-null string in
 * field-number order, and appendFields builds the text toString returns, each value passed through
 * Redaction.redactText. No field is required, so isInitialized is always true and an empty message
 * writes the type id alone.
 */
package app.api;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import protocol.io.MessageWriter;
import protocol.support.Redaction;
import text.TextBuilder;

/**
 * A brand's contact and legal links, type id 147 (SupportContactsPresenter, VerificationCodeController).
 * Field numbers assumed (2 to 9, in the order SupportContactsPresenter reads them; the four social
 * links 10 to 13, in the order it adds their rows).
 */
public final class BrandContact implements Message2 {

    /**
     * Every field may be null, meaning absent on the wire; an empty string is not null and is
     * written.
     */
    public String termsUrl;
    public String copyrightUrl;
    public String privacyUrl;
    public String driverPortalLink;
    public String customerSupportLink;
    public String driverSupportLink;
    public String contactPhone;
    public String contactEmail;
    public String facebookUrl;
    public String instagramUrl;
    public String twitterUrl;
    public String vkUrl;

    @Override
    public int getId() {
        return 147;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public boolean mergeFrom(MessageReader reader, BaseViewController registry, int fieldId) throws IOException {
        // Cases 2 to 13 map one to one onto the fields in declaration order; any other number
        // returns false and leaves this message unchanged, while a repeated number overwrites the
        // earlier string.
        switch (fieldId) {
            case 2:
                termsUrl = reader.readString();
                return true;
            case 3:
                copyrightUrl = reader.readString();
                return true;
            case 4:
                privacyUrl = reader.readString();
                return true;
            case 5:
                driverPortalLink = reader.readString();
                return true;
            case 6:
                customerSupportLink = reader.readString();
                return true;
            case 7:
                driverSupportLink = reader.readString();
                return true;
            case 8:
                contactPhone = reader.readString();
                return true;
            case 9:
                contactEmail = reader.readString();
                return true;
            case 10:
                facebookUrl = reader.readString();
                return true;
            case 11:
                instagramUrl = reader.readString();
                return true;
            case 12:
                twitterUrl = reader.readString();
                return true;
            case 13:
                vkUrl = reader.readString();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void writeTo(MessageWriter writer, boolean typed, Class<?> leafClass) throws IOException {
        // Null or BrandContact.class passes; any other class throws before anything is written.
        if (leafClass != null && !leafClass.equals(BrandContact.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(BrandContact.class), " does not extends ", String.valueOf(leafClass)));
        }
        // The type id goes first, ahead of the fields, as in this package's other messages.
        writer.writeEnum(1, 147);
        // Each check skips only null: a contact with just contactPhone set writes field 1 with 147
        // and then field 8 alone.
        if (termsUrl != null) {
            writer.writeString(2, termsUrl);
        }
        if (copyrightUrl != null) {
            writer.writeString(3, copyrightUrl);
        }
        if (privacyUrl != null) {
            writer.writeString(4, privacyUrl);
        }
        if (driverPortalLink != null) {
            writer.writeString(5, driverPortalLink);
        }
        if (customerSupportLink != null) {
            writer.writeString(6, customerSupportLink);
        }
        if (driverSupportLink != null) {
            writer.writeString(7, driverSupportLink);
        }
        if (contactPhone != null) {
            writer.writeString(8, contactPhone);
        }
        if (contactEmail != null) {
            writer.writeString(9, contactEmail);
        }
        // The social links follow under 10 to 13, the same numbers mergeFrom reads them from, so
        // changing one side needs the other.
        if (facebookUrl != null) {
            writer.writeString(10, facebookUrl);
        }
        if (instagramUrl != null) {
            writer.writeString(11, instagramUrl);
        }
        if (twitterUrl != null) {
            writer.writeString(12, twitterUrl);
        }
        if (vkUrl != null) {
            writer.writeString(13, vkUrl);
        }
    }

    @Override
    public void appendFields(TextBuilder builder, ThemeVariant theme) {
        builder.append("BrandContact{");
        // hasDefault stops after "BrandContact{..}", so no link or contact value is shown at all.
        if (theme.hasDefault()) {
            builder.append("..}");
            return;
        }
        k4_2 appender = new k4_2(3, builder, theme);
        // Unlike the required fields of other messages here, no label ends in an asterisk, since
        // none of these is required; each value goes through redactText with the same first
        // argument 1.
        appender.h(2, "termsUrl", Redaction.redactText(1, termsUrl));
        appender.h(3, "copyrightUrl", Redaction.redactText(1, copyrightUrl));
        appender.h(4, "privacyUrl", Redaction.redactText(1, privacyUrl));
        appender.h(5, "driverPortalLink", Redaction.redactText(1, driverPortalLink));
        appender.h(6, "customerSupportLink", Redaction.redactText(1, customerSupportLink));
        appender.h(7, "driverSupportLink", Redaction.redactText(1, driverSupportLink));
        appender.h(8, "contactPhone", Redaction.redactText(1, contactPhone));
        appender.h(9, "contactEmail", Redaction.redactText(1, contactEmail));
        appender.h(10, "facebookUrl", Redaction.redactText(1, facebookUrl));
        appender.h(11, "instagramUrl", Redaction.redactText(1, instagramUrl));
        appender.h(12, "twitterUrl", Redaction.redactText(1, twitterUrl));
        appender.h(13, "vkUrl", Redaction.redactText(1, vkUrl));
        // The closing brace is appended after all twelve entries have been handed over, whether or
        // not any of them was null.
        builder.append("}");
    }

    @Override
    public String toString() {
        // toString always renders with STYLE_PRIMARY, so its text follows whatever hasDefault
        // reports for that variant.
        TextBuilder builder = new TextBuilder();
        appendFields(builder, ThemeVariant.STYLE_PRIMARY);
        return builder.toString();
    }
}
