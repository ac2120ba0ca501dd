/*
 * Time event class; SuccessState receives its action and payload unchanged.
 */
package app.driver.event;

import app.state.SuccessState;

public final class TimeEvent extends SuccessState {
    public TimeEvent(Enum action, Object obj) {
        super(action, obj);
    }
}
