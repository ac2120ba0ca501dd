package app.connection;

import app.binding4.Observer;
import binding.ViewBinder;

import app.binding.BaseComponent;

import ui.ControllerView;

public final class EventForwarder extends BaseComponent implements Observer, ViewBinder {
    @Override
    public final void release(Object obj) {
        // Release and attach both cast to ControllerView, so any other object type fails with
        // ClassCastException.
        reset((ControllerView) obj);
    }

    @Override
    public final void attach(Object obj) {
        setValue((ControllerView) obj);
    }

    public EventForwarder(int i, boolean flag) {
        super(i, flag);
    }
}
