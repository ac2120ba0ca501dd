/*
 * Extends the general operation response with an optional search identifier under tag 10 and an
 * optional order error code under tag 11. Each override handles these two tags and defers
 * everything else to GeneralOperationResponse. The parent's output always comes first in both the
 * text form and the written fields.
 */
package app.api;

import app.model3.GeneralOperationResponse;
import app.model3.Identifier;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.MessageReader;
import printing.PrintHelper;
import protocol.support.Redaction;
import text.TextBuilder;

public final class UpdateOrderDispatchResponse extends GeneralOperationResponse {
    /**
     * Tag 11, decoded through OrderErrorCode.fromCode and written back through its code field.
     */
    public OrderErrorCode error;
    /**
     * Tag 10 nested message, printed through digestMessage.
     */
    public Identifier searchId;

    @Override
    public final void appendFields(TextBuilder tb, ThemeVariant style) {
        tb.append("UpdateOrderDispatchResponse{");
        if (style.hasDefault()) {
            tb.append("..}");
            return;
        }
        // The parent's labels come first; startFields then adds a comma separator before tags 10
        // and 11.
        super.appendFields(tb, style);
        k4_2 sb = PrintHelper.startFields(tb, ", ", tb, style);
        sb.d(10, "searchId", Redaction.digestMessage(this.searchId, 1));
        sb.f("error", 11, Redaction.redactValue(1, this.error));
        tb.append("}");
    }

    @Override
    public final void writeFields(MessageWriter viewDelegate, boolean typed, Class cls) throws IOException {
        // Passing this class becomes null so the parent writes everything and this method adds
        // tags 10 and 11. An ancestor class is passed through, and these two are skipped.
        if (cls != null && cls.equals(UpdateOrderDispatchResponse.class)) {
            cls = null;
        }
        super.writeFields(viewDelegate, typed, cls);
        if (cls == null) {
            Identifier id = this.searchId;
            if (id != null) {
                viewDelegate.writeGroup(10, typed, typed ? Identifier.class : null, id);
            }
            OrderErrorCode errorCode = this.error;
            if (errorCode != null) {
                viewDelegate.writeInt32(11, errorCode.code);
            }
        }
    }

    @Override
    public final int getId() {
        return 505;
    }

    @Override
    public final boolean readField(MessageReader msgReader, BaseViewController context, int tag) throws IOException {
        if (tag != 10) {
            if (tag != 11) {
                // Tags other than 10 and 11 go to the parent, which decides the result for tags it
                // does not know.
                return super.readField(msgReader, context, tag);
            }
            this.error = OrderErrorCode.fromCode(msgReader.readInt32());
            return true;
        }
        this.searchId = (Identifier) msgReader.readMessage(context);
        return true;
    }

    @Override
    public final void writeTo(MessageWriter viewDelegate, boolean typed, Class<?> cls) throws IOException {
        // Null or this class writes id 505 with every field. Any other class hands the whole write
        // to the parent's writeTo.
        if (cls == null || cls.equals(UpdateOrderDispatchResponse.class)) {
            viewDelegate.writeEnum(1, 505);
            writeFields(viewDelegate, typed, (Class<?>) null);
            return;
        }
        super.writeTo(viewDelegate, typed, cls);
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
