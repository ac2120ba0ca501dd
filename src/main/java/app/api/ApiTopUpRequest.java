/*
 * Encodes a top-up request, message type 1117, that pairs a payment account identifier with an
 * ApiMoney amount; both are required. parseField fills field 2 or field 3 on each call. writeTo
 * writes the type id as field 1 and then calls encodeFields for the two nested messages.
 * appendFields renders both fields as text, with required ones marked by an asterisk.
 */
package app.api;

import app.model3.Identifier;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import app.theme.model.ThemeVariant;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public class ApiTopUpRequest implements Message2 {
    public ApiMoney money;
    public Identifier paymentAccountId;

    @Override
    public int getId() {
        return 1117;
    }

    public void encodeFields(MessageWriter viewDelegate, boolean z, Class cls) throws IOException {
        // A non-null cls other than this class makes this method write nothing; writeTo has
        // already thrown for that case, so a call through writeTo always reaches the body.
        if (cls != null && !cls.equals(ApiTopUpRequest.class)) {
            return;
        }
        Identifier identifier = this.paymentAccountId;
        if (identifier != null) {
            // z decides whether writeGroup receives the Identifier class or null.
            Class cls3 = z ? Identifier.class : null;
            viewDelegate.writeGroup(2, z, cls3, identifier);
            ApiMoney apiMoney = this.money;
            if (apiMoney != null) {
                Class cls4 = z ? ApiMoney.class : null;
                viewDelegate.writeGroup(3, z, cls4, apiMoney);
                return;
            }
            // Thrown after paymentAccountId has already been written; that output is not undone.
            throw new RequiredFieldException("ApiTopUpRequest", "money");
        }
        throw new RequiredFieldException("ApiTopUpRequest", "paymentAccountId");
    }

    @Override
    public boolean isInitialized() {
        return this.paymentAccountId != null && this.money != null;
    }

    @Override
    public boolean parseField(MessageReader messageReader, BaseViewController viewController, int i) throws IOException {
        if (i == 2) {
            this.paymentAccountId = (Identifier) messageReader.readMessage(viewController);
        } else if (i != 3) {
            // Only fields 2 and 3 are handled; any other number returns false.
            return false;
        } else {
            this.money = (ApiMoney) messageReader.readMessage(viewController);
        }
        return true;
    }

    @Override
    public void writeTo(MessageWriter viewDelegate, boolean z, Class cls) throws IOException {
        // The error text uses getClass, so a subclass's name appears in the message.
        if (cls == null || cls.equals(ApiTopUpRequest.class)) {
            viewDelegate.writeEnum(1, 1117);
            encodeFields(viewDelegate, z, cls);
            return;
        }
        throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(getClass()), " does not extends ", String.valueOf(cls)));
    }

    @Override
    public void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("ApiTopUpRequest{");
        // hasDefault cuts the output to the class name followed by "..}".
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        k4_2 fieldAppender = new k4_2(3, textBuilder, themeVariant);
        fieldAppender.d(2, "paymentAccountId*", Redaction.redactMessage(this.paymentAccountId, 1));
        fieldAppender.d(3, "money*", Redaction.redactSubMessage(this.money));
        textBuilder.append("}");
    }

    @Override
    public String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
