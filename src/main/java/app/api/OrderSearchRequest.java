/*
 * Describes an order search by any mix of order id, phone number and driver id, each optional,
 * under tags 2 to 4 with type id 530. Since nothing is required, isInitialized is always true.
 * writeTo writes whichever fields are non-null after the type id, so an empty request serializes
 * to the type id alone. appendFields prints the identifiers through Redaction.digestMessage and
 * the phone number through redactText at level 2.
 */
package app.api;

import app.model3.Identifier;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import protocol.io.MessageWriter;
import message.Message;
import message.MessageReader;
import protocol.support.Redaction;
import text.TextBuilder;
import app.util.UtilsKt;

public final class OrderSearchRequest implements Message {

    public Identifier orderId;
    public String phoneNumber;
    public Identifier driverId;


    @Override
    public final int getId() {
        return 530;
    }

    @Override
    public final boolean isInitialized() {
        // No field is mandatory, so even a request with all three fields null counts as
        // initialized.
        return true;
    }

    @Override
    public final boolean parseField(MessageReader reader, BaseViewController baseViewController, int tag) throws IOException {
        if (tag != 2) {
            if (tag != 3) {
                if (tag != 4) {
                    // Unrecognized tags return false and leave all three fields as they were.
                    return false;
                }
                this.driverId = (Identifier) reader.readMessage(baseViewController);
            } else {
                this.phoneNumber = reader.readString();
            }
        } else {
            this.orderId = (Identifier) reader.readMessage(baseViewController);
        }
        return true;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean typed, Class cls) throws IOException {
        if (cls == null || cls.equals(OrderSearchRequest.class)) {
            writer.writeInt(1, 530);
            if (cls == null || cls.equals(OrderSearchRequest.class)) {
                cls = null;
            }
            if (cls == null) {
                // Each field is independent, and a null one is skipped without affecting the
                // others. For example, a request holding only a phone number writes just tags 1
                // and 3.
                Identifier orderIdValue = this.orderId;
                if (orderIdValue != null) {
                    writer.writeMessage(2, typed, typed ? Identifier.class : null, orderIdValue);
                }
                String phone = this.phoneNumber;
                if (phone != null) {
                    writer.writeString(3, phone);
                }
                Identifier driverIdValue = this.driverId;
                if (driverIdValue != null) {
                    writer.writeMessage(4, typed, typed ? Identifier.class : null, driverIdValue);
                    return;
                }
                return;
            }
            return;
        }
        throw new RuntimeException(UtilsKt.concat(String.valueOf(OrderSearchRequest.class), " does not extends ", String.valueOf(cls)));
    }

    @Override
    public final void appendFields(TextBuilder builder, ThemeVariant themeVariant) {
        builder.append("OrderSearchRequest{");
        if (themeVariant.hasDefault()) {
            builder.append("..}");
            return;
        }
        k4_2 fieldAppender = new k4_2(3, builder, themeVariant);
        // Identifiers go through digestMessage at level 1 instead of redactMessage. The phone
        // number uses redactText at level 2 rather than the level 1 used for plain text elsewhere.
        fieldAppender.d(2, "orderId", Redaction.digestMessage(this.orderId, 1));
        fieldAppender.h(3, "phoneNumber", Redaction.redactText(2, this.phoneNumber));
        fieldAppender.d(4, "driverId", Redaction.digestMessage(this.driverId, 1));
        builder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        appendFields(builder, ThemeVariant.STYLE_PRIMARY);
        return builder.toString();
    }
}
