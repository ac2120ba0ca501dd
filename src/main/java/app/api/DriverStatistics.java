/*
 * Carries a driver's statistics for one period. The required fields are a period enum, a ride
 * count, active days and a cancellation rate; the optional ones are gross and net money messages
 * and four primitive counters under tags 7, 8, 9 and 11. parseField maps each tag to one field,
 * decoding the period from its integer code. writeTo emits type id 1280 under tag 1, writes the
 * required fields in tag order and throws RequiredFieldException at the first missing one, then
 * writes the optional ones. appendFields prints all ten fields through Redaction, starring the
 * four required ones.
 */
package app.api;

import app.model3.Money;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import protocol.io.MessageWriter;
import message.Message;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;
import app.util.UtilsKt;

public final class DriverStatistics implements Message {

    /**
     * Primitive fields have no absent state: zero means both "not set" and an actual zero, because
     * writeTo skips zero values and parseField leaves them at 0 when their tag is missing.
     */
    public float acceptanceRate;
    public Long completedRides;
    public Money grossEarnings;
    public Integer daysActive;
    public Money netEarnings;
    public long currentOnlineStartedAt;
    public Double cancellationRate;
    public StatsPeriod statisticsPeriod;
    public long distance;
    public long millsActive;


    @Override
    public final int getId() {
        return 1280;
    }

    @Override
    public final boolean isInitialized() {
        // Only the four boxed required fields are checked; the primitive fields always have a
        // value.
        if (this.statisticsPeriod == null || this.completedRides == null || this.daysActive == null || this.cancellationRate == null) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean parseField(MessageReader reader, BaseViewController baseViewController, int tag) throws IOException {
        switch (tag) {
            case 1: {
                int code = reader.readInt();
                // Codes 1 to 4 map to DAY, WEEK, MONTH and LAST_30_DAYS. Any other code, such as 0
                // or 5, yields null, which then fails isInitialized and makes writeTo throw.
                this.statisticsPeriod = code != 1 ? code != 2 ? code != 3 ? code != 4 ? null : StatsPeriod.LAST_30_DAYS : StatsPeriod.MONTH : StatsPeriod.WEEK : StatsPeriod.DAY;
                return true;
            }
            case 2:
                this.completedRides = reader.readLong();
                return true;
            case 3:
                this.daysActive = reader.readInt();
                return true;
            case 4:
                this.cancellationRate = reader.readDouble();
                return true;
            case 5:
                this.grossEarnings = (Money) reader.readMessage(baseViewController);
                return true;
            case 6:
                this.netEarnings = (Money) reader.readMessage(baseViewController);
                return true;
            case 7:
                this.millsActive = reader.readLong();
                return true;
            case 8:
                this.currentOnlineStartedAt = reader.readLong();
                return true;
            case 9:
                this.distance = reader.readLong();
                return true;
            case 11:
                this.acceptanceRate = reader.readFloat();
                return true;
            // Tag 10 is not handled; like any other unknown tag it returns false without touching
            // fields.
            default:
                return false;
        }
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean typed, Class cls) throws IOException {
        if (cls == null || cls.equals(DriverStatistics.class)) {
            writer.writeInt(1, 1280);
            if (cls == null || cls.equals(DriverStatistics.class)) {
                cls = null;
            }
            if (cls == null) {
                // Required checks run in tag order 1 to 4 while writing, so a missing daysActive
                // throws only after the type id, period and ride count are already in the writer.
                StatsPeriod statsPeriod = this.statisticsPeriod;
                if (statsPeriod != null) {
                    // The enum is written by its own code field, not its ordinal.
                    writer.writeEnum(1, statsPeriod.code);
                    Long rides = this.completedRides;
                    if (rides != null) {
                        writer.writeLong(2, rides);
                        Integer days = this.daysActive;
                        if (days != null) {
                            writer.writeInt(3, days);
                            Double rate = this.cancellationRate;
                            if (rate != null) {
                                writer.writeDouble(4, rate);
                                Money money = this.grossEarnings;
                                // The money messages are optional and written only when present,
                                // with Money.class passed to the writer only when typed is true.
                                if (money != null) {
                                    writer.writeMessage(5, typed, typed ? Money.class : null, money);
                                }
                                Money netMoney = this.netEarnings;
                                if (netMoney != null) {
                                    writer.writeMessage(6, typed, typed ? Money.class : null, netMoney);
                                }
                                long active = this.millsActive;
                                // Zero is skipped, so a millsActive of 0 produces no tag 7 at all,
                                // and a reader keeps its default of 0.
                                if (active != 0) {
                                    writer.writeLong(7, active);
                                }
                                long startedAt = this.currentOnlineStartedAt;
                                if (startedAt != 0) {
                                    writer.writeLong(8, startedAt);
                                }
                                long distanceValue = this.distance;
                                if (distanceValue != 0) {
                                    writer.writeLong(9, distanceValue);
                                }
                                float acceptance = this.acceptanceRate;
                                // The float check also skips -0.0f, since it compares equal to
                                // 0.0f in Java.
                                if (acceptance != 0.0f) {
                                    writer.writeFloat(11, acceptance);
                                    return;
                                }
                                return;
                            }
                            throw new RequiredFieldException("DriverStatistics", "cancellationRate");
                        }
                        throw new RequiredFieldException("DriverStatistics", "daysActive");
                    }
                    throw new RequiredFieldException("DriverStatistics", "completedRides");
                }
                throw new RequiredFieldException("DriverStatistics", "statisticsPeriod");
            }
            return;
        }
        throw new RuntimeException(UtilsKt.concat(String.valueOf(DriverStatistics.class), " does not extends ", String.valueOf(cls)));
    }

    @Override
    public final void appendFields(TextBuilder builder, ThemeVariant themeVariant) {
        // Under hasDefault the output is just "DriverStatistics{..}", and no field is read.
        builder.append("DriverStatistics{");
        if (themeVariant.hasDefault()) {
            builder.append("..}");
            return;
        }
        // The starred labels are exactly the fields isInitialized requires. Primitives are boxed
        // so redactValue takes them as objects, with acceptanceRate boxed explicitly through
        // Float.valueOf.
        k4_2 fieldAppender = new k4_2(3, builder, themeVariant);
        fieldAppender.f("statisticsPeriod*", 1, Redaction.redactValue(1, this.statisticsPeriod));
        fieldAppender.f("completedRides*", 2, Redaction.redactValue(1, this.completedRides));
        fieldAppender.f("daysActive*", 3, Redaction.redactValue(1, this.daysActive));
        fieldAppender.f("cancellationRate*", 4, Redaction.redactValue(1, this.cancellationRate));
        fieldAppender.d(5, "grossEarnings", Redaction.redactMessage(this.grossEarnings));
        fieldAppender.d(6, "netEarnings", Redaction.redactMessage(this.netEarnings));
        fieldAppender.f("millsActive", 7, Redaction.redactValue(1, this.millsActive));
        fieldAppender.f("currentOnlineStartedAt", 8, Redaction.redactValue(1, this.currentOnlineStartedAt));
        fieldAppender.f("distance", 9, Redaction.redactValue(1, this.distance));
        fieldAppender.f("acceptanceRate", 11, Redaction.redactValue(1, Float.valueOf(this.acceptanceRate)));
        builder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        appendFields(builder, ThemeVariant.STYLE_PRIMARY);
        return builder.toString();
    }
}
