/*
 * Immutable wrapper for an int code. Equality and hashing depend on the code alone, and toString
 * prints only its digits, so new CodeHolder(42) shows as 42.
 */
package app.ui.widgets;

public final class CodeHolder {
    public final int code;

    public CodeHolder(int code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof CodeHolder)) return false;
        return this.code == ((CodeHolder) object).code;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.code);
    }

    @Override
    public final String toString() {
        return String.valueOf(this.code);
    }
}
