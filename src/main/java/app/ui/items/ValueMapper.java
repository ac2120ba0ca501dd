package app.ui.items;

import java.util.Optional;

import app.api.ContentType;
import app.core4.ListMerger;
import app.events.DocumentEvent;
import app.events.PhoneEvent;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * The documents screen's (ActionScreen's) filters and maps over its two list streams, by kind:
 * <ul>
 * <li>0: an item click passes only for an image row (text rows are edited in their own field).</li>
 * <li>1: an image row's click becomes the presenter's image action with the document code: EDIT_IMAGE
 * when the row has an image (the same test ItemBinder uses for the row's icon), else SET_IMAGE.</li>
 * <li>2: the action field's Optional passes only when it holds a value.</li>
 * <li>3: that Optional's value.</li>
 * </ul>
 */
public final class ValueMapper implements Predicate<Object>, Function<Object, Object> {
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 0:
                return ((ItemModel) value).kind == ContentType.IMAGE;
            case 2:
                return ((Optional) value).isPresent();
            default:
                throw new IllegalStateException("ValueMapper kind " + kind + " is not a filter");
        }
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 1: {
                ItemModel item = (ItemModel) value;
                DocumentEvent type = ListMerger.isNotEmpty(item.rawText) ? DocumentEvent.EDIT_IMAGE : DocumentEvent.SET_IMAGE;
                return new PhoneEvent(type, item.id);
            }
            case 3:
                return ((Optional) value).get();
            default:
                throw new IllegalStateException("ValueMapper kind " + kind + " is not a map");
        }
    }
}
