package app.model3;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import java.io.IOException;
import java.util.Objects;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.io.MessageWriter;
import text.TextBuilder;

/**
 * An opaque id of a server object (order, driver, payment account ...), its text in field 2. The
 * first commit never names its type id; 5 is the free one among the common base messages
 * (Envelope 2, Acknowledgement 3, ResponseEntry 4, Ping 6, Pong 7).
 */
public final class Identifier implements Message2 {
    public static final int TYPE_ID = 5;

    public String value;

    public Identifier() {
    }

    public Identifier(String value) {
        this.value = value;
    }

    /** The id for a text, null for null. */
    public static Identifier of(String value) {
        return value == null ? null : new Identifier(value);
    }

    /** The id for a stored text, null when nothing was stored or the text is empty. */
    public static Identifier parse(String value) {
        return value == null || value.isEmpty() ? null : new Identifier(value);
    }

    public Identifier duplicate() {
        return new Identifier(value);
    }

    @Override
    public int getId() {
        return TYPE_ID;
    }

    @Override
    public boolean isInitialized() {
        return value != null;
    }

    @Override
    public boolean mergeFrom(MessageReader reader, BaseViewController registry, int fieldId) throws IOException {
        if (fieldId != 2) {
            return false;
        }
        value = reader.readString();
        return true;
    }

    @Override
    public void writeTo(MessageWriter writer, boolean typed, Class leafClass) throws IOException {
        if (leafClass != null && !leafClass.equals(Identifier.class)) {
            throw new RuntimeException(Identifier.class + " does not extends " + leafClass);
        }
        writer.writeEnum(1, TYPE_ID);
        if (value == null) {
            throw new RequiredFieldException("Identifier", "value");
        }
        writer.writeString(2, value);
    }

    @Override
    public void appendFields(TextBuilder b, ThemeVariant theme) {
        b.append(theme.hasDefault() ? "{..}" : "{" + value + "}");
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Identifier && Objects.equals(value, ((Identifier) o).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
