package app.binding4;

import java.util.function.Function;

import app.binding.BaseComponent;
import app.dialog4.IntentFilterDialogHost;

public final class ButtonBinder extends IntentFilterDialogHost {
    public ButtonBinder(final BaseComponent parent, final Function function) {
        super(parent, function);
    }
}
