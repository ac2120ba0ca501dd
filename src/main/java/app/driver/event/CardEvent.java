/*
 * SuccessState subclass; the constructor hands the action and payload to super.
 */
package app.driver.event;

import app.state.SuccessState;

public final class CardEvent extends SuccessState {
    public CardEvent(Enum action, Object obj) {
        super(action, obj);
    }
}
