/*
 * Order message that wraps a required order (tag 2) with an optional passenger session, driver
 * rating, taximeter, generation counter and applied coupon. mergeFrom assigns one field per tag.
 * writeTo emits type id 403 and then the present fields in tag order. appendFields renders the
 * same fields for toString. The applied coupon is declared as BaseCoupon, so a ClientCoupon
 * instance can also be stored there.
 */
package app.api;

import app.ui.base.BaseViewController;
import app.theme.model.ThemeVariant;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public final class Order2 implements Message2 {

    public OrderMessage order;
    public PassengerSession passengerSession;
    public Rating byDriver;
    public Taximeter taximeter;

    /**
     * A primitive long: writeTo never writes zero, so a zero generation and an absent tag 7 read
     * back the same.
     */
    public long generation;
    public BaseCoupon appliedCoupon;
    /** The driver the order is assigned to (StatePredicate 22: an assigned order no driver holds yet); no tag is read into it, so it stays null unless set. */
    public Driver driver;

    public Order2() {
    }

    @Override
    public final int getId() {
        return 403;
    }

    @Override
    public final boolean isInitialized() {
        // Only order is required; every other field may be null or zero.
        return order != null;
    }

    @Override
    public final boolean mergeFrom(
            MessageReader input,
            BaseViewController extensionRegistry, int tag)
            throws IOException {
        // Each tag replaces the earlier value of its field, so the last occurrence wins; unlisted
        // tags return false.
        switch (tag) {
            case 2:
                order = (OrderMessage) input.readMessage(extensionRegistry);
                break;
            case 3:
                passengerSession = (PassengerSession) input.readMessage(extensionRegistry);
                break;
            case 4:
                byDriver = (Rating) input.readMessage(extensionRegistry);
                break;
            case 5:
                taximeter = (Taximeter) input.readMessage(extensionRegistry);
                break;
            case 7:
                generation = input.readInt64();
                break;
            case 8:
                appliedCoupon = (BaseCoupon) input.readMessage(extensionRegistry);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final void writeTo(MessageWriter output,
                              boolean parameterized, Class forClass)
            throws IOException {
        // The class implements Message2 directly, so any target class other than null or Order2 is
        // rejected.
        if (forClass != null && !forClass.equals(Order2.class)) {
            throw new RuntimeException(String.valueOf(
                    Order2.class)
                    + " does not extends " + forClass);
        }

        // The type id goes first as field 1.
        output.writeEnum(1, 403);

        if (forClass != null && forClass.equals(Order2.class)) {
            forClass = null;
        }

        if (forClass == null) {
            // A null order throws before anything but the type id has been written.
            if (order == null) {
                throw new RequiredFieldException("UpdateOrderDriverMessage", "order");
            }
            output.writeGroup(2, parameterized, parameterized ? OrderMessage.class : null, order);

            if (passengerSession != null) {
                output.writeGroup(3, parameterized, parameterized ? PassengerSession.class : null, passengerSession);
            }

            if (byDriver != null) {
                output.writeGroup(4, parameterized, parameterized ? Rating.class : null, byDriver);
            }

            if (taximeter != null) {
                output.writeGroup(5, parameterized, parameterized ? Taximeter.class : null, taximeter);
            }

            // A nonzero generation is written under tag 7; for example, 0 is skipped and 5 is
            // written.
            if (generation != 0L) {
                output.writeInt64(7, generation);
            }

            if (appliedCoupon != null) {
                // With parameterized set, BaseCoupon.class is passed as the declared type,
                // whatever subclass appliedCoupon holds.
                output.writeGroup(8, parameterized, parameterized ? BaseCoupon.class : null, appliedCoupon);
            }
        }
    }

    @Override
    public final void appendFields(TextBuilder truefalse, ThemeVariant filtermode) {
        truefalse.append("UpdateOrderDriverMessage{");
        if (filtermode.hasDefault()) {
            truefalse.append("..}");
            return;
        }

        k4_2 output = new k4_2(
                3,
                truefalse, filtermode);
        // Nested messages print through redactMessage and generation through redactValue; order*
        // is starred as the required field.
        output.d(2, "order*", Redaction.redactMessage(order));
        output.d(3, "passengerSession", Redaction.redactMessage(passengerSession));
        output.d(4, "byDriver", Redaction.redactMessage(byDriver));
        output.d(5, "taximeter", Redaction.redactMessage(taximeter));
        output.f("generation",
                7,
                Redaction.redactValue(
                        1,
                        generation));
        output.d(8, "appliedCoupon", Redaction.redactMessage(appliedCoupon));

        truefalse.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder truefalse = new TextBuilder();
        // Renders with STYLE_PRIMARY, so whether the fields appear depends on that style's
        // hasDefault answer.
        appendFields(truefalse, ThemeVariant.STYLE_PRIMARY);
        return truefalse.toString();
    }
}
