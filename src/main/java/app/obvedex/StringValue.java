/*
 * Exposes string methods as numbered built-ins and characters as for-in keys; lookups of other
 * names fall back to the base value's own properties.
 */
package app.obvedex;

import java.util.ArrayList;
import java.util.Iterator;

/** A string; its methods are BuiltinOp's opcodes 20 (charAt) to 29 (substring). */
public final class StringValue extends Value {
    /**
     * Order sets the opcode: index plus 20, so "match" at index 4 is opcode 24.
     */
    private static final String[] METHODS = {
            "charAt", "concat", "indexOf", "lastIndexOf", "match", "replace", "search", "slice", "split", "substring"};

    public final String value;

    public StringValue(String value) {
        this.value = value;
    }

    @Override
    public boolean has(String name) {
        return opcode(name) >= 0 || super.has(name);
    }

    @Override
    public Resolver getResolver(String name) {
        int opcode = opcode(name);
        // Names outside the table go to Value's resolver, which throws a TypeError for any name
        // but hasOwnProperty.
        return opcode >= 0 ? new BuiltinOp(opcode) : super.getResolver(name);
    }

    private static int opcode(String name) {
        for (int i = 0; i < METHODS.length; i++) {
            if (METHODS[i].equals(name)) {
                return 20 + i;
            }
        }
        return -1;
    }

    /** The character indexes. */
    @Override
    public Iterator<Value> keys() {
        ArrayList<Value> keys = new ArrayList<>();
        // Keys are decimal index strings: "abc" gives "0", "1", "2"; an empty string gives none.
        for (int i = 0; i < value.length(); i++) {
            keys.add(new StringValue(Integer.toString(i)));
        }
        return keys.iterator();
    }

    @Override
    public boolean equals(Object o) {
        // Equality by content, matching hashCode.
        return o instanceof StringValue && ((StringValue) o).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
