/*
 * Pairs a required Money value with a required DistanceUnit as message 2047. parseField reads the
 * Money as a nested message and the unit through DistanceUnit.fromCode. writeTo writes the id, the
 * cost group and the unit code in that order. appendFields feeds both values into the text form
 * that toString returns.
 */
package app.api;

import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import app.model3.DistanceUnit;
import app.model3.Money;
import protocol.support.Redaction;
import text.TextBuilder;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;

/** PerMeasurementCost: 2047 */
public final class PerMeasurementCost implements Message2 {

    /*
        Types detected:
        1: cost* = Money (group)
        2: measurement* = DistanceUnit (enum)
    */

    public Money cost;
    public DistanceUnit measurement;

    @Override
    public final boolean isInitialized() {
        return this.cost != null && this.measurement != null;
    }

    @Override
    public final int getId() {
        return 2047;
    }

    @Override
    public final boolean parseField(MessageReader messageReader, BaseViewController controller, int fieldNumber)
            throws IOException {
        // Field 1 reads the nested Money and field 2 reads the unit. Any other number returns
        // false, and a repeated number overwrites the earlier value.
        if (fieldNumber != 1) {
            if (fieldNumber != 2) {
                return false;
            }
            this.measurement = DistanceUnit.fromCode(messageReader.readInt());
            return true;
        }
        this.cost = (Money) messageReader.readMessage(controller);
        return true;
    }

    @Override
    public final void writeTo(MessageWriter s, boolean forRecord, Class superMessage)
            throws IOException {
        // Null and this exact class are the only accepted expected types; anything else throws
        // before writing.
        if (superMessage != null && !superMessage.equals(PerMeasurementCost.class)) {
            throw new RuntimeException(
                    UtilsKt.concatThreeStrings(
                            String.valueOf(PerMeasurementCost.class),
                            " does not extends ",
                            String.valueOf(superMessage)));
        }
        s.writeInt(1, 2047);
        if (superMessage != null && superMessage.equals(PerMeasurementCost.class)) {
            superMessage = null;
        }
        if (superMessage != null) {
            return;
        }
        // The cost is written before the unit is checked, so a missing measurement throws with
        // field 1 already written.
        Money money = this.cost;
        if (money == null) {
            throw new RequiredFieldException("PerMeasurementCost", "cost");
        }
        // forRecord decides whether Money.class or null goes along with the group.
        s.writeGroup(1, forRecord, forRecord ? Money.class : null, money);
        DistanceUnit distanceUnit = this.measurement;
        if (distanceUnit == null) {
            throw new RequiredFieldException("PerMeasurementCost", "measurement");
        }
        s.writeEnum(2, distanceUnit.code);
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant variant) {
        textBuilder.append("PerMeasurementCost{");
        if (variant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        k4_2 fieldAppender = new k4_2(3, textBuilder, variant);
        // The cost passes through redactMessage, while the unit passes through redactValue.
        fieldAppender.d(1, "cost*", Redaction.redactMessage(this.cost));
        fieldAppender.f("measurement*", 2, Redaction.redactValue(1, this.measurement));
        textBuilder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
