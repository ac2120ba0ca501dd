package app.compare;

import java.util.Comparator;

import app.model2.RequestParams;
import app.model3.Money;

/**
 * The app's merged price comparators; kind selects what is compared. 5: estimates
 * (RequestParams) by their price, so min() gives the cheapest (dispatch8.ActionHandler 12);
 * 6: prices (Money) by amount, so a sorted list starts with the lowest (list2.ItemMapper 3).
 */
public final class ComparatorHolder implements Comparator<Object> {
    public final int kind;

    public ComparatorHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (kind == 5) {
            return compareAmounts(((RequestParams) first).sessionConfig, ((RequestParams) second).sessionConfig);
        }
        return compareAmounts((Money) first, (Money) second);
    }

    private static int compareAmounts(Money first, Money second) {
        return Long.compare(first.amount, second.amount);
    }
}
