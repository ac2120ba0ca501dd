/*
 * An empty message with type id 784: it reads no fields, writes only its type id, and prints as
 * "Area{}" or "Area{..}".
 */
package app.model3;

import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import message.Message2;
import message.MessageReader;
import app.theme.model.ThemeVariant;
import text.TextBuilder;

import java.io.IOException;

/**
 * Neither the class nor its methods are final, so subclasses may add fields by overriding
 * readField and writeFields.
 */
public class Area implements Message2 {

    // Area has no fields of its own to write.
    public void writeFields(MessageWriter writer, boolean ignoreRequiredFields, Class dependencyClass) throws IOException {
        if(dependencyClass != null) {
            dependencyClass.equals(Area.class);
        }
    }

    @Override
    public int getId() {

        return 784;
    }

    @Override
    public boolean isInitialized() {

        return true;
    }

    @Override
    public boolean readField(MessageReader reader, BaseViewController controller, int fieldNumber) throws IOException {
        // Every field number returns false, leaving all fields to the caller.
        switch(fieldNumber) {
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter writer, boolean ignoreRequiredFields, Class dependencyClass) throws IOException {
        // Only null or Area.class passes. The error text uses getClass(), so for a subclass
        // instance it names the subclass.
        if((dependencyClass != null) && !dependencyClass.equals(Area.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(getClass()), " does not extends ", String.valueOf(dependencyClass)));
        }
        writer.writeEnum(1, 784);
        // Calls the overridable writeFields after the id, so a subclass's fields follow field 1.
        writeFields(writer, ignoreRequiredFields, dependencyClass);
    }

    @Override
    public void appendTo(TextBuilder builder, ThemeVariant theme) {
        builder.append("Area{");
        if(theme.hasDefault()) {
            builder.append("..}");
        }
        else {
            builder.append("}");
        }
    }

    @Override
    public String toString() {
        TextBuilder builder = new TextBuilder();
        appendTo(builder, ThemeVariant.STYLE_PRIMARY);
        return builder.toString();
    }
}
