/*
 * Text presenter that sends string values to an HTML text view through setText2, with setValue
 * casting its argument to String first.
 */
package app.ui.widgets;

import android.app.Activity;

import com.lanviren.taxi.design.customviews.HtmlTextView;

public final class HtmlTextBinding extends TextViewPresenter {
    @Override
    public final void setText2(String text) {
        ((HtmlTextView)this.view).setText(text);
    }

    @Override
    public final void setValue(Object obj) {
        this.setText2((String)obj);
    }

    public HtmlTextBinding(Activity activity, int layout) {
        super(activity, layout, 0);
    }
}
