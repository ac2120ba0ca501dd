/*
 * Binding that writes string values into a details button's main text. setValue casts its argument
 * to String and goes through setText, so a value of another type throws ClassCastException.
 */
package app.ui.widgets;

import android.app.Activity;

import com.lanviren.taxi.design.customviews.DetailsButton;

import app.ui.views.ModelEntry;

public final class DetailsButtonBinding extends TextValueView implements ModelEntry {
    @Override
    public final void setText(String text) {
        ((DetailsButton) this.view).setMainText(text);
    }

    @Override
    public final void setValue(Object obj) {
        this.setText((String) obj);
    }

    public DetailsButtonBinding(Activity activity, int layout) {
        super(activity, layout, 0);
    }
}
