package app.obvedex;

/**
 * The engine's internal values: undefined and null, an array hole, and the completions that end a
 * block early (break, a bare return, or a return carrying a value: {@code new Completion(value)}).
 */
public final class Completion extends Value {
    public static final Completion UNDEFINED = new Completion("undefined");
    /** A missing optional argument: the same value as undefined. */
    public static final Completion DEFAULT = UNDEFINED;
    public static final Completion NULL = new Completion("null");
    /** An array slot never written. */
    public static final Completion HOLE = new Completion("hole");
    public static final Completion BREAK = new Completion("break");
    public static final Completion RETURN = new Completion("return");

    public final String name;
    /** True for a return carrying {@link #value}. */
    public final boolean isReturn;
    public final Value value;

    private Completion(String name) {
        this.name = name;
        this.isReturn = false;
        this.value = null;
    }

    public Completion(Value value) {
        this.name = "return";
        this.isReturn = true;
        this.value = value;
    }

    @Override
    public String toString() {
        return name;
    }
}
