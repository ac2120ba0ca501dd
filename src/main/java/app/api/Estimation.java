/*
 * Wire message with type id 215 that holds a trip estimate: arrival time and distance, cost,
 * source location, route, per-leg estimates, three flags and a rounding correction amount.
 * readField fills one field per call. writeTo emits the type id, then each field that differs from
 * its default; appendTo renders the same fields. No field is required, so hasRequired returns true
 * for any instance and writeTo never throws RequiredFieldException.
 */
package app.api;

import app.model3.Location;
import app.model3.Money;
import app.model3.Route;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import java.util.ArrayList;
import message.Message2;
import message.MessageReader;
import protocol.support.Redaction;
import text.TextBuilder;
import printing.PrintHelper;

public final class Estimation implements Message2 {

    /**
     * Primitive long, so 0 is both the default and "not sent", because writeTo skips zero.
     * Example: an arriveTime of 0 is left out on write and reads back as 0.
     */
    public long arriveTime;
    public long arriveDistance;
    public Money cost;
    public Location sourceLocation;
    public Route tripRoute;
    /**
     * Holds the repeated field 11; it is created on the first leg and stays null when none were
     * read.
     */
    public ArrayList estimationLegs;
    public boolean outOfWorkingRadius;
    public boolean fixedCost;
    public Money roundingCorrectionValue;

    @Override
    public final int getId() {
        return 215;
    }

    @Override
    public final boolean hasRequired() {
        // Every field is optional, so an estimate decoded with no fields at all still counts as
        // complete.
        return true;
    }

    @Override
    public final boolean readField(MessageReader reader, BaseViewController base, int fieldNumber) throws IOException {
        // Fields 1, 4, 6, 7 and 14 are not handled and return false.
        switch (fieldNumber) {
            case 2:
                arriveTime = reader.readLong();
                return true;
            case 3:
                arriveDistance = reader.readLong();
                return true;
            case 5:
                sourceLocation = (Location) reader.readMessage(base);
                return true;
            case 8:
                fixedCost = reader.readBool();
                return true;
            case 9:
                cost = (Money) reader.readMessage(base);
                return true;
            case 10:
                tripRoute = (Route) reader.readMessage(base);
                return true;
            case 11:
                if (estimationLegs == null) {
                    estimationLegs = new ArrayList();
                }
                // Each field-11 occurrence appends one leg, in arrival order.
                estimationLegs.add((EstimationLeg) reader.readMessage(base));
                return true;
            case 12:
                outOfWorkingRadius = reader.readBool();
                return true;
            case 13:
                roundingCorrectionValue = (Money) reader.readMessage(base);
                return true;
            case 15:
                hasTolls = reader.readBool();
                return true;
            default:
                return false;
        }
    }

    /**
     * Field-15 flag, read in readField and written only when true.
     */
    public boolean hasTolls;

    @Override
    public final void writeTo(MessageWriter msgWr, boolean wrGroup, Class msgClass) throws IOException {
        if (msgClass != null && !msgClass.equals(Estimation.class)) {
            throw new RuntimeException(UtilsKt.concat(String.valueOf(Estimation.class), " does not extends ", String.valueOf(msgClass)));
        }
        msgWr.writeEnum(1, 215);
        if (msgClass == null || msgClass.equals(Estimation.class)) {
            msgClass = null;
        }
        if (msgClass == null) {
            // Zero and false values are skipped throughout, so after a round trip an explicit 0 or
            // false looks the same as an absent field.
            if (arriveTime != 0) {
                msgWr.writeInt64(2, arriveTime);
            }
            if (arriveDistance != 0) {
                msgWr.writeInt64(3, arriveDistance);
            }
            if (sourceLocation != null) {
                msgWr.writeGroup(5, wrGroup, wrGroup ? Location.class : null, sourceLocation);
            }
            if (fixedCost) {
                msgWr.writeBool(8, fixedCost);
            }
            if (cost != null) {
                msgWr.writeGroup(9, wrGroup, wrGroup ? Money.class : null, cost);
            }
            if (tripRoute != null) {
                msgWr.writeGroup(10, wrGroup, wrGroup ? Route.class : null, tripRoute);
            }
            if (estimationLegs != null) {
                ArrayList values = estimationLegs;
                int limit = values.size();
                // Legs are written as repeated field-11 groups, in list order.
                for (int i = 0; i < limit; i++) {
                    msgWr.writeGroup(11, wrGroup, wrGroup ? EstimationLeg.class : null, (EstimationLeg) values.get(i));
                }
            }
            if (outOfWorkingRadius) {
                msgWr.writeBool(12, outOfWorkingRadius);
            }
            if (roundingCorrectionValue != null) {
                msgWr.writeGroup(13, wrGroup, wrGroup ? Money.class : null, roundingCorrectionValue);
            }
            if (hasTolls) {
                msgWr.writeBool(15, hasTolls);
            }
        }
    }

    @Override
    public final void appendTo(TextBuilder b, ThemeVariant variant) {
        b.append("Estimation{");
        if (variant.hasDefault()) {
            b.append("..}");
            return;
        }
        k4_2 f = new k4_2(3, b, variant);
        f.f("arriveTime", 2, Redaction.redactValue(1, arriveTime));
        f.f("arriveDistance", 3, Redaction.redactValue(1, arriveDistance));
        f.d(5, "sourceLocation", Redaction.redactMessage(sourceLocation));
        // The three boolean flags print through PrintHelper.appendFlag; the other fields go
        // through Redaction first.
        PrintHelper.appendFlag(fixedCost, 1, f, 8, "fixedCost");
        f.d(9, "cost", Redaction.redactMessage(cost));
        f.d(10, "tripRoute", Redaction.redactMessage(tripRoute));
        f.e("estimationLegs", Redaction.redactMessages(estimationLegs), 11);
        PrintHelper.appendFlag(outOfWorkingRadius, 1, f, 12, "outOfWorkingRadius");
        f.d(13, "roundingCorrectionValue", Redaction.redactMessage(roundingCorrectionValue));
        PrintHelper.appendFlag(hasTolls, 1, f, 15, "hasTolls");
        b.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder b = new TextBuilder();
        appendTo(b, ThemeVariant.STYLE_PRIMARY);
        return b.toString();
    }
}
