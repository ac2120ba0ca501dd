/*
 * Carries a special trip price as message 1235 with four required fields: a cost, a limited flag,
 * an included distance and an included time. readField stores each value by its field id. writeTo
 * writes the id, then fields 1 to 4 in that fixed order, stopping with RequiredFieldException at
 * the first null. appendFields builds a readable form, marking all four labels with a star to
 * match isComplete. toString goes through appendFields.
 */
package app.api;

import app.util.UtilsKt;
import protocol.io.MessageWriter;
import app.ui.base.BaseViewController;
import app.theme.model.ThemeVariant;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import com.google.android.gms.internal.measurement.k4_2;
import text.TextBuilder;
import java.io.IOException;

public final class ApiSpecialTripPrice implements Message2 {

    /**
     * The fields are boxed, so null means "not received"; isComplete and writeTo rely on that
     * null.
     */
    public Long specialCost;
    public Boolean isLimited;
    public Long includedDistance;
    public Long includedTime;

    @Override
    public int getId() {
        return 1235;
    }

    @Override
    public boolean isComplete() {
        // All four values must be present. A price read with only cost and flag is incomplete.
        return null != specialCost && null != isLimited && null != includedDistance && null != includedTime;
    }

    @Override
    public boolean readField(MessageReader reader, BaseViewController baseViewController, int fieldId) throws IOException {
        // Ids 1 to 4 map one-to-one onto the fields. Any other id returns false and no field
        // changes. When an id arrives twice, the later value replaces the earlier one.
        switch (fieldId) {
            case 1: {
                specialCost = reader.readLong();
                break;
            }
            case 2: {
                isLimited = reader.readBoolean();
                break;
            }
            case 3: {
                includedDistance = reader.readLong();
                break;
            }
            case 4: {
                includedTime = reader.readLong();
                break;
            }
            default: {
                return false;
            }
        }
        return true;
    }

    @Override
    public void writeTo(MessageWriter instanceWriter, boolean writeInnerObject, Class referenceType) throws IOException {
        // A referenceType other than null or this class throws here, before the id is written.
        if (null != referenceType && !referenceType.equals(ApiSpecialTripPrice.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(ApiSpecialTripPrice.class), " does not extends ", String.valueOf(referenceType)));
        }
        instanceWriter.writeInt(1, 1235);
        // At this point referenceType is either null or this class, so after this reset it is null
        // and all four fields are written.
        if (null != referenceType && referenceType.equals(ApiSpecialTripPrice.class)) {
            referenceType = null;
        }
        if (null == referenceType) {
            // The checks are interleaved with the writes. If includedTime is null, for example,
            // the id and fields 1 to 3 are already written when the exception is thrown.
            if (null == specialCost) {
                throw new RequiredFieldException("ApiSpecialTripPrice", "specialCost");
            }
            instanceWriter.writeLong(1, specialCost);
            if (null == isLimited) {
                throw new RequiredFieldException("ApiSpecialTripPrice", "isLimited");
            }
            instanceWriter.writeBoolean(2, isLimited);
            if (null == includedDistance) {
                throw new RequiredFieldException("ApiSpecialTripPrice", "includedDistance");
            }
            instanceWriter.writeLong(3, includedDistance);
            if (null == includedTime) {
                throw new RequiredFieldException("ApiSpecialTripPrice", "includedTime");
            }
            instanceWriter.writeLong(4, includedTime);
        }
    }

    @Override
    public void appendFields(TextBuilder output, ThemeVariant options) {
        output.append("ApiSpecialTripPrice{");
        // hasDefault cuts the output to "ApiSpecialTripPrice{..}".
        if (options.hasDefault()) {
            output.append("..}");
            return;
        }
        k4_2 messageBuilder = new k4_2(3, output, options);
        // Labels follow the field ids 1 to 4. The values pass through Redaction.formatValue with
        // argument 1 before being handed to the builder.
        messageBuilder.f("specialCost*", 1, Redaction.formatValue(1, specialCost));
        messageBuilder.f("isLimited*", 2, Redaction.formatValue(1, isLimited));
        messageBuilder.f("includedDistance*", 3, Redaction.formatValue(1, includedDistance));
        messageBuilder.f("includedTime*", 4, Redaction.formatValue(1, includedTime));
        output.append("}");
    }

    @Override
    public String toString() {
        // The result depends on what appendFields does for STYLE_PRIMARY. If that variant reports
        // hasDefault, only the name and "..}" appear.
        TextBuilder output = new TextBuilder();
        appendFields(output, ThemeVariant.STYLE_PRIMARY);
        return output.toString();
    }
}
