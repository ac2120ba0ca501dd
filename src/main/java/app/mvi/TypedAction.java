package app.mvi;

/**
 * A screen action named by an enum constant, with the value it carries (a text, an item, a state),
 * or null. Callers read the constant as {@code type} and, in some screens, as {@code action}: both
 * fields hold the same constant.
 */
public class TypedAction implements ViewAction {
    public final Enum type;
    public final Enum action;
    public final Object payload;

    public TypedAction(Enum type, Object payload) {
        this.type = type;
        this.action = type;
        this.payload = payload;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + type + ", " + payload + ")";
    }
}
