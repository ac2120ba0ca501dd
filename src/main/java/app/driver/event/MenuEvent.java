/*
 * Menu event type; SuccessState's constructor receives its action and payload.
 */
package app.driver.event;

import app.state.SuccessState;

public final class MenuEvent extends SuccessState {
    public MenuEvent(Enum action, Object obj) {
        super(action, obj);
    }
}
