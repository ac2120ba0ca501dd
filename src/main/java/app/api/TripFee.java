/*
 * Encodes and decodes message 907: a fee with a type, an amount, an optional value and an optional
 * name. mergeFrom maps tags 1 to 4 onto those fields. writeTo writes them back under the same tags
 * after the id, requiring type and amount just as isComplete does.
 */
package app.api;

import app.model3.Money;
import message.Message;
import message.MessageReader;
import message.RequiredFieldException;
import text.TextBuilder;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import protocol.support.Redaction;

public final class TripFee implements Message {
    public FeeType type;
    public Money amount;
    public FeeValue value;
    public String name;

    @Override
    public final int getId() {
        return 907;
    }

    @Override
    public final boolean isComplete() {
        // value and name may be null, but type and amount must both be set; for example, a fee
        // with only an amount is incomplete.
        return this.type != null && this.amount != null;
    }

    @Override
    public final boolean mergeFrom(MessageReader reader, BaseViewController registry, int tag) throws IOException {
        switch (tag) {
            default: {
                return false;
            }
            case 4: {
                this.name = reader.readString();
                return true;
            }
            case 3: {
                this.value = (FeeValue)reader.readMessage(registry);
                return true;
            }
            case 2: {
                this.amount = (Money)reader.readMessage(registry);
                return true;
            }
            case 1: 
        }
        // The int is mapped through FeeType.fromCode; a null result leaves the fee incomplete.
        this.type = FeeType.fromCode(reader.readInt32());
        return true;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean typed, Class type) throws IOException {
        if (type != null && !type.equals(TripFee.class)) {
            throw new RuntimeException(String.valueOf(TripFee.class) + " does not extends " + String.valueOf(type));
        }
        writer.writeEnum(1, 907);
        // fields are written only when no subtype is being serialized
        if ((type != null && type.equals(TripFee.class) ? null : type) == null) {
            // type is checked and written before amount is checked, so a missing amount throws
            // after field 1 is already with the writer.
            if (this.type == null) {
                throw new RequiredFieldException("TripFee", "type");
            }
            writer.writeInt32(1, this.type.code);
            if (this.amount == null) {
                throw new RequiredFieldException("TripFee", "amount");
            }
            writer.writeGroup(2, typed, typed ? Money.class : null, this.amount);
            // The optional fields follow the required ones and are skipped when null.
            if (this.value != null) {
                writer.writeGroup(3, typed, typed ? FeeValue.class : null, this.value);
            }
            if (this.name != null) {
                writer.writeString(4, this.name);
            }
        }
    }

    @Override
    public final void describeFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("TripFee{");
        // A variant with a default cuts the body to "..}". Otherwise type and amount print with
        // starred names to mark them as required.
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        k4_2 appender = new k4_2(3, textBuilder, themeVariant);
        appender.f("type*", 1, Redaction.value(1, this.type));
        appender.d(2, "amount*", Redaction.message(this.amount));
        appender.d(3, "value", Redaction.message(this.value));
        appender.h(4, "name", Redaction.text(1, this.name));
        textBuilder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        describeFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
