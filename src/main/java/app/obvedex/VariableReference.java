package app.obvedex;

/** A reference to a variable by name, read from the evaluation context when it is resolved. */
public final class VariableReference extends Value {
    public final String name;

    public VariableReference(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
