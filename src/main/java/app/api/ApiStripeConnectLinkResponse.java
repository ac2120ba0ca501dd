/*
 * Returns the URL that starts a Stripe Connect OAuth flow, as one optional string under wire id
 * 1378. mergeFrom stores field 1 as that string. writeTo writes the id and then the URL, but only
 * when the URL is set. appendFields passes the URL through Redaction to a k4_2 printer.
 * isInitialized is always true because no field is required.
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
import protocol.support.Redaction;
import text.TextBuilder;

/**
 * Response with the Connect OAuth url
 */
public final class ApiStripeConnectLinkResponse implements Message2 {
    /**
     * Stripe connect url for initiating the oauth process
     */
    public String stripeConnectUrl;

    @Override
    public int getId() {
        return 1378;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public boolean mergeFrom(final MessageReader reader, final BaseViewController viewController, final int fieldId) throws IOException {
        // Only field 1 is taken, and a repeated field 1 replaces the earlier URL. Every other
        // number returns false.
        switch (fieldId) {
            case 1: {
                this.stripeConnectUrl = reader.readString();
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
            if (!leafMessageClass.equals(ApiStripeConnectLinkResponse.class)) {
                throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(ApiStripeConnectLinkResponse.class), " does not extends ", String.valueOf(leafMessageClass)));
            }
        }
        delegate.writeEnum(1, 1378);
        // Any non-null leaf class other than this one threw above, so this is always null and the
        // URL block runs.
        Class nextLeafMessageClass = leafMessageClass != null && leafMessageClass.equals(ApiStripeConnectLinkResponse.class) ? null : leafMessageClass;
        if (nextLeafMessageClass == null) {
            String v = this.stripeConnectUrl;
            // A null URL writes nothing after the id, and a reader of that output keeps
            // stripeConnectUrl null.
            if (null != v) {
                delegate.writeString(1, v);
            }
        }
    }

    @Override
    public void appendFields(final TextBuilder b, final ThemeVariant theme) {
        b.append("ApiStripeConnectLinkResponse{");
        if (theme.hasDefault()) {
            b.append("..}");
        } else {
            k4_2 nested = new k4_2(3, b, theme);
            ctx:
            {
                String value = this.stripeConnectUrl;
                nested.h(1, "stripeConnectUrl", Redaction.redactText(1, value));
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
