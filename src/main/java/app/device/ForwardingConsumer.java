package app.device;

import java.util.List;
import java.util.function.Consumer;

import app.functions.ResultListener;

import g50.f_2;

import app.profile.ContactEntry;

import ui.ControllerView;

/**
 * Casts the incoming value to the type chosen by mode before forwarding it: 0 is List, 1 is
 * ContactEntry, and any other mode is ControllerView.
 */
public final class ForwardingConsumer implements ResultListener, f_2 {

    public final Consumer delegate;

    public final int mode;

    public ForwardingConsumer(Consumer delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public void accept(Object value) {
        // A value of the wrong type for the mode throws ClassCastException before the delegate
        // runs.
        switch (mode) {
            case 0: {
                delegate.accept((List) value);
                return;
            }

            case 1: {
                delegate.accept((ContactEntry) value);
                return;
            }

            default: {
                delegate.accept((ControllerView) value);
            }
        }
    }
}
