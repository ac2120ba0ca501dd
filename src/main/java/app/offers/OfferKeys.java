package app.offers;

import java.util.function.ToIntFunction;

/**
 * The int key of a ladder level number (ScreenPresenter variant 12 finds the lowest, kind 0, and
 * the highest, kind 1, level number with it).
 */
public final class OfferKeys implements ToIntFunction<Object> {
    public final int kind;

    public OfferKeys(int kind) {
        this.kind = kind;
    }

    @Override
    public int applyAsInt(Object value) {
        // Kinds 0 and 1 key the same boxed level number; they differ only in the caller's min/max.
        return ((Integer) value).intValue();
    }
}
