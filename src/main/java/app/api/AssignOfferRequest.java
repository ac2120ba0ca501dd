/*
 * Requests assigning an offer to an assignee as message type 524. The offer identifier travels in
 * field 2 and the assignee identifier in field 3, and both are required. parseField sets one of
 * them per call, and writeTo writes the type id followed by both identifiers. appendFields renders
 * them as text, with required fields marked by an asterisk.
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

public final class AssignOfferRequest implements Message2 {
    public Identifier assigneeId;
    public Identifier offerId;

    @Override
    public final boolean isInitialized() {
        // Matches the two fields that writeTo throws for when they are null.
        return this.offerId != null && this.assigneeId != null;
    }

    @Override
    public final int getId() {
        return 524;
    }

    @Override
    public final boolean parseField(MessageReader messageReader, BaseViewController viewController, int i) throws IOException {
        if (i == 2) {
            this.offerId = (Identifier) messageReader.readMessage(viewController);
        } else if (i != 3) {
            // Any field number other than 2 or 3 is reported as not handled.
            return false;
        } else {
            this.assigneeId = (Identifier) messageReader.readMessage(viewController);
        }
        return true;
    }

    @Override
    public final void writeTo(MessageWriter viewDelegate, boolean z, Class cls) throws IOException {
        // Any non-null target class other than this one ends in the RuntimeException below.
        if (cls == null || cls.equals(AssignOfferRequest.class)) {
            viewDelegate.writeEnum(1, 524);
            // Resets cls to null, so the body below runs whenever the outer check has passed.
            if (cls == null || cls.equals(AssignOfferRequest.class)) {
                cls = null;
            }
            if (cls == null) {
                Identifier offerId = this.offerId;
                if (offerId != null) {
                    // z decides whether writeGroup receives the Identifier class or null.
                    Class cls3 = z ? Identifier.class : null;
                    viewDelegate.writeGroup(2, z, cls3, offerId);
                    Identifier identifier = this.assigneeId;
                    if (identifier != null) {
                        Class cls2 = z ? Identifier.class : null;
                        viewDelegate.writeGroup(3, z, cls2, identifier);
                        return;
                    }
                    // Thrown after fields 1 and 2 are written; they are not rolled back.
                    throw new RequiredFieldException("AssignOfferRequest", "assigneeId");
                }
                throw new RequiredFieldException("AssignOfferRequest", "offerId");
            }
            return;
        }
        throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(AssignOfferRequest.class), " does not extends ", String.valueOf(cls)));
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("AssignOfferRequest{");
        // hasDefault prints only the class name followed by "..}".
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        k4_2 fieldAppender = new k4_2(3, textBuilder, themeVariant);
        fieldAppender.d(2, "offerId*", Redaction.redactMessage(this.offerId, 1));
        fieldAppender.d(3, "assigneeId*", Redaction.redactMessage(this.assigneeId, 1));
        textBuilder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
