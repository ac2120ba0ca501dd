/*
 * Response message with one optional error field, read from and written to the message protocol
 * and printed through the theme-driven text builder. mergeFrom fills error from field 1, writeTo
 * emits the message id and then the error, and toString renders through appendTo with the primary
 * style.
 */
package app.api;

import printing.PrintHelper;
import text.TextBuilder;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import app.ui.base.BaseViewController;
import app.theme.model.Theme;
import app.theme.model.ThemeVariant;
import message.Message2;
import message.MessageReader;
import protocol.support.Redaction;
import java.io.IOException;

public final class ApiPaymentChangeResponse implements Message2 {

    public ApiErrorType error;

    public ApiPaymentChangeResponse() {
    }

    @Override
    public int getId() {
        return 1738;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public boolean mergeFrom(MessageReader reader, BaseViewController viewController, int i) throws IOException {
        if (i != 1) {
            return false;
        }
        // Only code 0 is mapped, to GENERAL_ERROR; any other code leaves error null, so a field 1
        // carrying code 5 reads back as no error.
        int code = reader.readInt32();
        ApiErrorType errorType = null;
        if (code == 0) {
            errorType = ApiErrorType.GENERAL_ERROR;
        }
        this.error = errorType;
        return true;
    }

    @Override
    public void writeTo(MessageWriter viewDelegate, boolean isNewVersion, Class<?> cls) throws IOException {
        if (cls == null || cls.equals(ApiPaymentChangeResponse.class)) {
            Class<ApiPaymentChangeResponse> ownClass = ApiPaymentChangeResponse.class;
            if (cls != null && cls.equals(ownClass)) {
                cls = null;
            }
            viewDelegate.writeEnum(1, getId());
            // Any non-null error is written as code 0, the one code mergeFrom maps back to
            // GENERAL_ERROR, so a write followed by a read keeps the error set.
            if (cls == null && this.error != null) {
                viewDelegate.writeInt32(1, 0);
                return;
            }
            return;
        }
        throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(ApiPaymentChangeResponse.class), " does not extends ", String.valueOf(cls)));
    }

    @Override
    public void appendTo(TextBuilder builder, ThemeVariant theme) {
        builder.append("ApiPaymentChangeResponse{");
        if (theme.hasDefault()) {
            builder.append("..}");
            return;
        }
        Object redactValue = Redaction.redactValue(1, this.error);
        Theme slot = theme.getSlot(1);
        // An enabled slot leaves the field out entirely; otherwise the name is added, and when
        // appendNamedField returns true the value shows only as {..}.
        if (!slot.isEnabled()) {
            if (PrintHelper.appendNamedField(builder.buffer, "error", builder, "=", slot)) {
                builder.append("{..}");
            } else {
                builder.appendObject(redactValue);
            }
        }
        builder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        appendTo(builder, ThemeVariant.STYLE_PRIMARY);
        return builder.toString();
    }
}
