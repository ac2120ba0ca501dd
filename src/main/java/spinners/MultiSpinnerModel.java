package spinners;

import java.util.ArrayList;

import com.lanviren.taxi.driver.widget.MultiSpinner;

/**
 * What a MultiSpinner offers and has chosen: the items (first), their checked flags (second, one a
 * item, written by the choice dialog), the label provider (third), the selected items in item order
 * (fourth, rebuilt from the flags) and the spinner that shows them (fifth).
 */
public final class MultiSpinnerModel {
    public final Object[] first;
    public final boolean[] second;
    public final Object third;
    public final ArrayList<Object> fourth;
    public final MultiSpinner fifth;

    public MultiSpinnerModel(MultiSpinner spinner, Object[] items, boolean[] checked, Object labels) {
        this.fifth = spinner;
        this.first = items;
        this.second = checked;
        this.third = labels;
        this.fourth = new ArrayList<>();
    }
}
