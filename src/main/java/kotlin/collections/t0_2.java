package kotlin.collections;

import java.time.Month;
import java.time.format.TextStyle;
import java.util.AbstractList;
import java.util.Locale;

import app.ui.widgets.LabeledValue;

/**
 * The twelve months of the year for the date picker's month wheel, as the DaysList/YearsList
 * siblings do for days and years: item i is LabeledValue(name of month i + 1 in the device's
 * language, i).
 */
public final class t0_2<E> extends AbstractList<E> {
    private static final int COUNT = 12;

    @Override
    public int size() {
        return COUNT;
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int index) {
        if (index < 0 || index >= COUNT) {
            throw new IndexOutOfBoundsException();
        }
        String name = Month.of(index + 1).getDisplayName(TextStyle.FULL_STANDALONE, Locale.getDefault());
        return (E) new LabeledValue(name, index);
    }
}
