/*
 * Records the measured totals of one taximeter leg as message 319: time and mileage spent idle and
 * at speed, with all four required. mergeFrom reads the times as int64 and the mileages as
 * doubles. writeTo writes fields 2 to 5 in order and stops at the first missing one. appendFields
 * prints them redacted for toString.
 */
package app.api;

import java.io.IOException;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import app.theme.model.ThemeVariant;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public final class TaximeterLeg implements Message2 {
    /**
     * Fields are declared alphabetically, but the wire order is idleTime 2, idleMileage 3,
     * speedTime 4, speedMileage 5.
     */
    public Double idleMileage;
    public Long idleTime;
    public Double speedMileage;
    public Long speedTime;

    /** A copy holding the same values; the boxed fields are immutable, so they are shared. */
    public final TaximeterLeg copy() {
        TaximeterLeg copy = new TaximeterLeg();
        copy.idleMileage = this.idleMileage;
        copy.idleTime = this.idleTime;
        copy.speedMileage = this.speedMileage;
        copy.speedTime = this.speedTime;
        return copy;
    }

    @Override
    public int getId() {
        return 319;
    }

    @Override
    public boolean isInitialized() {
        // All four must be non-null; any null one also makes writeTo throw.
        return this.idleTime != null && this.idleMileage != null && this.speedTime != null && this.speedMileage != null;
    }

    @Override
    public boolean mergeFrom(MessageReader reader, BaseViewController baseViewController, int fieldNumber) throws IOException {
        // A read replaces the earlier value for the same number. Numbers outside 2 to 5 return
        // false without reading anything.
        if (fieldNumber != 2) {
            if (fieldNumber != 3) {
                if (fieldNumber != 4) {
                    if (fieldNumber != 5) {
                        return false;
                    }
                    this.speedMileage = reader.readDouble();
                } else {
                    this.speedTime = reader.readInt64();
                }
            } else {
                this.idleMileage = reader.readDouble();
            }
        } else {
            this.idleTime = reader.readInt64();
        }
        return true;
    }

    @Override
    public void writeTo(MessageWriter writer, boolean withInnerMessages, Class cls) throws IOException {
        if (cls != null && !cls.equals(TaximeterLeg.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(TaximeterLeg.class), " does not extends ", String.valueOf(cls)));
        }
        writer.writeEnum(1, 319);
        if ((cls != null && cls.equals(TaximeterLeg.class) ? null : cls) != null) {
            return;
        }
        // Each required field is written before the next is checked, so a partial leg is partly
        // written before the throw. For example, with idleTime and idleMileage set and speedTime
        // null, fields 2 and 3 go out and then RequiredFieldException names speedTime.
        Long l = this.idleTime;
        if (l != null) {
            writer.writeInt64(2, l.longValue());
            Double d = this.idleMileage;
            if (d != null) {
                writer.writeDouble(3, d.doubleValue());
                Long l2 = this.speedTime;
                if (l2 != null) {
                    writer.writeInt64(4, l2.longValue());
                    Double d2 = this.speedMileage;
                    if (d2 != null) {
                        writer.writeDouble(5, d2.doubleValue());
                        return;
                    }
                    throw new RequiredFieldException("TaximeterLeg", "speedMileage");
                }
                throw new RequiredFieldException("TaximeterLeg", "speedTime");
            }
            throw new RequiredFieldException("TaximeterLeg", "idleMileage");
        }
        throw new RequiredFieldException("TaximeterLeg", "idleTime");
    }

    @Override
    public void appendFields(TextBuilder str, ThemeVariant style) {
        str.append("TaximeterLeg{");
        if (style.hasDefault()) {
            str.append("..}");
            return;
        }
        k4_2 fieldAppender = new k4_2(3, str, style);
        // Every value goes through redactValue at level 1. Every label carries an asterisk because
        // every field is required.
        fieldAppender.f("idleTime*", 2, Redaction.redactValue(1, this.idleTime));
        fieldAppender.f("idleMileage*", 3, Redaction.redactValue(1, this.idleMileage));
        fieldAppender.f("speedTime*", 4, Redaction.redactValue(1, this.speedTime));
        fieldAppender.f("speedMileage*", 5, Redaction.redactValue(1, this.speedMileage));
        str.append("}");
    }

    @Override
    public String toString() {
        TextBuilder str = new TextBuilder();
        appendFields(str, ThemeVariant.STYLE_PRIMARY);
        return str.toString();
    }
}
