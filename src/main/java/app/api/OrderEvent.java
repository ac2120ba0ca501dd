/*
 * Message type 248 describing one step of an order. Its stage and time are required, and it may
 * also carry driver and passenger locations, a driver address, cancellation details and fees, a
 * waypoint index and a driver identifier. readField decodes each numbered tag into its field.
 * write checks the required fields and emits the others only when set. print renders every field
 * through Redaction and marks the required ones with an asterisk. The tag numbers in readField,
 * write and print must stay aligned.
 */
package app.api;

import app.model3.Address2;
import app.model3.Identifier;
import app.model3.Location;
import app.model3.Money;
import printing.PrintHelper;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

import java.io.IOException;

public final class OrderEvent implements Message2 {

    public OrderStage status;
    /**
     * Boxed so that an unset time stays null; both hasRequiredFields and write treat null as
     * missing.
     */
    public Long timestamp;
    public Location driverLocation;
    public Location passengerLocation;
    public Address2 driverAddress;
    public CancelReason cancellationReason;
    public String cancellationComment;
    public Money passengerCancellationFee;
    public Money driverCancellationFee;
    /**
     * Zero means unset: write skips it, and a message without tag 10 reads back as 0, so an index
     * of 0 cannot be told apart from none.
     */
    public int waypointIndex;
    public Identifier driverId;

    @Override
    public final int getId() {
        return 248;
    }

    @Override
    public final boolean hasRequiredFields() {
        // Reports the same two conditions that make write throw RequiredFieldException.
        return this.status != null && this.timestamp != null;
    }

    @Override
    public final boolean readField(MessageReader messageReader, BaseViewController baseViewController, int tag) throws IOException {
        switch (tag) {
            case 1:
                // Enum fields travel as integer codes converted with fromCode; cancellationReason
                // at tag 6 works the same way.
                this.status = OrderStage.fromCode(messageReader.readInt());
                break;
            case 2:
                this.timestamp = messageReader.readLong();
                break;
            case 3:
                this.driverLocation = (Location) messageReader.readMessage(baseViewController);
                break;
            case 4:
                this.passengerLocation = (Location) messageReader.readMessage(baseViewController);
                break;
            case 5:
                this.driverAddress = (Address2) messageReader.readMessage(baseViewController);
                break;
            case 6:
                this.cancellationReason = CancelReason.fromCode(messageReader.readInt());
                break;
            case 7:
                this.cancellationComment = messageReader.readString();
                break;
            case 8:
                this.passengerCancellationFee = (Money) messageReader.readMessage(baseViewController);
                break;
            case 9:
                this.driverCancellationFee = (Money) messageReader.readMessage(baseViewController);
                break;
            case 10:
                this.waypointIndex = messageReader.readInt();
                break;
            case 11:
                this.driverId = (Identifier) messageReader.readMessage(baseViewController);
                break;
            // Any tag outside 1 to 11 returns false and leaves every field unchanged.
            default:
                return false;
        }
        return true;
    }

    @Override
    public final void write(MessageWriter writer, boolean withTypes, Class cls) throws IOException {
        if (cls != null && !cls.equals(OrderEvent.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(OrderEvent.class), " does not extends ", String.valueOf(cls)));
        }
        // The type id goes out before the required checks, so a missing status or timestamp throws
        // with the id already in the writer.
        writer.writeEnum(1, 248);
        if (cls == null || cls.equals(OrderEvent.class)) {
            OrderStage orderStage = this.status;
            // status is checked before timestamp, so when both are missing the exception names
            // status.
            if (orderStage == null) {
                throw new RequiredFieldException("OrderEvent", "status");
            }
            writer.writeInt32(1, orderStage.code);
            Long timestamp = this.timestamp;
            if (timestamp == null) {
                throw new RequiredFieldException("OrderEvent", "timestamp");
            }
            writer.writeInt64(2, timestamp);
            // Each optional message field is written as a group only when non-null, and its class
            // is passed along only when withTypes is true.
            Location location = this.driverLocation;
            if (location != null) {
                writer.writeGroup(3, withTypes, withTypes ? Location.class : null, location);
            }
            Location location2 = this.passengerLocation;
            if (location2 != null) {
                writer.writeGroup(4, withTypes, withTypes ? Location.class : null, location2);
            }
            Address2 address = this.driverAddress;
            if (address != null) {
                writer.writeGroup(5, withTypes, withTypes ? Address2.class : null, address);
            }
            CancelReason cancelReason = this.cancellationReason;
            if (cancelReason != null) {
                writer.writeInt32(6, cancelReason.code);
            }
            String str = this.cancellationComment;
            if (str != null) {
                writer.writeString(7, str);
            }
            Money money = this.passengerCancellationFee;
            if (money != null) {
                writer.writeGroup(8, withTypes, withTypes ? Money.class : null, money);
            }
            Money money2 = this.driverCancellationFee;
            if (money2 != null) {
                writer.writeGroup(9, withTypes, withTypes ? Money.class : null, money2);
            }
            int waypointIndex = this.waypointIndex;
            // For example, waypointIndex 3 writes tag 10 with value 3, while 0 writes nothing.
            if (waypointIndex != 0) {
                writer.writeEnum(10, waypointIndex);
            }
            Identifier identifier = this.driverId;
            if (identifier != null) {
                writer.writeGroup(11, withTypes, withTypes ? Identifier.class : null, identifier);
            }
        }
    }

    @Override
    public final void print(TextBuilder textBuilder, ThemeVariant variant) {
        textBuilder.append("OrderEvent{");
        // A variant with a default prints only "OrderEvent{..}" and hides every field.
        if (variant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        k4_2 fieldAppender = new k4_2(3, textBuilder, variant);
        fieldAppender.f("status*", 1, Redaction.redactValue(1, this.status));
        fieldAppender.f("timestamp*", 2, Redaction.redactValue(1, this.timestamp));
        fieldAppender.d(3, "driverLocation", Redaction.redactMessage(this.driverLocation));
        fieldAppender.d(4, "passengerLocation", Redaction.redactMessage(this.passengerLocation));
        fieldAppender.d(5, "driverAddress", Redaction.redactMessage(this.driverAddress));
        fieldAppender.f("cancellationReason", 6, Redaction.redactValue(1, this.cancellationReason));
        fieldAppender.h(7, "cancellationComment", Redaction.redactText(1, this.cancellationComment));
        fieldAppender.d(8, "passengerCancellationFee", Redaction.redactMessage(this.passengerCancellationFee));
        fieldAppender.d(9, "driverCancellationFee", Redaction.redactMessage(this.driverCancellationFee));
        PrintHelper.appendInt(this.waypointIndex, 1, fieldAppender, 10, "waypointIndex");
        // driverId goes through Redaction.digestMessage with level 1, while the other message
        // fields use redactMessage.
        fieldAppender.d(11, "driverId", Redaction.digestMessage(this.driverId, 1));
        textBuilder.append("}");
    }

    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        print(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
