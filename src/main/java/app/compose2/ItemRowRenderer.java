/*
 * Renders one row of a lazy list. It reads the item at the given index from items and builds a
 * remembered click callback. It draws the row with BaseMessage.render, then adds a separator
 * through i_2.a when the index is below the b0_2.h value of extras. When
 * ComposerChecks.shouldExecute says no, the row's group is skipped through skipToGroupEnd.
 */
package app.compose2;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import e9.i_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.b0_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import x60.m_2;

import app.booking2.BaseMessage;

import app.callbacks.ActionCallback;

import app.theme.Dimens;

import runtime.ComposerChecks;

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
        LazyItemScope scope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // When bits 6 of the incoming flags are clear, the scope's change state is unknown here,
        // so the composer is asked: 4 means changed, 2 unchanged. The index uses bits 48 the same
        // way, with 32 or 16.
        if ((intValue2 & 6) == 0) {
            flags = intValue2 | (composer.changed(scope) ? 4 : 2);
        } else {
            flags = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            flags |= composer.changed(intValue) ? 32 : 16;
        }
        if (ComposerChecks.shouldExecute(composer, flags & 1, (flags & 147) != 146)) {
            Object item = this.items.get(intValue);
            // Moves the index bits into render's first parameter slot: 32 (changed) becomes 4 and
            // 16 becomes 2; the & 14 at the call keeps only that slot.
            int itemFlags = (flags & 126) >> 3;
            CommonListItemState itemState = (CommonListItemState) item;
            composer.startReplaceGroup(590756372);
            Function1 onClick = this.onItemClick;
            // The | operator runs both changed calls every time. The ActionCallback is rebuilt
            // only when onClick or the item differs or nothing is remembered yet, so otherwise the
            // same instance is reused.
            boolean changed = composer.changed(onClick) | composer.changed(itemState);
            Object value = composer.rememberedValue();
            if (changed || value == Composer.Companion.getEmpty()) {
                value = new ActionCallback(20, onClick, itemState);
                composer.updateRememberedValue(value);
            }
            BaseMessage.render(intValue, itemState, androidx.compose.foundation.a_2.c((Function0) value), composer, itemFlags & 14);
            // every row but the last is followed by a separator
            if (intValue < b0_2.h(this.extras)) {
                composer.startReplaceGroup(590953376);
                float spacing = Dimens.spacing;
                i_2.a(androidx.compose.foundation.layout.b_2.c(), composer, 0);
            } else {
                composer.startReplaceGroup(586181980);
            }
            // The first end closes whichever branch group was started and the second closes group
            // 590756372; every start must pair with one end.
            composer.endReplaceGroup();
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
