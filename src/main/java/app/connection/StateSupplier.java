package app.connection;

import java.util.function.Supplier;

import ui.ControllerView;

public final class StateSupplier implements Supplier<Object> {
    public final int mode;
    public final BaseConnectionManager owner;

    public StateSupplier(BaseConnectionManager baseConnectionManager, int i) {
        this.mode = i;
        this.owner = baseConnectionManager;
    }

    /**
     * Mode 0 returns the current ControllerView, which may be null; any other mode returns whether a
     * state is present.
     */
    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                return ((ControllerView) this.owner.state.state);
            default:
                return Boolean.valueOf(((ControllerView) this.owner.state.state) != null);
        }
    }
}
