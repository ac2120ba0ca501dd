/*
 * Search event type forwarding its action and payload to SuccessState.
 */
package app.driver.event;

import app.state.SuccessState;

public final class SearchEvent extends SuccessState {
    public SearchEvent(Enum action, Object obj) {
        super(action, obj);
    }
}
