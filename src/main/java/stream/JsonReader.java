/*
 * Turns a character stream into JSON tokens with one token of lookahead. peek() works out the next
 * token from the scope on top of a stack and caches it in peeked and peekedText. Each begin, end
 * or next method checks that cached token, consumes it and clears the cache so the following peek
 * reads on. A single pushed-back character lets array and literal scanning look one character
 * ahead. beginArray and endArray push and pop array scopes, and the document scope at the bottom
 * allows one top-level value followed only by end of input.
 */
package stream;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;

/**
 * Reads one JSON document token by token. {@link #peek()} names the next token by number:
 * 1 begin array, 2 end array, 3 begin object, 4 end object, 5 name, 6 string, 7 number,
 * 8 boolean, 9 null, 10 end of document. Read errors come as {@link UncheckedIOException},
 * malformed text and wrong tokens as {@link IllegalStateException}.
 */
public class JsonReader {

    public static final int BEGIN_ARRAY = 1;
    public static final int END_ARRAY = 2;
    public static final int BEGIN_OBJECT = 3;
    public static final int END_OBJECT = 4;
    public static final int NAME = 5;
    public static final int STRING = 6;
    public static final int NUMBER = 7;
    public static final int BOOLEAN = 8;
    public static final int NULL = 9;
    public static final int END_DOCUMENT = 10;

    private static final int SCOPE_EMPTY_ARRAY = 1;
    private static final int SCOPE_NONEMPTY_ARRAY = 2;
    private static final int SCOPE_EMPTY_DOCUMENT = 3;
    private static final int SCOPE_NONEMPTY_DOCUMENT = 4;

    private final Reader in;
    /**
     * -2 means nothing is pushed back; -1 cannot serve because it is the end-of-input value, which
     * readLiteral may push back and read() must hand out again.
     */
    private int pushedBack = -2;
    /**
     * Starts at 32 entries and doubles in beginArray; stackSize counts the live scopes, and the
     * top is at stackSize - 1.
     */
    private int[] stack = new int[32];
    private int stackSize;
    /** The next token once peeked, else 0. */
    private int peeked;
    /** The text of a peeked string, number or literal. */
    private String peekedText;

    public JsonReader(Reader in) {
        this.in = in;
        // The document scope sits at the bottom for the reader's whole life; endArray only pops
        // scopes that beginArray pushed.
        stack[stackSize++] = SCOPE_EMPTY_DOCUMENT;
    }

    public int peek() {
        // A cached token is returned without reading, so repeated peek or hasNext calls consume
        // nothing.
        if (peeked != 0) {
            return peeked;
        }
        int scope = stack[stackSize - 1];
        if (scope == SCOPE_EMPTY_ARRAY) {
            // The scope is marked non-empty before the first item is seen, so every later peek in
            // this array demands a comma. For "[1,2]" this peek sees '1', the next reads ',' then
            // 2, and the last returns on ']'.
            stack[stackSize - 1] = SCOPE_NONEMPTY_ARRAY;
            int c = nextNonWhitespace();
            if (c == ']') {
                return peeked = END_ARRAY;
            }
            // This first character belongs to the item, so it is handed back for the value scan
            // that follows.
            pushBack(c);
        } else if (scope == SCOPE_NONEMPTY_ARRAY) {
            int c = nextNonWhitespace();
            if (c == ']') {
                return peeked = END_ARRAY;
            } else if (c != ',') {
                throw syntaxError("Unterminated array");
            }
        } else if (scope == SCOPE_EMPTY_DOCUMENT) {
            // This is the document's first value; every later peek at this level takes the else
            // branch, which accepts only end of input.
            stack[stackSize - 1] = SCOPE_NONEMPTY_DOCUMENT;
        } else {
            // After the top-level value only whitespace and end of input may follow, so "1 2"
            // fails here.
            int c = nextNonWhitespace();
            if (c == -1) {
                return peeked = END_DOCUMENT;
            }
            throw syntaxError("More than one value in the document");
        }
        int c = nextNonWhitespace();
        switch (c) {
            case -1:
                throw syntaxError("End of input");
            case '[':
                return peeked = BEGIN_ARRAY;
            case '{':
                return peeked = BEGIN_OBJECT;
            case '"':
                peekedText = readString();
                return peeked = STRING;
            default:
                // nextNonWhitespace already took the literal's first character, so it is pushed
                // back for readLiteral to see the whole word.
                pushBack(c);
                String literal = readLiteral();
                peekedText = literal;
                if (literal.equals("true") || literal.equals("false")) {
                    return peeked = BOOLEAN;
                } else if (literal.equals("null")) {
                    return peeked = NULL;
                } else if (isNumber(literal)) {
                    return peeked = NUMBER;
                }
                throw syntaxError("Unexpected value '" + literal + "'");
        }
    }

    public boolean hasNext() {
        int p = peek();
        // False at ']', '}' and end of document; a malformed next token throws from peek instead.
        return p != END_ARRAY && p != END_OBJECT && p != END_DOCUMENT;
    }

    public void beginArray() {
        expect(BEGIN_ARRAY, "BEGIN_ARRAY");
        // Once all 32 slots hold open scopes, the stack doubles and the live scopes are copied
        // over.
        if (stackSize == stack.length) {
            int[] bigger = new int[stackSize * 2];
            System.arraycopy(stack, 0, bigger, 0, stackSize);
            stack = bigger;
        }
        stack[stackSize++] = SCOPE_EMPTY_ARRAY;
        // Clearing the cache lets the next peek read the first item under SCOPE_EMPTY_ARRAY.
        peeked = 0;
    }

    public void endArray() {
        expect(END_ARRAY, "END_ARRAY");
        // The enclosing scope already counts the array as its value, so popping is all that is
        // needed.
        stackSize--;
        peeked = 0;
    }

    public void nextNull() {
        expect(NULL, "NULL");
        peeked = 0;
    }

    /** Skips the next value; an array or object is skipped whole, its nesting and strings followed. */
    public void skipValue() {
        int p = peek();
        if (p == BEGIN_ARRAY || p == BEGIN_OBJECT) {
            // peek already consumed the opening bracket, so depth starts at 1. Strings are read
            // whole, so brackets and quotes inside them don't count. For "[1,[2],"]"]" depth goes
            // 1, 2, 1, the string is skipped, and the last ']' brings it to 0. Bracket kinds are
            // not matched.
            int depth = 1;
            while (depth > 0) {
                int c = read();
                if (c == -1) {
                    throw syntaxError("End of input");
                } else if (c == '"') {
                    readString();
                } else if (c == '[' || c == '{') {
                    depth++;
                } else if (c == ']' || c == '}') {
                    depth--;
                }
            }
        } else if (p != STRING && p != NUMBER && p != BOOLEAN && p != NULL) {
            throw unexpected("a value", p);
        }
        // A scalar's text was already read by peek, so clearing the cache is all that is left.
        peeked = 0;
    }

    /** A string, or a number's text. */
    public String nextString() {
        int p = peek();
        if (p != STRING && p != NUMBER) {
            throw unexpected("a string", p);
        }
        // peekedText keeps the text exactly as written, so a number such as 1e3 comes back as
        // "1e3".
        peeked = 0;
        return peekedText;
    }

    /** A number, or a string holding one. */
    public double nextDouble() {
        int p = peek();
        if (p != NUMBER && p != STRING) {
            throw unexpected("a double", p);
        }
        // Parsing runs before the cache is cleared, so a string that is not a number throws and
        // stays the next token. Double.parseDouble accepts "NaN" and "Infinity", which the next
        // check refuses.
        double value = Double.parseDouble(peekedText);
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            throw new NumberFormatException("JSON forbids NaN and infinities: " + value);
        }
        peeked = 0;
        return value;
    }

    /** A whole number, or a string holding one; a fraction is refused. */
    public long nextLong() {
        int p = peek();
        if (p != NUMBER && p != STRING) {
            throw unexpected("a long", p);
        }
        long value;
        try {
            // Plain integer text parses directly. "2.0" or "1e3" fails here and is retried as a
            // double, and it is kept only when the cast loses nothing: "2.0" gives 2, while "2.5"
            // and "1e19" are refused.
            value = Long.parseLong(peekedText);
        } catch (NumberFormatException notPlain) {
            double asDouble = Double.parseDouble(peekedText);
            value = (long) asDouble;
            if (value != asDouble) {
                throw new NumberFormatException("Expected a long but was " + peekedText);
            }
        }
        peeked = 0;
        return value;
    }

    private void expect(int token, String name) {
        // peek runs first, so a cached token is compared without reading, and a mismatch leaves it
        // cached.
        int p = peek();
        if (p != token) {
            throw unexpected(name, p);
        }
    }

    private IllegalStateException unexpected(String expected, int token) {
        return new IllegalStateException("Expected " + expected + " but was token " + token);
    }

    private IllegalStateException syntaxError(String message) {
        return new IllegalStateException("Malformed JSON: " + message);
    }

    private int read() {
        // A pushed-back character, -1 included, is returned once before the stream is read again.
        if (pushedBack != -2) {
            int c = pushedBack;
            pushedBack = -2;
            return c;
        }
        try {
            return in.read();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void pushBack(int c) {
        pushedBack = c;
    }

    private int nextNonWhitespace() {
        int c;
        do {
            c = read();
        } while (c == ' ' || c == '\n' || c == '\r' || c == '\t');
        return c;
    }

    /** The rest of a quoted string, its opening quote already read, escapes resolved. */
    private String readString() {
        StringBuilder text = new StringBuilder();
        while (true) {
            int c = read();
            if (c == -1) {
                throw syntaxError("Unterminated string");
            } else if (c == '"') {
                return text.toString();
            } else if (c == '\\') {
                int e = read();
                switch (e) {
                    case 'u':
                        int code = 0;
                        for (int i = 0; i < 4; i++) {
                            int digit = Character.digit(read(), 16);
                            if (digit < 0) {
                                throw syntaxError("Malformed \\u escape");
                            }
                            code = code * 16 + digit;
                        }
                        text.append((char) code);
                        break;
                    case 't': text.append('\t'); break;
                    case 'b': text.append('\b'); break;
                    case 'n': text.append('\n'); break;
                    case 'r': text.append('\r'); break;
                    case 'f': text.append('\f'); break;
                    case '"': case '\\': case '/': text.append((char) e); break;
                    default:
                        throw syntaxError("Invalid escape sequence");
                }
            } else {
                // Every other character, control characters included, is taken as it is.
                text.append((char) c);
            }
        }
    }

    /** An unquoted value up to the next delimiter. */
    private String readLiteral() {
        StringBuilder text = new StringBuilder();
        while (true) {
            int c = read();
            // The delimiter is pushed back rather than consumed, so the next peek sees the ',' or
            // ']' that ends an array item.
            if (c == -1 || c == ',' || c == ']' || c == '}' || c == ':'
                    || c == ' ' || c == '\n' || c == '\r' || c == '\t') {
                pushBack(c);
                return text.toString();
            }
            text.append((char) c);
        }
    }

    private static boolean isNumber(String literal) {
        if (literal.isEmpty()) {
            return false;
        }
        char first = literal.charAt(0);
        // The first character must be '-' or a digit, so words such as "NaN", "Infinity" or ".5"
        // are not numbers even though parseDouble accepts them.
        if (first != '-' && (first < '0' || first > '9')) {
            return false;
        }
        try {
            Double.parseDouble(literal);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
