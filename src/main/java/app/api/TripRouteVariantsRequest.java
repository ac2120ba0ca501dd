/*
 * Carries a required order id and optional offer and proposal ids as message type 297.
 * mergeFieldFrom maps field 2 to orderId, field 3 to offerId and field 4 to proposalId.
 * isInitialized and writeTo both insist on orderId. writeTo emits the ids in field order and skips
 * unset optional ones, and appendFields renders all three with only orderId asterisked.
 */
package app.api;

import app.ui.base.BaseViewController;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message;
import message.MessageReader;
import message.RequiredFieldException;
import app.model3.Identifier;
import protocol.support.Redaction;
import text.TextBuilder;
import app.theme.model.ThemeVariant;
import app.util.UtilsKt;
import protocol.io.MessageWriter;

public final class TripRouteVariantsRequest implements Message {
    public Identifier offerId;
    public Identifier orderId;
    public Identifier proposalId;

    @Override
    public final int getId() {
        return 297;
    }

    @Override
    public final boolean isInitialized() {
        // offerId and proposalId may be null; only orderId is required.
        return this.orderId != null;
    }

    @Override
    public final boolean mergeFieldFrom(MessageReader messageReader, BaseViewController fieldGetter, int fieldNumber) throws IOException {
        if (fieldNumber == 2) {
            this.orderId = (Identifier) messageReader.readMessage(fieldGetter);
        } else if (fieldNumber == 3) {
            this.offerId = (Identifier) messageReader.readMessage(fieldGetter);
        } else if (fieldNumber != 4) {
            return false;
        } else {
            this.proposalId = (Identifier) messageReader.readMessage(fieldGetter);
        }
        return true;
    }

    @Override
    public final void writeTo(MessageWriter out, boolean includeDelta, Class messageType) throws IOException {
        if (messageType == null || messageType.equals(TripRouteVariantsRequest.class)) {
            out.writeEnum(1, 297);
            Class messageType2 = (messageType != null && messageType.equals(TripRouteVariantsRequest.class)) ? null : messageType;
            if (messageType2 == null) {
                Identifier identifier = this.orderId;
                // orderId is checked before anything but the type id is written, so when it is
                // missing, only field 1 is in out as RequiredFieldException is thrown.
                if (identifier != null) {
                    out.writeGroup(2, includeDelta, includeDelta ? Identifier.class : (Class) null, identifier);
                    Identifier identifier2 = this.offerId;
                    // The optional ids are written independently: a null offerId does not stop
                    // proposalId from being written.
                    if (identifier2 != null) {
                        out.writeGroup(3, includeDelta, includeDelta ? Identifier.class : (Class) null, identifier2);
                    }
                    Identifier identifier3 = this.proposalId;
                    if (identifier3 != null) {
                        out.writeGroup(4, includeDelta, includeDelta ? Identifier.class : (Class) null, identifier3);
                        return;
                    }
                    return;
                }
                throw new RequiredFieldException("TripRouteVariantsRequest", "orderId");
            }
            return;
        }
        // Reached for any requested type other than null or this class.
        throw new RuntimeException(UtilsKt.concat(String.valueOf(TripRouteVariantsRequest.class), " does not extends ", String.valueOf(messageType)));
    }

    @Override
    public final void appendFields(TextBuilder result, ThemeVariant nextWriter) {
        result.append("TripRouteVariantsRequest{");
        if (!nextWriter.hasDefault()) {
            k4_2 textJoiner = new k4_2(3, result, nextWriter);
            // Each id passes through Redaction.digestMessage at level 1 before going to
            // textJoiner.
            textJoiner.d(2, "orderId*", Redaction.digestMessage(this.orderId, 1));
            textJoiner.d(3, "offerId", Redaction.digestMessage(this.offerId, 1));
            textJoiner.d(4, "proposalId", Redaction.digestMessage(this.proposalId, 1));
        } else {
            result.append("..");
        }
        result.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder sb = new TextBuilder();
        appendFields(sb, ThemeVariant.STYLE_PRIMARY);
        return sb.toString();
    }
}
