/*
 * Shows a fraction as progress on a TimeLine view scaled to 0 to 1000, toggles its visibility, and
 * ignores change listeners.
 */
package timeline;

import android.app.Activity;
import android.view.View;

import com.lanviren.taxi.design.customviews.TimeLine;

import androidx.core.math.MathUtils;

import java.util.function.Consumer;

import app.ui.widgets.BaseViewPresenter;

import app.ui.views.ConsumerBinding;

public final class TimeLineProgressView extends BaseViewPresenter implements ConsumerBinding {

    public TimeLineProgressView(
            Activity activityReference,
            int type
    ) {
        super(activityReference, type);
    }

    @Override
    public final void setValue(Object value) {
        // Scales and truncates: 0.4567 gives 456, 1.2 gives 1200 and is clamped to 1000, -0.1
        // gives 0, and NaN casts to 0.
        int percentage = (int) (((Number) value).floatValue() * 1000);
        percentage = MathUtils.clamp(percentage, 0, 1000);

        TimeLine progressView = (TimeLine) view;
        progressView.setMax(1000);
        progressView.setProgress(percentage);
    }

    @Override
    public final void setVisible(boolean visible) {
        // INVISIBLE keeps the view's layout space when it is hidden, unlike GONE.
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public final void setChangeListener(Consumer listener) {
    }
}
