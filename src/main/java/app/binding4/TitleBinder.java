package app.binding4;

import java.util.function.Function;

import app.binding.BaseComponent;

/**
 * Label binder with no extra behaviour.
 */
public final class TitleBinder extends LabelBinder {
    public TitleBinder(final BaseComponent parent, final Function function) {
        super(parent, function);
    }
}
