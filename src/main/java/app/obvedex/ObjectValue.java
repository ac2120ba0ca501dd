package app.obvedex;

import java.util.HashMap;

/** An object: its properties are {@link #value}. A frozen object ignores writes. */
public final class ObjectValue extends Value {
    public final HashMap<String, Value> value;
    public boolean frozen;

    public ObjectValue(HashMap<String, Value> value) {
        this.value = value;
        this.properties = value;
    }

    @Override
    public void set(String name, Value value) {
        if (!frozen) {
            super.set(name, value);
        }
    }

    @Override
    public String toString() {
        return Ops.toText(this);
    }
}
