package value.type;

import java.io.Serializable;

public final class CaseInsensitiveKey implements Serializable {

    public final String value;

    public CaseInsensitiveKey(String str) {
        value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof CaseInsensitiveKey && value.equalsIgnoreCase(((CaseInsensitiveKey) obj).value);
    }

    @Override
    public final int hashCode() {
        // Folding each code point the way equalsIgnoreCase does keeps hashCode consistent with
        // it, so "Abc" and "ABC" hash alike.
        int h = 0;
        for (int i = 0; i < value.length(); ) {
            int cp = value.codePointAt(i);
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(cp));
            i += Character.charCount(cp);
        }
        return h;
    }

    @Override
    public final String toString() {
        return value;
    }

}
