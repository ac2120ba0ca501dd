/*
 * Presenter whose visibility call switches the image view's indicator instead, and never calls the
 * base visibility handling.
 */
package app.ui.widgets;

import android.app.Activity;

import com.lanviren.taxi.design.customviews.ImageViewWithIndicator;

public final class IndicatorBinding extends BaseViewPresenter {

    @Override
    public final void setVisible(boolean visible) {
        ((ImageViewWithIndicator) this.view).setIndicatorEnabled(visible);
    }

    public IndicatorBinding(Activity activity, int layout) {
        super(activity, layout);
    }
}
