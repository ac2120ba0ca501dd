package app.compose2;

import j2.n_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import x1.r_2;

import app.booking2.BaseMessage;

/**
 * Re-renders one list item with the captured index, state and callback when recomposition calls
 * it.
 */
public final class RecomposeCallback implements Function2 {
    public final int index;
    public final CommonListItemState state;
    public final n_2 callback;
    public final int flags;

    public RecomposeCallback(int i, CommonListItemState commonListItemState, n_2 modifier, int i2) {
        this.index = i;
        this.state = commonListItemState;
        this.callback = modifier;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        r_2 bubbleState = (r_2) obj;
        ((Integer) obj2).getClass();
        // Forces the lowest bit on the flags before conversion, so the render call always sees it
        // set.
        int changed = x1.b_2.r(this.flags | 1);
        BaseMessage.render(this.index, this.state, this.callback, bubbleState, changed);
        return Unit.INSTANCE;
    }
}
