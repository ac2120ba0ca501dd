/*
 * Binding wrapper that puts string values onto a slide-to-action view's text.
 */
package app.driver.ui4;

import android.view.View;

import app.ui.widgets.TextValueView;
import com.lanviren.taxi.driver.platform.view.SlideToActionView;

public final class SlideToActionTextBinder extends TextValueView {
    public SlideToActionTextBinder(View view) {
        super(view);
    }

    @Override // app.ui.widgets.TextValueView
    public final void setText(String str) {
        ((SlideToActionView) this.view).setText(str);
    }

    @Override // app.ui.binding.Callback
    public final void setValue(Object obj) {
        // Non-String values throw ClassCastException; null is passed on to setText unchanged.
        setText((String) obj);
    }
}
