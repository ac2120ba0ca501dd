/*
 * SuccessState subtype with no fields; the action and payload go to super.
 */
package app.driver.event;

import app.state.SuccessState;

public final class HeatmapEvent extends SuccessState {
    public HeatmapEvent(Enum action, Object obj) {
        super(action, obj);
    }
}
