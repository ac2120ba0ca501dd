/*
 * Passes its action constant and payload object straight to SuccessState.
 */
package app.driver.event;

import app.state.SuccessState;

public final class AboutPageEvent extends SuccessState {
    public AboutPageEvent(Enum action, Object obj) {
        super(action, obj);
    }
}
