/*
 * Immutable wrapper whose equality and hash follow the wrapped string. Null text is allowed, and
 * two null-text values are equal.
 */
package value;

import java.util.Objects;

public final class TextValue {

    public final String text;

    public TextValue(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;

        if ((other == null) || (getClass() != other.getClass()))
            return false;

        TextValue obj = (TextValue) other;
        return Objects.equals(text, obj.text);

    }

    @Override
    public final int hashCode() {
        // Objects.hash of one value gives 31 plus the string's hash, or 31 for null.
        return Objects.hash(text);
    }

}
