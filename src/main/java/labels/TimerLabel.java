package labels;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.theme.ThemeColors;
import app.ui.widgets.ContextTextViewPresenter;
import viewbinding.Action;

/**
 * The countdown's time text (TimeUpdateObserver's order countdown): setValue shows the formatted
 * time left, setStyle colours it the way the other styled texts do (TextStyleBinder): ERROR, an
 * order past its time, in the negative accent, anything else in the technical colour.
 */
public final class TimerLabel extends ContextTextViewPresenter {
    public TimerLabel(Activity activity, int id) {
        super(activity, id);
    }

    public TimerLabel(View parent, int id) {
        super(parent, id);
    }

    /** setAction under the name the countdown calls. */
    public void setStyle(Action style) {
        setAction(style);
    }

    @Override
    public void handleAction(Action style) {
        TextView textView = (TextView) view;
        ThemeColors colors = ThemeColors.lock.getColors(textView.getContext());
        textView.setTextColor(style == Action.ERROR ? colors.accentNegative.color : colors.technicalContent.color);
    }
}
