/*
 * Encodes, decodes and prints a request with type id 1003 whose single required field is a phone
 * number at field 2. isInitialized and writeTo share that rule: without phoneNumber the first
 * reports false and the second throws RequiredFieldException after the type tag has been written.
 */
package app.api;

import com.google.android.gms.internal.measurement.k4_2;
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

public final class ObsoletePhoneVerificationTypesRequest implements Message2 {
    public String phoneNumber;

    @Override
    public void appendTo(final TextBuilder sb, final ThemeVariant theme) {
        sb.append("ObsoletePhoneVerificationTypesRequest{");
        if (theme.hasDefault()) {
            sb.append("..}");
        } else {
            // hasDefault collapses the output to "ObsoletePhoneVerificationTypesRequest{..}";
            // otherwise only phoneNumber is rendered, starred as required, after
            // Redaction.redactText.
            new k4_2(3, sb,
                    theme).h(2, "phoneNumber*",
                    Redaction.redactText(1, this.phoneNumber));
            sb.append("}");
        }
    }

    @Override
    public int getId() {
        return 1003;
    }

    @Override
    public boolean isInitialized() {
        return this.phoneNumber != null;
    }

    @Override
    public boolean mergeFrom(final MessageReader reader,
            final BaseViewController registry, final int n) throws IOException {
        // Field 1 carries the type tag on the writing side and is never read here; any number but
        // 2 returns false.
        if (n != 2) {
            return false;
        }
        this.phoneNumber = reader.readString();
        return true;
    }

    @Override
    public void writeTo(final MessageWriter writer, final boolean b,
            Class<?> clazz) throws IOException {
        // Any class filter other than this class throws a RuntimeException naming both classes.
        if (clazz != null && !clazz.equals(ObsoletePhoneVerificationTypesRequest.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(ObsoletePhoneVerificationTypesRequest.class),
                    " does not extends ", String.valueOf(clazz)));
        }
        writer.writeEnum(1, 1003);
        if (clazz != null && clazz.equals(ObsoletePhoneVerificationTypesRequest.class)) {
            clazz = null;
        }
        if (clazz != null) {
            return;
        }
        if (this.phoneNumber != null) {
            writer.writeString(2, this.phoneNumber);
        } else {
            throw new RequiredFieldException("ObsoletePhoneVerificationTypesRequest",
                    "phoneNumber");
        }
    }

    @Override
    public String toString() {
        final TextBuilder sb = new TextBuilder();
        this.appendTo(sb, ThemeVariant.STYLE_PRIMARY);
        return sb.toString();
    }
}
