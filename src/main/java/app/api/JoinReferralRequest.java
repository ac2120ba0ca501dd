/*
 * Sends a referral code as a single required string under wire id 311. mergeFrom reads field 2
 * into referralCode. writeTo writes the id and then the code, and throws RequiredFieldException
 * when the code is null. appendFields prints the code, marked as required, through a k4_2 printer
 * after Redaction.
 */
package app.api;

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

public final class JoinReferralRequest implements Message2 {
    public String referralCode;

    @Override
    public int getId() {
        return 311;
    }

    @Override
    public boolean isInitialized() {
        // Only null fails this check. An empty code counts as set and is written.
        return null != this.referralCode;
    }

    @Override
    public boolean mergeFrom(final MessageReader reader, final BaseViewController viewController, final int fieldId) throws IOException {
        // Field 2 is the only number taken, and a repeated field 2 overwrites the earlier code.
        switch (fieldId) {
            case 2: {
                this.referralCode = reader.readString();
                break;
            }
            default:
                return false;
        }
        return true;
    }

    @Override
    public void writeTo(final MessageWriter delegate, final boolean recursive, final Class leafMessageClass) throws IOException {
        if (leafMessageClass != null) {
            if (!leafMessageClass.equals(JoinReferralRequest.class)) {
                throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(JoinReferralRequest.class), " does not extends ", String.valueOf(leafMessageClass)));
            }
        }
        delegate.writeEnum(1, 311);
        // A non-null leaf class that differs from this one threw above, so this is always null
        // here.
        Class nextLeafMessageClass = leafMessageClass != null && leafMessageClass.equals(JoinReferralRequest.class) ? null : leafMessageClass;
        if (nextLeafMessageClass == null) {
            String v = this.referralCode;
            // The check runs after the id has been written to the delegate, so a missing code
            // throws part way through the output.
            if (null == v) {
                throw new RequiredFieldException("JoinReferralRequest", "referralCode");
            }
            delegate.writeString(2, v);
        }
    }

    @Override
    public void appendFields(final TextBuilder b, final ThemeVariant theme) {
        b.append("JoinReferralRequest{");
        if (theme.hasDefault()) {
            b.append("..}");
        } else {
            k4_2 nested = new k4_2(3, b, theme);
            ctx:
            {
                String value = this.referralCode;
                nested.h(2, "referralCode*", Redaction.redactText(1, value));
            }
            b.append("}");
        }
    }

    @Override
    public String toString() {
        TextBuilder b = new TextBuilder();
        appendFields(b, ThemeVariant.STYLE_PRIMARY);
        return b.toString();
    }
}
