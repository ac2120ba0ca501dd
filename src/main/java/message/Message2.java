package message;

import app.ui.base.BaseViewController;
import java.io.IOException;
import protocol.io.MessageWriter;
import text.TextBuilder;
import app.theme.model.ThemeVariant;

/**
 * A protocol message: a type id, fields read one by one from a {@link MessageReader}, written to a
 * {@link MessageWriter} (field 1 carries the type id, then the fields), and printed to a
 * {@link TextBuilder}.
 *
 * The renamer gave each role several names across the message classes (mergeFrom, readField,
 * parseField, ...). Each role is one chain of defaults: the first name forwards to the next, so a
 * class overriding any one name of a role answers a call to the first one. The runtime calls only
 * the first name of each chain (isInitialized, mergeFrom, writeTo, appendFields).
 */
public interface Message2 extends java.io.Serializable {
    int getId();

    // ---- completeness: true when every required field is set
    default boolean isInitialized() { return hasRequiredFields(); }
    default boolean hasRequiredFields() { return isComplete(); }
    default boolean isComplete() { return isValid(); }
    default boolean isValid() { return isVersioned(); }
    default boolean isVersioned() { return hasValue(); }
    default boolean hasValue() { return hasRequired(); }
    /** A message that declares no check has no required fields. */
    default boolean hasRequired() { return true; }

    // ---- reading one field: false when the field number is not this message's
    default boolean mergeFrom(MessageReader reader, BaseViewController registry, int fieldId) throws IOException {
        return readField(reader, registry, fieldId);
    }
    default boolean readField(MessageReader reader, BaseViewController registry, int fieldId) throws IOException {
        return parseField(reader, registry, fieldId);
    }
    default boolean parseField(MessageReader reader, BaseViewController registry, int fieldId) throws IOException {
        return mergeFieldFrom(reader, registry, fieldId);
    }
    default boolean mergeFieldFrom(MessageReader reader, BaseViewController registry, int fieldId) throws IOException {
        return mergeField(reader, registry, fieldId);
    }
    default boolean mergeField(MessageReader reader, BaseViewController registry, int fieldId) throws IOException {
        return read(reader, registry, fieldId);
    }
    /** A message without fields of its own knows no field number. */
    default boolean read(MessageReader reader, BaseViewController registry, int fieldId) throws IOException {
        return false;
    }

    // ---- writing: the type id as field 1, then the fields; leafClass names the class to write as
    default void writeTo(MessageWriter writer, boolean typed, Class<?> leafClass) throws IOException {
        write(writer, typed, leafClass);
    }
    default void write(MessageWriter writer, boolean typed, Class<?> leafClass) throws IOException {
        serialize(writer, typed, leafClass);
    }
    default void serialize(MessageWriter writer, boolean typed, Class<?> leafClass) throws IOException {
        writeWithHeader(writer, typed, leafClass);
    }
    default void writeWithHeader(MessageWriter writer, boolean typed, Class<?> leafClass) throws IOException {
        bind(writer, typed, leafClass);
    }
    /** A message without fields writes its type id alone. */
    default void bind(MessageWriter writer, boolean typed, Class<?> leafClass) throws IOException {
        if (leafClass != null && !leafClass.equals(getClass())) {
            throw new RuntimeException(getClass() + " does not extends " + leafClass);
        }
        writer.writeEnum(1, getId());
    }

    /**
     * Writes this message's own fields without the type id; message classes that split their
     * writing call it from writeTo. A message without fields of its own writes nothing.
     */
    default void writeFields(MessageWriter writer, boolean typed, Class<?> leafClass) throws IOException {
        encodeFields(writer, typed, leafClass);
    }
    default void encodeFields(MessageWriter writer, boolean typed, Class<?> leafClass) throws IOException {
        writeOwnFields(writer, typed, leafClass);
    }
    default void writeOwnFields(MessageWriter writer, boolean typed, Class<?> leafClass) throws IOException {
    }

    // ---- printing for logs
    default void appendFields(TextBuilder b, ThemeVariant theme) { appendTo(b, theme); }
    default void appendTo(TextBuilder b, ThemeVariant theme) { appendFieldsTo(b, theme); }
    default void appendFieldsTo(TextBuilder b, ThemeVariant theme) { print(b, theme); }
    default void print(TextBuilder b, ThemeVariant theme) { describeFields(b, theme); }
    default void describeFields(TextBuilder b, ThemeVariant theme) { describe(b, theme); }
    default void describe(TextBuilder b, ThemeVariant theme) { describeTo(b, theme); }
    default void describeTo(TextBuilder b, ThemeVariant theme) { writeTo(b, theme); }
    /** A message without printable fields prints its class name and braces. */
    default void writeTo(TextBuilder b, ThemeVariant theme) {
        b.append(getClass().getSimpleName());
        b.append(theme.hasDefault() ? "{..}" : "{}");
    }
}
