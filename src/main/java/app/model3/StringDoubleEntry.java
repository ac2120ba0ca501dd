/*
 * One key/value pair of a string-to-double map as a wire message with type id 1147: key in field
 * 2, value in field 3, both required. readField stores each by replacement. write checks both and
 * emits them after the type id, and appendTo prints them through Redaction helpers.
 */
package app.model3;

import com.google.android.gms.internal.measurement.k4_2;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import app.theme.model.ThemeVariant;
import protocol.support.Redaction;
import text.TextBuilder;

import java.io.IOException;

/**
 * Entry in the map that stores strings as keys, and double as values.
 */
public final class StringDoubleEntry implements Message2 {


    /**
     * The key of the entry
     */
    public String key;

    /**
     * The value of the entry
     */
    public Double value;

    @Override
    public final int getId() {
        return 1147;
    }

    @Override
    public final boolean isInitialized() {

        // The boxed Double lets null mean "not set", so 0.0 still counts as a set value.
        return this.key != null && this.value != null;
    }

    @Override
    public final boolean readField(MessageReader reader, BaseViewController controller, int fieldNumber) throws IOException {
        switch(fieldNumber) {
            case 2:
                this.key = reader.readString();
                break;
            case 3:
                // A repeated field 3 keeps the last value read.
                this.value = reader.readDouble();
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final void write(MessageWriter writer, boolean ignoreRequiredFields, Class dependencyClass) throws IOException {
        if(dependencyClass != null && !dependencyClass.equals(StringDoubleEntry.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(StringDoubleEntry.class), " does not extends ", String.valueOf(dependencyClass)));
        }
        writer.writeEnum(1, 1147);
        if(dependencyClass != null && dependencyClass.equals(StringDoubleEntry.class)) {
            dependencyClass = null;
        }
        if(dependencyClass == null) {

            if(this.key != null) {
                writer.writeString(2, this.key);
            }
            else {
                throw new RequiredFieldException("StringDoubleEntry", "key");
            }

            // The Double is unboxed for writeDouble only after the null check, so a missing value
            // throws RequiredFieldException rather than NullPointerException.
            if(this.value != null) {
                writer.writeDouble(3, this.value);
            }
            else {
                throw new RequiredFieldException("StringDoubleEntry", "value");
            }
        }
    }

    @Override
    public final void appendTo(TextBuilder builder, ThemeVariant theme) {
        builder.append("StringDoubleEntry{");
        if(theme.hasDefault()) {
            builder.append("..}");
        }
        else {
            k4_2 fieldAppender = new k4_2(3, builder, theme);
            fieldAppender.h(2, "key*", Redaction.redactText(1, this.key));
            // The value goes through redactValue rather than redactText, and its field number
            // comes after the name.
            fieldAppender.f("value*", 3, Redaction.redactValue(1, this.value));
            builder.append("}");
        }
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        appendTo(builder, ThemeVariant.STYLE_PRIMARY);
        return builder.toString();
    }
}
