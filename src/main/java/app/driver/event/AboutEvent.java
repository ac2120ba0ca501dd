/*
 * SuccessState subtype whose constructor forwards its action enum and payload unchanged.
 */
package app.driver.event;

import app.state.SuccessState;

public final class AboutEvent extends SuccessState {
    public AboutEvent(Enum action, Object obj) {
        super(action, obj);
    }
}
