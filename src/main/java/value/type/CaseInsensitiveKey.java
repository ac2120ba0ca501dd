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
        // Lowercasing keeps hashCode consistent with equalsIgnoreCase, so "Abc" and "ABC" hash
        // alike.
        return value.toLowerCase().hashCode();
    }

    @Override
    public final String toString() {
        return value;
    }

}
