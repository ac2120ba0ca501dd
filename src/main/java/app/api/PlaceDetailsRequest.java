/*
 * Holds a required placeId string and optional locale and sessionToken strings as message 672.
 * Field numbers start at 2, and writeTo places the message id under tag 1 ahead of them.
 * parseField reads one string per call, writeTo emits the set strings in field order, and
 * appendFields renders them through redactText for toString.
 */
package app.api;

import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;

/** PlaceDetailsRequest: 672 */
public final class PlaceDetailsRequest implements Message2 {

    /*
        Types detected:
        2: placeId* = string
        3: locale = string
        4: sessionToken = string
    */

    public String placeId;
    public String locale;
    public String sessionToken;

    @Override
    public final boolean isInitialized() {
        // Only placeId is required; locale and sessionToken may stay null.
        return this.placeId != null;
    }

    @Override
    public final int getId() {
        return 672;
    }

    @Override
    public final boolean parseField(MessageReader messageReader, BaseViewController controller, int fieldNumber)
            throws IOException {
        // Fields 2, 3 and 4 each read one string and share the single return true below. Other
        // numbers return false, and a repeated number overwrites the earlier value.
        if (fieldNumber != 2) {
            if (fieldNumber != 3) {
                if (fieldNumber != 4) {
                    return false;
                }
                this.sessionToken = messageReader.readString();
            } else {
                this.locale = messageReader.readString();
            }
        } else {
            this.placeId = messageReader.readString();
        }
        return true;
    }

    @Override
    public final void writeTo(MessageWriter s, boolean forRecord, Class superMessage)
            throws IOException {
        // Only null or this exact class is accepted as the expected type; anything else throws
        // before the id is written.
        if (superMessage != null && !superMessage.equals(PlaceDetailsRequest.class)) {
            throw new RuntimeException(
                    UtilsKt.concatThreeStrings(
                            String.valueOf(PlaceDetailsRequest.class),
                            " does not extends ",
                            String.valueOf(superMessage)));
        }
        s.writeInt(1, 672);
        if (superMessage != null && superMessage.equals(PlaceDetailsRequest.class)) {
            superMessage = null;
        }
        if (superMessage != null) {
            return;
        }
        // A null placeId throws after the id is already written. The optional strings are skipped
        // only when null, so an empty string is still sent.
        String placeIdValue = this.placeId;
        if (placeIdValue == null) {
            throw new RequiredFieldException("PlaceDetailsRequest", "placeId");
        }
        s.writeString(2, placeIdValue);
        String localeValue = this.locale;
        if (localeValue != null) {
            s.writeString(3, localeValue);
        }
        String sessionTokenValue = this.sessionToken;
        if (sessionTokenValue != null) {
            s.writeString(4, sessionTokenValue);
        }
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant variant) {
        textBuilder.append("PlaceDetailsRequest{");
        if (variant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        k4_2 fieldAppender = new k4_2(3, textBuilder, variant);
        fieldAppender.h(2, "placeId*", Redaction.redactText(1, this.placeId));
        fieldAppender.h(3, "locale", Redaction.redactText(1, this.locale));
        // sessionToken is passed to redactText with 2, where the other strings use 1.
        fieldAppender.h(4, "sessionToken", Redaction.redactText(2, this.sessionToken));
        textBuilder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
