/*
 * Message with id 320 for one leg of an estimate: a required fixed-cost flag, a required cost and
 * an optional fixed-price fare description. readField fills fields 2 to 4. writeTo emits them in
 * that order after the id and throws on a missing required one. appendFields prints all three,
 * starring the required pair.
 */
package app.api;

import app.model3.Money;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import app.theme.model.ThemeVariant;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public final class EstimationLeg implements Message2 {
    public FixedPriceFareDescription fixedPriceFare;
    /**
     * Boxed so that an absent value can be told apart from false; hasRequiredFields and writeTo
     * both need it to be non-null.
     */
    public Boolean fixedCost;
    public Money cost;

    public EstimationLeg() {
    }

    @Override
    public final int getId() {
        return 320;
    }

    @Override
    public final boolean hasRequiredFields() {
        // Checks the same two fields whose absence makes writeTo throw.
        return this.fixedCost != null && this.cost != null;
    }

    @Override
    public final boolean readField(MessageReader reader, BaseViewController context, int fieldNumber) throws IOException {
        if (fieldNumber == 2) {
            this.fixedCost = Boolean.valueOf(reader.readBool());
            return true;
        } else if (fieldNumber == 3) {
            this.cost = (Money) reader.readMessage(context);
            return true;
        } else if (fieldNumber != 4) {
            return false;
        } else {
            this.fixedPriceFare = (FixedPriceFareDescription) reader.readMessage(context);
            return true;
        }
    }

    @Override
    public final void writeTo(MessageWriter delegate, boolean withPrefixes, Class requestedClass) throws IOException {
        // A non-null requestedClass must be exactly this class; any other class throws before
        // anything is written.
        if (requestedClass != null && !requestedClass.equals(EstimationLeg.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(EstimationLeg.class), " does not extends ", String.valueOf(requestedClass)));
        }
        delegate.writeEnum(1, 320);
        if (!((requestedClass != null && requestedClass.equals(EstimationLeg.class)) ? false : true)) {
            requestedClass = null;
        }
        if (requestedClass != null) {
            return;
        }
        Boolean bool = this.fixedCost;
        if (bool == null) {
            // The id has already been written when this throws, so the writer holds a partial
            // message.
            throw new RequiredFieldException("EstimationLeg", "fixedCost");
        }
        delegate.writeBool(2, bool.booleanValue());
        Money money = this.cost;
        if (money == null) {
            throw new RequiredFieldException("EstimationLeg", "cost");
        }
        delegate.writeGroup(3, withPrefixes, withPrefixes ? Money.class : null, money);
        FixedPriceFareDescription fixedPriceFareDescription = this.fixedPriceFare;
        // The optional fare is written only when present, with its class hint only when
        // withPrefixes is true.
        if (fixedPriceFareDescription != null) {
            delegate.writeGroup(4, withPrefixes, withPrefixes ? FixedPriceFareDescription.class : null, fixedPriceFareDescription);
        }
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant theme) {
        textBuilder.append("EstimationLeg{");
        // When the theme has a default, only EstimationLeg{..} is produced.
        if (theme.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        k4_2 appender = new k4_2(3, textBuilder, theme);
        appender.f("fixedCost*", 2, Redaction.redactValue(1, this.fixedCost));
        appender.d(3, "cost*", Redaction.redactMessage(this.cost));
        appender.d(4, "fixedPriceFare", Redaction.redactMessage(this.fixedPriceFare));
        textBuilder.append("}");
    }

    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
