package app.mvi;

import event.Event;

/**
 * A screen action named by an enum constant, with the value it carries (a text, an item, a state),
 * or null: an event.Event that presenters take as a ViewAction.
 */
public class TypedAction extends Event implements ViewAction {
    public TypedAction(Enum type, Object payload) {
        super(type, payload);
    }
}
