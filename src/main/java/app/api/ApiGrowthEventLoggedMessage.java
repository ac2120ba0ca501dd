/*
 * Carries a logged event's name and time as message 2027. readField fills one field for each field
 * id it is given. writeTo emits the id, then eventName and eventTime in that order. eventName and
 * eventTime are both required: isComplete, the null checks in writeTo and the starred labels in
 * appendFields all treat them as mandatory. toString builds its text through appendFields with the
 * primary style.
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

public final class ApiGrowthEventLoggedMessage implements Message2 {

    public String eventName;
    public Long eventTime;

    @Override
    public int getId() {
        return 2027;
    }

    @Override
    public boolean isComplete() {
        // Both fields must have been read. An instance that received only field 1 reports itself
        // incomplete.
        return null != eventName && null != eventTime;
    }

    @Override
    public boolean readField(MessageReader reader, BaseViewController baseViewController, int fieldId) throws IOException {
        // An unknown field id returns false and leaves every field as it was. A repeated id
        // overwrites the earlier value, so the last one read wins.
        switch (fieldId) {
            case 1: {
                eventName = reader.readString();
                break;
            }
            case 2: {
                eventTime = reader.readLong();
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
        // Only a null referenceType or this exact class gets past this point. Any other class
        // throws before anything reaches the writer.
        if (null != referenceType && !referenceType.equals(ApiGrowthEventLoggedMessage.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(ApiGrowthEventLoggedMessage.class), " does not extends ", String.valueOf(referenceType)));
        }
        instanceWriter.writeInt(1, 2027);
        // After the check above, referenceType is null or this class, so this reset always leaves
        // it null and the field block below runs.
        if (null != referenceType && referenceType.equals(ApiGrowthEventLoggedMessage.class)) {
            referenceType = null;
        }
        if (null == referenceType) {
            // Each required field is checked just before it is written. A missing eventTime
            // therefore throws after the id and eventName have already been written.
            if (null == eventName) {
                throw new RequiredFieldException("ApiGrowthEventLoggedMessage", "eventName");
            }
            instanceWriter.writeString(1, eventName);
            if (null == eventTime) {
                throw new RequiredFieldException("ApiGrowthEventLoggedMessage", "eventTime");
            }
            instanceWriter.writeLong(2, eventTime);
        }
    }

    @Override
    public void appendFields(TextBuilder output, ThemeVariant options) {
        output.append("ApiGrowthEventLoggedMessage{");
        // With hasDefault set, the whole output is "ApiGrowthEventLoggedMessage{..}" and no field
        // values appear.
        if (options.hasDefault()) {
            output.append("..}");
            return;
        }
        k4_2 messageBuilder = new k4_2(3, output, options);
        messageBuilder.h(1, "eventName*", Redaction.formatString(1, eventName));
        messageBuilder.f("eventTime*", 2, Redaction.formatValue(1, eventTime));
        output.append("}");
    }

    @Override
    public String toString() {
        TextBuilder output = new TextBuilder();
        appendFields(output, ThemeVariant.STYLE_PRIMARY);
        return output.toString();
    }
}
