/*
 * Reads, writes and prints an order dispatch update with type id 501. It carries an order, its
 * author, a passenger, optional driver and assignee references, a partner flag and a fee estimate.
 * mergeFrom fills one field per call by number, and writeTo emits the type id and then the fields
 * in ascending number order. isInitialized reports whether the three required fields (order,
 * author profile and passenger) are set. appendTo prints a redacted view, which toString uses with
 * the primary style.
 */
package app.api;

import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import app.model3.Identifier;
import app.model3.Money;
import printing.PrintHelper;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import app.ui.base.BaseViewController;
import protocol.support.Redaction;
import text.TextBuilder;
import app.theme.model.ThemeVariant;
import app.util.UtilsKt;
import protocol.io.MessageWriter;

public final class UpdateOrderDispatchMessage implements Message2 {
    public OrderMessage order;
    public Identifier authorProfileId;
    public Identifier passengerAssigneeId;
    public Passenger passenger;
    public Identifier driverId;
    public Identifier driverAssigneeId;
    public Identifier driverCompanyId;
    /**
     * Primitive, so false is the unset state: it is written only when true and is otherwise left
     * out.
     */
    public boolean partnerOrder;
    public Money estimationCostWithFees;

    @Override
    public final int getId() {
        return 501;
    }

    @Override
    public final boolean isInitialized() {
        // Matches the three fields that writeTo throws on; the other six fields are optional.
        return order != null && authorProfileId != null && passenger != null;
    }

    @Override
    public final boolean mergeFrom(MessageReader reader, BaseViewController registry, int field) throws IOException {
        // Field numbers 5, 6, 8 and 10 have no field here. Like 1 and any unknown number, they
        // return false without reading.
        switch (field) {
            case 2:
                this.order = (OrderMessage) reader.readMessage(registry);
                return true;
            case 3:
                this.authorProfileId = (Identifier) reader.readMessage(registry);
                return true;
            case 4:
                this.passengerAssigneeId = (Identifier) reader.readMessage(registry);
                return true;
            case 5:
            case 6:
            case 8:
            case 10:
            default:
                return false;
            case 7:
                this.passenger = (Passenger) reader.readMessage(registry);
                return true;
            case 9:
                this.driverId = (Identifier) reader.readMessage(registry);
                return true;
            case 11:
                this.driverAssigneeId = (Identifier) reader.readMessage(registry);
                return true;
            case 12:
                this.driverCompanyId = (Identifier) reader.readMessage(registry);
                return true;
            case 13:
                this.partnerOrder = reader.readBool();
                return true;
            case 14:
                this.estimationCostWithFees = (Money) reader.readMessage(registry);
                return true;
        }
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean typed, Class<?> cls) throws IOException {
        if (cls != null && !cls.equals(UpdateOrderDispatchMessage.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(UpdateOrderDispatchMessage.class), " does not extends ", String.valueOf(cls)));
        }
        writer.writeEnum(1, 501);
        // cls is null or this class at this point, so every field block below runs.
        if (cls != null && cls.equals(UpdateOrderDispatchMessage.class)) {
            cls = null;
        }
        if (cls == null) {
            OrderMessage orderMessage = this.order;
            // Required checks are interleaved with writes: a null passenger throws only after
            // fields 2, 3 and possibly 4 are already in the writer.
            if (orderMessage == null) {
                throw new RequiredFieldException("UpdateOrderDispatchMessage", "order");
            }
            writer.writeGroup(2, typed, typed ? OrderMessage.class : null, orderMessage);
            Identifier author = this.authorProfileId;
            if (author == null) {
                throw new RequiredFieldException("UpdateOrderDispatchMessage", "authorProfileId");
            }
            writer.writeGroup(3, typed, typed ? Identifier.class : null, author);
            // Optional identifiers are written only when set. The remaining writes follow field
            // numbers 4, 7, 9, 11, 12, 13 and 14 in that order.
            Identifier passengerAssignee = this.passengerAssigneeId;
            if (passengerAssignee != null) {
                writer.writeGroup(4, typed, typed ? Identifier.class : null, passengerAssignee);
            }
            Passenger passenger = this.passenger;
            if (passenger == null) {
                throw new RequiredFieldException("UpdateOrderDispatchMessage", "passenger");
            }
            writer.writeGroup(7, typed, typed ? Passenger.class : null, passenger);
            Identifier driver = this.driverId;
            if (driver != null) {
                writer.writeGroup(9, typed, typed ? Identifier.class : null, driver);
            }
            Identifier driverAssignee = this.driverAssigneeId;
            if (driverAssignee != null) {
                writer.writeGroup(11, typed, typed ? Identifier.class : null, driverAssignee);
            }
            Identifier driverCompany = this.driverCompanyId;
            if (driverCompany != null) {
                writer.writeGroup(12, typed, !typed ? null : Identifier.class, driverCompany);
            }
            boolean partner = this.partnerOrder;
            // false is not written, so a reader sees no field 13 and keeps partnerOrder at false.
            if (partner) {
                writer.writeBool(13, partner);
            }
            Money money = this.estimationCostWithFees;
            if (money != null) {
                writer.writeGroup(14, typed, typed ? Money.class : null, money);
            }
        }
    }

    @Override
    public final void appendTo(TextBuilder builder, ThemeVariant variant) {
        builder.appendText("UpdateOrderDispatchMessage{");
        if (variant.hasDefault()) {
            builder.appendText("..}");
            return;
        }
        k4_2 appender = new k4_2(3, builder, variant);
        // Starred names are the required fields. Identifier fields go through digestMessage with
        // argument 1, and message fields through redactMessage.
        appender.d(2, "order*", Redaction.redactMessage(this.order));
        appender.d(3, "authorProfileId*", Redaction.digestMessage(this.authorProfileId, 1));
        appender.d(4, "passengerAssigneeId", Redaction.digestMessage(this.passengerAssigneeId, 1));
        appender.d(7, "passenger*", Redaction.redactMessage(this.passenger));
        appender.d(9, "driverId", Redaction.digestMessage(this.driverId, 1));
        appender.d(11, "driverAssigneeId", Redaction.digestMessage(this.driverAssigneeId, 1));
        appender.d(12, "driverCompanyId", Redaction.digestMessage(this.driverCompanyId, 1));
        // The flag is printed through PrintHelper.appendBoolField with field number 13.
        PrintHelper.appendBoolField(this.partnerOrder, 1, appender, 13, "partnerOrder");
        appender.d(14, "estimationCostWithFees", Redaction.redactMessage(this.estimationCostWithFees));
        builder.appendText("}");
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        appendTo(builder, ThemeVariant.STYLE_PRIMARY);
        return builder.toString();
    }
}
