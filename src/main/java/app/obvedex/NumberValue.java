/*
 * Holds one boxed double as a script number; its text comes from Ops.toText.
 */
package app.obvedex;

public final class NumberValue extends Value {
    public final Double value;

    public NumberValue(Double value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        // Double.equals makes NaN equal NaN and tells 0.0 from -0.0.
        return o instanceof NumberValue && ((NumberValue) o).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return Ops.toText(this);
    }
}
