package app.connection;

import app.binding4.Observer;

import app.binding.BaseComponent;

import ui.UiState;

public final class EventForwarder extends BaseComponent implements Observer {
    @Override
    public final void release(Object obj) {
        // Release and attach both cast to UiState, so any other object type fails with
        // ClassCastException.
        reset((UiState) obj);
    }

    @Override
    public final void attach(Object obj) {
        setValue((UiState) obj);
    }

    public EventForwarder(int i, boolean flag) {
        super(i, flag);
    }
}
