package text;

import java.util.Collection;
import message.Message2;

/**
 * The text a message prints itself into for logs. The message classes reach its buffer under
 * several names (builder, buffer, text, indent); they are one StringBuilder.
 */
public class TextBuilder {
    public final StringBuilder builder = new StringBuilder();
    public final StringBuilder buffer = builder;
    public final StringBuilder text = builder;
    public final StringBuilder indent = builder;
    public final StringBuilder sb = builder;

    public TextBuilder append(Object value) {
        builder.append(value);
        return this;
    }

    public TextBuilder append(String value) {
        builder.append(value);
        return this;
    }

    public TextBuilder append(char value) {
        builder.append(value);
        return this;
    }

    /**
     * A field's value: text is quoted, a message prints its fields, a collection prints its items
     * in brackets, anything else as its string form.
     */
    public TextBuilder appendValue(Object value) {
        if (value == null) {
            builder.append("null");
        } else if (value instanceof CharSequence) {
            builder.append('"').append(value).append('"');
        } else if (value instanceof Message2) {
            ((Message2) value).appendFields(this, app.theme.model.ThemeVariant.STYLE_PRIMARY);
        } else if (value instanceof Collection) {
            builder.append('[');
            boolean first = true;
            for (Object item : (Collection<?>) value) {
                if (!first) {
                    builder.append(", ");
                }
                first = false;
                appendValue(item);
            }
            builder.append(']');
        } else {
            builder.append(value);
        }
        return this;
    }

    /** One stack frame as a stack trace shows it: "Class.method(File.java:12)". */
    public TextBuilder appendElement(StackTraceElement element) {
        builder.append(element);
        return this;
    }

    public TextBuilder appendText(Object value) {
        builder.append(value);
        return this;
    }

    public TextBuilder appendObject(Object value) {
        return appendValue(value);
    }

    @Override
    public String toString() {
        return builder.toString();
    }
}
