package app.binding4;

import java.util.function.Function;

import app.binding.BaseComponent;
import app.dialog4.AnimatedDialogHost;

/**
 * The account screen's limit element (app.account2.AccountState.limit, beside its balance and
 * transfer binders): a binder of one view, shown and hidden as its dialog host parent does (as
 * SimpleBinder); no caller reads a member of its own.
 */
public final class BubbleState extends AnimatedDialogHost {
    public BubbleState(BaseComponent parent, final Function function) {
        super(parent, function);
    }
}
