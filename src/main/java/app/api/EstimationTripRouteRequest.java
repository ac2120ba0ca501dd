/*
 * Request with type id 295 that names an order and, optionally, an offer and a proposal, each as
 * an Identifier. Only orderId is required: isInitialized checks it, and write throws
 * RequiredFieldException when it is null. After the type id, the fields are written in tag order
 * 2, 3 and 4, and print shows each one through Redaction.digestMessage.
 */
package app.api;

import app.model3.Identifier;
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

public final class EstimationTripRouteRequest implements Message2 {
    public Identifier offerId;
    public Identifier orderId = null;
    public Identifier proposalId;

    @Override // message.Message2
    public final int getId() {
        return 295;
    }

    @Override // message.Message2
    public final boolean isInitialized() {
        // offerId and proposalId may both be absent; the result depends on orderId alone.
        return this.orderId != null;
    }

    @Override // message.Message2
    public final boolean readField(MessageReader messageReader, BaseViewController baseViewController, int i) throws IOException {
        // Tag 2 sets orderId, tag 3 sets offerId and tag 4 sets proposalId. Any other tag returns
        // false without changing state, and each tag replaces any earlier value.
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    return false;
                }
                this.proposalId = (Identifier) messageReader.readMessage(baseViewController);
            } else {
                this.offerId = (Identifier) messageReader.readMessage(baseViewController);
            }
        } else {
            this.orderId = (Identifier) messageReader.readMessage(baseViewController);
        }
        return true;
    }

    @Override // message.Message2
    public final void write(MessageWriter viewDelegate, boolean z, Class cls) throws IOException {
        // Any class other than null or this one leads to the RuntimeException at the end.
        if (cls == null || cls.equals(EstimationTripRouteRequest.class)) {
            cls = null;
            viewDelegate.writeEnum(1, 295);
            if (cls != null) {
                return;
            }
            Identifier identifier = this.orderId;
            if (identifier == null) {
                throw new RequiredFieldException("EstimationTripRouteRequest", "orderId");
            }
            viewDelegate.writeGroup(2, z, z ? Identifier.class : null, identifier);
            Identifier identifier2 = this.offerId;
            if (identifier2 != null) {
                viewDelegate.writeGroup(3, z, z ? Identifier.class : null, identifier2);
            }
            Identifier identifier3 = this.proposalId;
            // Absent optional identifiers are skipped. With only orderId set, the output holds
            // just the type id and tag 2.
            if (identifier3 != null) {
                // cls was reset to null above, so it becomes Identifier.class only when z is true.
                if (z) {
                    cls = Identifier.class;
                }
                viewDelegate.writeGroup(4, z, cls, identifier3);
                return;
            }
            return;
        }
        throw new RuntimeException(UtilsKt.concat(String.valueOf(EstimationTripRouteRequest.class), " does not extends ", String.valueOf(cls)));
    }

    @Override // message.Message2
    public final void print(TextBuilder textBuilder, ThemeVariant theme) {
        textBuilder.append("EstimationTripRouteRequest{");
        if (theme.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        k4_2 append = new k4_2(3, textBuilder, theme);
        // Only orderId carries the asterisk that marks a required field.
        append.d(2, "orderId*", Redaction.digestMessage(this.orderId, 1));
        append.d(3, "offerId", Redaction.digestMessage(this.offerId, 1));
        append.d(4, "proposalId", Redaction.digestMessage(this.proposalId, 1));
        textBuilder.append("}");
    }

    @Override // java.lang.Object
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        print(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
