/*
 * Wraps a boxed Boolean as an engine value, taking its equality, hash code and text from that
 * Boolean.
 */
package app.obvedex;

public final class BooleanValue extends Value {
    public final Boolean value;

    public BooleanValue(Boolean value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        // Compares by content, not identity, so two separate wrappers of true are equal and share
        // a hash code.
        return o instanceof BooleanValue && ((BooleanValue) o).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
