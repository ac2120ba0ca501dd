/*
 * Formats message fields as text for the message classes, through static helpers sorted into four
 * groups, each group being aliases that delegate straight to one base method. fieldAppender makes
 * the appender that a message's value fields pass through. valueField redacts one value at a level
 * and hands it, with its name and id, to that appender. label writes a field's name and assignment
 * text and reports whether the value is collapsed, and nested then writes the value itself as
 * "null", "{..}", a nested message's own fields or a plain value. No state is kept: all output
 * goes into the builders and buffer the caller passes in.
 */
package printing;

import app.theme.model.Theme;
import app.theme.model.ThemeVariant;
import com.google.android.gms.internal.measurement.k4_2;
import message.Message2;
import protocol.support.Redaction;
import text.TextBuilder;

/**
 * Static helpers the message classes print their fields with. The renamer spread each helper over
 * several names; every name of one group does the same work.
 */
public final class PrintHelper {
    /**
     * Every member is static, so the private constructor only stops instances from being made.
     */
    private PrintHelper() {
    }

    /** A field appender over the builder: fields separated by the separator, checked against the theme. */
    public static k4_2 fieldAppender(TextBuilder builder, String separator, TextBuilder target, ThemeVariant theme) {
        // Only target, separator and theme reach the appender, with the constant 3 ahead of them;
        // the builder argument is not passed on, so a caller's builder never receives output from
        // the appender.
        return new k4_2(3, target, separator, theme);
    }

    /** fieldAppender under the name Driver calls it by. */
    public static k4_2 separatorAppender(TextBuilder builder, String separator, TextBuilder target, ThemeVariant theme) {
        // Like every appender alias in this class, this adds no step of its own, so a change to
        // fieldAppender changes what all of them return.
        return fieldAppender(builder, separator, target, theme);
    }

    /** A value field of a primitive, redacted at the given level, through the appender. */
    public static void valueField(Object value, int redactLevel, k4_2 appender, int fieldId, String name) {
        // Redaction runs before the appender sees the value, so the appender only ever gets the
        // redacted form. Its argument order is name, fieldId, value, which differs from this
        // method's own parameter order.
        appender.f(name, fieldId, Redaction.redactValue(redactLevel, value));
    }

    /** A nested message: "{..}" when the field's options collapse it, else its fields; a plain value as such. */
    public static void nested(Object value, Theme slot, TextBuilder builder) {
        // The null test comes first, so a null value prints "null" even when the slot is selected
        // and slot is not consulted for it.
        if (value == null) {
            builder.append("null");
        } else if (slot.isSelected()) {
            // Collapse is checked before the type, so any non-null value, message or plain, prints
            // as "{..}" when the slot is selected.
            builder.append("{..}");
        } else if (value instanceof Message2) {
            ((Message2) value).appendFields(builder, slot.getVariant(0));
        } else {
            // A nested message instead writes its own fields with variant 0 of the slot; for
            // example an unselected slot holding a Message2 recurses into appendFields, while an
            // Integer 5 goes through appendValue.
            builder.appendValue(value);
        }
    }

    /**
     * Writes "name=" (the separator given) into the buffer; true when the value is to be shown
     * collapsed as "{..}".
     */
    public static boolean label(StringBuilder buffer, String name, TextBuilder builder, String assign, Theme slot) {
        // The name goes into the plain buffer but the assignment text goes into the builder, so
        // the two outputs only line up if the caller joins them in that order.
        buffer.append(name);
        builder.append(assign);
        // Both pieces are written before the check, so a true result never suppresses the label;
        // the caller uses it to decide between writing "{..}" and the value itself.
        return slot.isSelected();
    }

    /**
     * Same as fieldAppender, as are separatorAppender, startFields, appendSeparator,
     * createFieldAppender, createAppender, newFieldAppender, separatedAppender, newAppender and
     * withSeparator.
     */
    public static k4_2 beginFields(TextBuilder builder, String separator, TextBuilder target, ThemeVariant theme) {
        return fieldAppender(builder, separator, target, theme);
    }

    public static k4_2 startFields(TextBuilder builder, String separator, TextBuilder target, ThemeVariant theme) {
        return fieldAppender(builder, separator, target, theme);
    }

    public static k4_2 appendSeparator(TextBuilder builder, String separator, TextBuilder target, ThemeVariant theme) {
        return fieldAppender(builder, separator, target, theme);
    }

    public static k4_2 createFieldAppender(TextBuilder builder, String separator, TextBuilder target, ThemeVariant theme) {
        return fieldAppender(builder, separator, target, theme);
    }

    public static k4_2 createAppender(TextBuilder builder, String separator, TextBuilder target, ThemeVariant theme) {
        return fieldAppender(builder, separator, target, theme);
    }

    public static k4_2 newFieldAppender(TextBuilder builder, String separator, TextBuilder target, ThemeVariant theme) {
        return fieldAppender(builder, separator, target, theme);
    }

    public static k4_2 separatedAppender(TextBuilder builder, String separator, TextBuilder target, ThemeVariant theme) {
        return fieldAppender(builder, separator, target, theme);
    }

    /**
     * Same as valueField. The value is an Object and is never checked against the flag, int or
     * boolean type these aliases' names suggest; every alias down to printBoolean, plus
     * appendBooleanValue and appendIntValue, behaves identically.
     */
    public static void appendFlag(Object value, int redactLevel, k4_2 appender, int fieldId, String name) {
        valueField(value, redactLevel, appender, fieldId, name);
    }

    public static void appendInt(Object value, int redactLevel, k4_2 appender, int fieldId, String name) {
        valueField(value, redactLevel, appender, fieldId, name);
    }

    public static void appendBoolean(Object value, int redactLevel, k4_2 appender, int fieldId, String name) {
        valueField(value, redactLevel, appender, fieldId, name);
    }

    public static void appendBoolField(Object value, int redactLevel, k4_2 appender, int fieldId, String name) {
        valueField(value, redactLevel, appender, fieldId, name);
    }

    public static void appendIntField(Object value, int redactLevel, k4_2 appender, int fieldId, String name) {
        valueField(value, redactLevel, appender, fieldId, name);
    }

    public static void appendBool(Object value, int redactLevel, k4_2 appender, int fieldId, String name) {
        valueField(value, redactLevel, appender, fieldId, name);
    }

    public static void appendBooleanField(Object value, int redactLevel, k4_2 appender, int fieldId, String name) {
        valueField(value, redactLevel, appender, fieldId, name);
    }

    public static void appendOptional(Object value, int redactLevel, k4_2 appender, int fieldId, String name) {
        valueField(value, redactLevel, appender, fieldId, name);
    }

    public static void addBooleanField(Object value, int redactLevel, k4_2 appender, int fieldId, String name) {
        valueField(value, redactLevel, appender, fieldId, name);
    }

    public static void addIntField(Object value, int redactLevel, k4_2 appender, int fieldId, String name) {
        valueField(value, redactLevel, appender, fieldId, name);
    }

    public static void printBool(Object value, int redactLevel, k4_2 appender, int fieldId, String name) {
        valueField(value, redactLevel, appender, fieldId, name);
    }

    public static void printInt(Object value, int redactLevel, k4_2 appender, int fieldId, String name) {
        valueField(value, redactLevel, appender, fieldId, name);
    }

    public static void printBoolean(Object value, int redactLevel, k4_2 appender, int fieldId, String name) {
        valueField(value, redactLevel, appender, fieldId, name);
    }

    /**
     * Same as nested, as are printValue, printMessage, appendNested, printNested, printField,
     * appendValue and print, so each follows the same null, collapse, message and plain-value
     * order.
     */
    public static void appendMessage(Object value, Theme slot, TextBuilder builder) {
        nested(value, slot, builder);
    }

    public static void printValue(Object value, Theme slot, TextBuilder builder) {
        nested(value, slot, builder);
    }

    public static void printMessage(Object value, Theme slot, TextBuilder builder) {
        nested(value, slot, builder);
    }

    public static void appendNested(Object value, Theme slot, TextBuilder builder) {
        nested(value, slot, builder);
    }

    public static void printNested(Object value, Theme slot, TextBuilder builder) {
        nested(value, slot, builder);
    }

    public static void printField(Object value, Theme slot, TextBuilder builder) {
        nested(value, slot, builder);
    }

    public static void appendValue(Object value, Theme slot, TextBuilder builder) {
        nested(value, slot, builder);
    }

    public static void print(Object value, Theme slot, TextBuilder builder) {
        nested(value, slot, builder);
    }

    /**
     * Same as label; each label alias simply returns label's result.
     */
    public static boolean appendLabel(StringBuilder buffer, String name, TextBuilder builder, String assign, Theme slot) {
        return label(buffer, name, builder, assign, slot);
    }

    public static boolean appendName(StringBuilder buffer, String name, TextBuilder builder, String assign, Theme slot) {
        return label(buffer, name, builder, assign, slot);
    }

    public static boolean appendFieldName(StringBuilder buffer, String name, TextBuilder builder, String assign, Theme slot) {
        return label(buffer, name, builder, assign, slot);
    }

    public static boolean appendAssignment(StringBuilder buffer, String name, TextBuilder builder, String assign, Theme slot) {
        return label(buffer, name, builder, assign, slot);
    }

    public static boolean appendNamedField(StringBuilder buffer, String name, TextBuilder builder, String assign, Theme slot) {
        return label(buffer, name, builder, assign, slot);
    }

    /**
     * Despite the name, no set check is made: the label is written unconditionally and only the
     * collapse flag is returned.
     */
    public static boolean appendIsSetCheck(StringBuilder buffer, String name, TextBuilder builder, String assign, Theme slot) {
        return label(buffer, name, builder, assign, slot);
    }

    public static boolean printEntry(StringBuilder buffer, String name, TextBuilder builder, String assign, Theme slot) {
        return label(buffer, name, builder, assign, slot);
    }

    /**
     * Nothing here tests for emptiness; the name and assignment are always written, exactly as in
     * label.
     */
    public static boolean appendUnlessEmpty(StringBuilder buffer, String name, TextBuilder builder, String assign, Theme slot) {
        return label(buffer, name, builder, assign, slot);
    }

    public static k4_2 newAppender(TextBuilder builder, String separator, TextBuilder target, ThemeVariant theme) {
        return fieldAppender(builder, separator, target, theme);
    }

    public static k4_2 withSeparator(TextBuilder builder, String separator, TextBuilder target, ThemeVariant theme) {
        return fieldAppender(builder, separator, target, theme);
    }

    public static void appendBooleanValue(Object value, int redactLevel, k4_2 appender, int fieldId, String name) {
        valueField(value, redactLevel, appender, fieldId, name);
    }

    public static void appendIntValue(Object value, int redactLevel, k4_2 appender, int fieldId, String name) {
        valueField(value, redactLevel, appender, fieldId, name);
    }

    public static boolean appendFieldLabel(StringBuilder buffer, String name, TextBuilder builder, String assign, Theme slot) {
        return label(buffer, name, builder, assign, slot);
    }

    /**
     * No skipping happens here: the label is always written, and whether the value is skipped is
     * left to the caller's use of the returned flag.
     */
    public static boolean appendOrSkip(StringBuilder buffer, String name, TextBuilder builder, String assign, Theme slot) {
        return label(buffer, name, builder, assign, slot);
    }

    /**
     * No default comparison is made; the call is label unchanged.
     */
    public static boolean appendIfNotDefault(StringBuilder buffer, String name, TextBuilder builder, String assign, Theme slot) {
        return label(buffer, name, builder, assign, slot);
    }

    /** The text followed by the number, e.g. "at index 3" for an index message. */
    public static String concat(int number, String text) {
        // The number is appended with no separator, so the text must carry any space itself:
        // concat(0, "size ") gives "size 0" and concat(-1, "x") gives "x-1".
        return text + number;
    }
}
