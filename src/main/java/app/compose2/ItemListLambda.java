/*
 * Compose content lambda: given a Composer and an Integer, it renders items with the onClick
 * handler through DispatcherStatus.renderList and returns Unit. Both switch branches make the same
 * call, so kind does not change what is drawn.
 */
package app.compose2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import exec.DispatcherStatus;

public final class ItemListLambda implements Function2 {
    public final int kind;
    public final ArrayList items;
    public final Function1 onClick;

    public ItemListLambda(ArrayList arrayList, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.items = arrayList;
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // The Integer argument is cast only for that check; a null or non-Integer second argument
        // throws before anything is rendered.
        Composer bubbleState = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                DispatcherStatus.renderList(this.items, this.onClick, bubbleState, x1.b_2.r(1));
                return Unit.INSTANCE;
            default:
                DispatcherStatus.renderList(this.items, this.onClick, bubbleState, x1.b_2.r(1));
                return Unit.INSTANCE;
        }
    }
}
