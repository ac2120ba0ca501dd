package app.mvi;

import event.Event;

/**
 * A screen action named by an enum constant, with the value it carries (a text, an item, a state),
 * or null: an event.Event that presenters take as a ViewAction. Some screens read the constant as
 * {@code action}: it holds the same constant as {@code type}.
 */
public class TypedAction extends Event implements ViewAction {
    public final Enum action;

    public TypedAction(Enum type, Object payload) {
        super(type, payload);
        this.action = type;
    }
}
