/*
 * Writes each value to the Writer as soon as it is called. A scope stack records whether the
 * current array, or the document, already holds a value, and beforeValue consults it to put commas
 * between items and to refuse a second top-level value. Calls must nest as the document does:
 * beginArray, then its items, then endArray.
 */
package stream;

import java.io.IOException;
import java.io.Writer;

/** Writes one JSON document value by value, compact, with commas put in between array items. */
public class JsonWriter {

    private static final int EMPTY_ARRAY = 1;
    private static final int NONEMPTY_ARRAY = 2;
    private static final int EMPTY_DOCUMENT = 3;
    private static final int NONEMPTY_DOCUMENT = 4;

    private final Writer out;
    /**
     * The bottom EMPTY_DOCUMENT entry is never popped, and array scopes are pushed above it.
     */
    private int[] stack = new int[32];
    private int stackSize;

    public JsonWriter(Writer out) {
        this.out = out;
        stack[stackSize++] = EMPTY_DOCUMENT;
    }

    public JsonWriter beginArray() throws IOException {
        // The array is itself a value of the enclosing scope, so any comma it needs goes out
        // before the '['.
        beforeValue();
        if (stackSize == stack.length) {
            int[] bigger = new int[stackSize * 2];
            System.arraycopy(stack, 0, bigger, 0, stackSize);
            stack = bigger;
        }
        stack[stackSize++] = EMPTY_ARRAY;
        out.write('[');
        return this;
    }

    public JsonWriter endArray() throws IOException {
        int scope = stack[stackSize - 1];
        // Refuses when the top scope is the document, that is, when no array is open.
        if (scope != EMPTY_ARRAY && scope != NONEMPTY_ARRAY) {
            throw new IllegalStateException("Nesting problem: no array to end");
        }
        // Popping is enough here, because the enclosing scope was marked non-empty when the array
        // began.
        stackSize--;
        out.write(']');
        return this;
    }

    public JsonWriter nullValue() throws IOException {
        beforeValue();
        out.write("null");
        return this;
    }

    public JsonWriter value(String value) throws IOException {
        if (value == null) {
            // A null string is written as JSON null, through the same comma handling.
            return nullValue();
        }
        beforeValue();
        writeString(value);
        return this;
    }

    public JsonWriter value(double value) throws IOException {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            throw new IllegalArgumentException("Numeric values must be finite, but was " + value);
        }
        beforeValue();
        // Double.toString keeps a fraction and switches to exponent form for large values, so 3 is
        // written as 3.0 and 1e10 as 1.0E10.
        out.write(Double.toString(value));
        return this;
    }

    public JsonWriter value(Number value) throws IOException {
        if (value == null) {
            return nullValue();
        }
        String text = value.toString();
        // Checks the text of any Number, so a NaN or infinite Float or Double is refused before
        // anything is written.
        if (text.equals("-Infinity") || text.equals("Infinity") || text.equals("NaN")) {
            throw new IllegalArgumentException("Numeric values must be finite, but was " + text);
        }
        beforeValue();
        out.write(text);
        return this;
    }

    /** Puts a comma before every array item but the first; a document holds one value. */
    private void beforeValue() throws IOException {
        int scope = stack[stackSize - 1];
        switch (scope) {
            case EMPTY_DOCUMENT:
                stack[stackSize - 1] = NONEMPTY_DOCUMENT;
                break;
            case EMPTY_ARRAY:
                stack[stackSize - 1] = NONEMPTY_ARRAY;
                break;
            case NONEMPTY_ARRAY:
                // After the first item every value gets a leading comma, so value(1) then value(2)
                // in a new array writes "[1,2".
                out.write(',');
                break;
            default:
                throw new IllegalStateException("JSON must have only one top-level value.");
        }
    }

    private void writeString(String value) throws IOException {
        out.write('"');
        for (int i = 0, n = value.length(); i < n; i++) {
            char c = value.charAt(i);
            switch (c) {
                case '"': out.write("\\\""); break;
                case '\\': out.write("\\\\"); break;
                case '\n': out.write("\\n"); break;
                case '\r': out.write("\\r"); break;
                case '\t': out.write("\\t"); break;
                case '\b': out.write("\\b"); break;
                case '\f': out.write("\\f"); break;
                // These two line separators are valid inside JSON strings but end a line in older
                // JavaScript source, so they are escaped too.
                case '\u2028': out.write("\\u2028"); break;
                case '\u2029': out.write("\\u2029"); break;
                default:
                    if (c < 0x20) {
                        out.write(String.format("\\u%04x", (int) c));
                    } else {
                        out.write(c);
                    }
            }
        }
        out.write('"');
    }
}
