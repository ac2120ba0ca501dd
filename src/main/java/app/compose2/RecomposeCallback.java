/*
 * Function2 that redraws one message row by calling BaseMessage.render again with the stored
 * index, state, modifier and flags; it checks the type of its Integer argument but does not use it
 * otherwise.
 */
package app.compose2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import app.booking2.BaseMessage;

public final class RecomposeCallback implements Function2 {
    public final int index;
    public final CommonListItemState state;
    public final Modifier callback;
    public final int flags;

    public RecomposeCallback(int i, CommonListItemState commonListItemState, Modifier modifier, int i2) {
        this.index = i;
        this.state = commonListItemState;
        this.callback = modifier;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer bubbleState = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets the lowest bit of the stored flags, then passes the result through x1.b_2.r as the
        // flags given to render.
        int changed = x1.b_2.r(this.flags | 1);
        BaseMessage.render(this.index, this.state, this.callback, bubbleState, changed);
        return Unit.INSTANCE;
    }
}
