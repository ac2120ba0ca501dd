package app.compose2;

import e9.i_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.b0_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import l1.c_2;

import x1.r_2;

import x60.m_2;

import app.booking2.BaseMessage;

import app.callbacks.ActionCallback;

import app.theme.Dimens;

public final class ItemRowRenderer implements m_2 {
    public final ArrayList extras;
    public final ArrayList items;
    public final Function1 onItemClick;

    public ItemRowRenderer(ArrayList arrayList, Function1 function1, ArrayList arrayList2) {
        this.items = arrayList;
        this.onItemClick = function1;
        this.extras = arrayList2;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3, Object obj4) {
        int flags;
        c_2 scope = (c_2) obj;
        int intValue = ((Number) obj2).intValue();
        r_2 composer = (r_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // When bits 6 are unset, the scope's change state is recorded: 4 if changed, 2 if not.
        if ((intValue2 & 6) == 0) {
            flags = intValue2 | (composer.f(scope) ? 4 : 2);
        } else {
            flags = intValue2;
        }
        // Bits 48 are filled from the index in the same way: 32 if changed, 16 if not.
        if ((intValue2 & 48) == 0) {
            flags |= composer.d(intValue) ? 32 : 16;
        }
        // The row is skipped unless the masked bits differ from 146 or the lowest bit is set.
        if (composer.N(flags & 1, (flags & 147) != 146)) {
            Object item = this.items.get(intValue);
            // Shifts the index bits down for the child call; for example flags 0x30 give 0x06.
            int itemFlags = (flags & 126) >> 3;
            CommonListItemState itemState = (CommonListItemState) item;
            composer.V(590756372);
            Function1 onClick = this.onItemClick;
            boolean changed = composer.f(onClick) | composer.f(itemState);
            Object value = composer.K();
            // Rebuilds the click callback only when the handler or item changed, or nothing is
            // cached yet.
            if (changed || value == x1.m_2.a) {
                value = new ActionCallback(20, onClick, itemState);
                composer.f0(value);
            }
            BaseMessage.render(intValue, itemState, androidx.compose.foundation.a_2.c((Function0) value), composer, itemFlags & 14);
            // every row but the last is followed by a separator
            if (intValue < b0_2.h(this.extras)) {
                composer.V(590953376);
                float spacing = Dimens.spacing;
                i_2.a(androidx.compose.foundation.layout.b_2.c(), composer, 0);
            } else {
                composer.V(586181980);
            }
            // Two groups are closed here, matching the two opened with V calls on this path.
            composer.p(false);
            composer.p(false);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
