package app.obvedex;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * An array. Slots never written hold {@link Completion#HOLE} (null is read the same way); its
 * methods are BuiltinFunction's opcodes 1 (concat) to 19 (unshift).
 */
public final class ArrayValue extends Value {
    private static final String[] METHODS = {
            "concat", "every", "filter", "forEach", "indexOf", "join", "lastIndexOf", "map", "pop", "push",
            "reduce", "reduceRight", "reverse", "shift", "slice", "some", "sort", "splice", "unshift"};

    public final ArrayList<Value> elements;

    public ArrayValue(ArrayList<Value> elements) {
        this.elements = elements;
    }

    /** Whether index i holds a written element. */
    public boolean hasElement(int i) {
        if (i < 0 || i >= elements.size()) {
            return false;
        }
        Value element = elements.get(i);
        return element != null && element != Completion.HOLE;
    }

    /** The element at i; undefined for a hole or an index out of range. */
    public Value get(int i) {
        return hasElement(i) ? elements.get(i) : Completion.UNDEFINED;
    }

    public Value getElement(int i) {
        return get(i);
    }

    /** Grows the array with holes to at least size elements. */
    public void ensureSize(int size) {
        elements.ensureCapacity(size);
        while (elements.size() < size) {
            elements.add(Completion.HOLE);
        }
    }

    /** Grows (with holes) or truncates the array to length elements. */
    public void setLength(int length) {
        if (length < 0) {
            throw new IllegalArgumentException("Invalid array length " + length);
        }
        if (length < elements.size()) {
            elements.subList(length, elements.size()).clear();
        } else {
            ensureSize(length);
        }
    }

    @Override
    public boolean has(String name) {
        return opcode(name) >= 0 || super.has(name);
    }

    @Override
    public Resolver getResolver(String name) {
        int opcode = opcode(name);
        return opcode >= 0 ? new BuiltinFunction(opcode) : super.getResolver(name);
    }

    private static int opcode(String name) {
        for (int i = 0; i < METHODS.length; i++) {
            if (METHODS[i].equals(name)) {
                return 1 + i;
            }
        }
        return -1;
    }

    /** The indexes of the written elements, then the named properties. */
    @Override
    public Iterator<Value> keys() {
        ArrayList<Value> keys = new ArrayList<>();
        for (int i = 0; i < elements.size(); i++) {
            if (hasElement(i)) {
                keys.add(new StringValue(Integer.toString(i)));
            }
        }
        Iterator<Value> own = super.keys();
        while (own.hasNext()) {
            keys.add(own.next());
        }
        return keys.iterator();
    }

    @Override
    public String toString() {
        return Ops.toText(this);
    }
}
